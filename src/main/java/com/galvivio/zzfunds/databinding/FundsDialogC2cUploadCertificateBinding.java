/*
 * Binds the upload-certificate dialog layout to typed references for its twelve named children and
 * its ConstraintLayout root, so callers reach each view through a field instead of repeated id
 * lookups. Both inflate overloads lead to bind, which resolves every child by id in a fixed order.
 * It then either builds the binding through the private constructor or throws, naming the first id
 * it could not find. All fields are final and set once at construction, so an instance stays tied
 * to the one tree it was bound from.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.button.UIBgButton;
import com.galvivio.zzcommon.widget.choosePhotos.ChoosePhotosView;
import com.galvivio.zzfunds.R;

public final class FundsDialogC2cUploadCertificateBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLottery;

  /**
   * Typed as a plain View, so only View-level methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ChoosePhotosView rvChoosePhotos1;

  @NonNull
  public final ChoosePhotosView rvChoosePhotos2;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final Button tvLeft;

  @NonNull
  public final UIBgButton tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout tvTitleLayout;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * any field is set.
   */
  private FundsDialogC2cUploadCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLottery, @NonNull View line,
      @NonNull ChoosePhotosView rvChoosePhotos1, @NonNull ChoosePhotosView rvChoosePhotos2,
      @NonNull TextView tvCustomer, @NonNull Button tvLeft, @NonNull UIBgButton tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull LinearLayout tvTitleLayout, @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.ivLottery = ivLottery;
    this.line = line;
    this.rvChoosePhotos1 = rvChoosePhotos1;
    this.rvChoosePhotos2 = rvChoosePhotos2;
    this.tvCustomer = tvCustomer;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitleLayout = tvTitleLayout;
    this.tvUploadHint = tvUploadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FundsDialogC2cUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogC2cUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, while passing parent
    // still lets the inflater build layout params from it. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.funds_dialog_c2c_upload_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogC2cUploadCertificateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that child, which skips the
    // constructor and falls through to the throw. Example: if tvCustomer is absent, the four
    // earlier lookups succeed, id is R.id.tvCustomer at the break, and the exception names that
    // id.
    missingId: {
      id = R.id.ivLottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvChoosePhotos1;
      ChoosePhotosView rvChoosePhotos1 = ViewBindings.findChildViewById(rootView, id);
      if (rvChoosePhotos1 == null) {
        break missingId;
      }

      id = R.id.rvChoosePhotos2;
      ChoosePhotosView rvChoosePhotos2 = ViewBindings.findChildViewById(rootView, id);
      if (rvChoosePhotos2 == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      Button tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      UIBgButton tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleLayout;
      LinearLayout tvTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FundsDialogC2cUploadCertificateBinding((ConstraintLayout) rootView, ivLottery,
          line, rvChoosePhotos1, rvChoosePhotos2, tvCustomer, tvLeft, tvRight, tvTitle, tvTitle1,
          tvTitle2, tvTitleLayout, tvUploadHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
