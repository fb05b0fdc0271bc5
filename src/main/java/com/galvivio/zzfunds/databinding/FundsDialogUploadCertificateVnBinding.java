/*
 * Binds the views of funds_dialog_upload_certificate_vn to typed fields: two ChoosePhotosView
 * pickers, a customer text, a left Button, a right UIBgButton and two titles. inflate builds the
 * layout detached, adds it to the parent only when asked, and passes it to bind. bind resolves
 * each child by id and builds the holder. The holder's fields are set once in the private
 * constructor, and getRoot returns the ConstraintLayout at the top of the layout. If any child is
 * missing, bind throws a NullPointerException naming that resource instead of returning a binding.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.button.UIBgButton;
import com.galvivio.zzcommon.widget.choosePhotos.ChoosePhotosView;
import com.galvivio.zzfunds.R;

public final class FundsDialogUploadCertificateVnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private FundsDialogUploadCertificateVnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChoosePhotosView rvChoosePhotos1, @NonNull ChoosePhotosView rvChoosePhotos2,
      @NonNull TextView tvCustomer, @NonNull Button tvLeft, @NonNull UIBgButton tvRight,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.rvChoosePhotos1 = rvChoosePhotos1;
    this.rvChoosePhotos2 = rvChoosePhotos2;
    this.tvCustomer = tvCustomer;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogUploadCertificateVnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogUploadCertificateVnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root, which
    // bind expects. Attaching to the parent is handled separately below.
    View root = inflater.inflate(R.layout.funds_dialog_upload_certificate_vn, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogUploadCertificateVnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id,
    // and the code after the block reports it. Reaching the end of the block means all seven views
    // were found, and it returns. Because the checks run in order, only the first missing view
    // appears in the message.
    missingId: {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FundsDialogUploadCertificateVnBinding((ConstraintLayout) rootView,
          rvChoosePhotos1, rvChoosePhotos2, tvCustomer, tvLeft, tvRight, tvTitle1, tvTitle2);
    }
    // getResourceName gives the full name, for example com.galvivio.zzfunds:id/tvLeft if the left
    // button were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
