/*
 * Wraps the view tree of the layout_dialog_artificial_dialog layout and holds a typed reference to
 * each of its twenty required views, so callers can reach them without repeated lookups. Both
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind looks
 * up every view by id below the root and hands them, with the root cast to LinearLayout, to the
 * private constructor. bind stops at the first view it cannot find and throws, so any instance it
 * returns has every field set.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.RoundImageView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzuser.R;

public final class LayoutDialogArtificialDialogBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZButton btnConfirm;

  @NonNull
  public final ConstraintLayout constraintCardBack;

  @NonNull
  public final ConstraintLayout constraintCardFront;

  @NonNull
  public final ZZEditText inputLayoutName;

  @NonNull
  public final AppCompatImageView ivAddCardBack;

  @NonNull
  public final AppCompatImageView ivAddCardFront;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final RoundImageView ivCardBack;

  @NonNull
  public final RoundImageView ivCardFront;

  @NonNull
  public final LinearLayout llEdittextBg;

  @NonNull
  public final ConstraintLayout llSelectBank;

  @NonNull
  public final AppCompatTextView tvArtificialHint;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvCardBack;

  @NonNull
  public final AppCompatTextView tvCardFront;

  @NonNull
  public final ZZButton tvReUploadBack;

  @NonNull
  public final ZZButton tvReUploadFront;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZZEditText zzEditTextCard;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutDialogArtificialDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ZZButton btnConfirm, @NonNull ConstraintLayout constraintCardBack,
      @NonNull ConstraintLayout constraintCardFront, @NonNull ZZEditText inputLayoutName,
      @NonNull AppCompatImageView ivAddCardBack, @NonNull AppCompatImageView ivAddCardFront,
      @NonNull AppCompatImageView ivBankLogo, @NonNull RoundImageView ivCardBack,
      @NonNull RoundImageView ivCardFront, @NonNull LinearLayout llEdittextBg,
      @NonNull ConstraintLayout llSelectBank, @NonNull AppCompatTextView tvArtificialHint,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvCardBack,
      @NonNull AppCompatTextView tvCardFront, @NonNull ZZButton tvReUploadBack,
      @NonNull ZZButton tvReUploadFront, @NonNull AppCompatTextView tvTips,
      @NonNull TextView tvTitle, @NonNull ZZEditText zzEditTextCard) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.constraintCardBack = constraintCardBack;
    this.constraintCardFront = constraintCardFront;
    this.inputLayoutName = inputLayoutName;
    this.ivAddCardBack = ivAddCardBack;
    this.ivAddCardFront = ivAddCardFront;
    this.ivBankLogo = ivBankLogo;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.llEdittextBg = llEdittextBg;
    this.llSelectBank = llSelectBank;
    this.tvArtificialHint = tvArtificialHint;
    this.tvBankName = tvBankName;
    this.tvCardBack = tvCardBack;
    this.tvCardFront = tvCardFront;
    this.tvReUploadBack = tvReUploadBack;
    this.tvReUploadFront = tvReUploadFront;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.zzEditTextCard = zzEditTextCard;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface promises.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutDialogArtificialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogArtificialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand on the next line. Passing
    // parent still lets the inflater build the root's layout params from it. If attachToParent is
    // true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.layout_dialog_artificial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogArtificialDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block and jumps to the exception below; only if every
    // lookup succeeds does control reach the constructor call. Lookups run in a fixed order, so
    // only the first missing view is reported. For example, if both ivBankLogo and tvTips are
    // absent, the message names ivBankLogo.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches below rootView, not rootView itself, and the declared type of
      // the variable fixes the cast. A view that has this id but a different class fails with
      // ClassCastException instead of the missing-view error.
      ZZButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraintCardBack;
      ConstraintLayout constraintCardBack = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardBack == null) {
        break missingId;
      }

      id = R.id.constraintCardFront;
      ConstraintLayout constraintCardFront = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardFront == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      ZZEditText inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.ivAddCardBack;
      AppCompatImageView ivAddCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCardBack == null) {
        break missingId;
      }

      id = R.id.ivAddCardFront;
      AppCompatImageView ivAddCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCardFront == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      AppCompatImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ivCardBack;
      RoundImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.ivCardFront;
      RoundImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.llEdittextBg;
      LinearLayout llEdittextBg = ViewBindings.findChildViewById(rootView, id);
      if (llEdittextBg == null) {
        break missingId;
      }

      id = R.id.llSelectBank;
      ConstraintLayout llSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBank == null) {
        break missingId;
      }

      id = R.id.tvArtificialHint;
      AppCompatTextView tvArtificialHint = ViewBindings.findChildViewById(rootView, id);
      if (tvArtificialHint == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCardBack;
      AppCompatTextView tvCardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBack == null) {
        break missingId;
      }

      id = R.id.tvCardFront;
      AppCompatTextView tvCardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFront == null) {
        break missingId;
      }

      id = R.id.tvReUploadBack;
      ZZButton tvReUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvReUploadBack == null) {
        break missingId;
      }

      id = R.id.tvReUploadFront;
      ZZButton tvReUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (tvReUploadFront == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zzEditTextCard;
      ZZEditText zzEditTextCard = ViewBindings.findChildViewById(rootView, id);
      if (zzEditTextCard == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new LayoutDialogArtificialDialogBinding((LinearLayout) rootView, btnConfirm,
          constraintCardBack, constraintCardFront, inputLayoutName, ivAddCardBack, ivAddCardFront,
          ivBankLogo, ivCardBack, ivCardFront, llEdittextBg, llSelectBank, tvArtificialHint,
          tvBankName, tvCardBack, tvCardFront, tvReUploadBack, tvReUploadFront, tvTips, tvTitle,
          zzEditTextCard);
    }
    // getResourceName turns the int id into its full package:type/name resource name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with that resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
