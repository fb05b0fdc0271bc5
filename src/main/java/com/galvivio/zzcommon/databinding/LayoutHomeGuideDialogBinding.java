/*
 * Binds the views of the layout_home_guide_dialog layout to typed fields, so callers can reach
 * them without their own findViewById calls. Callers either start at one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or call bind directly on a view
 * tree that is already inflated. bind looks up all thirty child views by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names its resource.
 * Only when every lookup succeeds does it call the private constructor, which stores each view in
 * a final field. The fields form three parallel sets, Bank, Phone and Recharge, each holding ten
 * views of the same types.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class LayoutHomeGuideDialogBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout, so a layout whose top view is
   * another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One outer ConstraintLayout per set. Like every public field here it is non-null once bind
   * returns, because bind throws before building the object if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clBankGuide;

  @NonNull
  public final ConstraintLayout clPhoneGuide;

  @NonNull
  public final ConstraintLayout clRechargeGuide;

  /**
   * One LinearLayout per set, found by id below the root like the other children.
   */
  @NonNull
  public final LinearLayout cvBankGuide;

  @NonNull
  public final LinearLayout cvPhoneGuide;

  @NonNull
  public final LinearLayout cvRechargeGuide;

  /**
   * Three Guidelines per set, for the Action, Card and Close tops. Guidelines are views too, so
   * bind requires each of these nine to exist just as it requires the visible widgets.
   */
  @NonNull
  public final Guideline glBankActionTop;

  @NonNull
  public final Guideline glBankCardTop;

  @NonNull
  public final Guideline glBankCloseTop;

  @NonNull
  public final Guideline glPhoneActionTop;

  @NonNull
  public final Guideline glPhoneCardTop;

  @NonNull
  public final Guideline glPhoneCloseTop;

  @NonNull
  public final Guideline glRechargeActionTop;

  @NonNull
  public final Guideline glRechargeCardTop;

  @NonNull
  public final Guideline glRechargeCloseTop;

  /**
   * Two ImageViews per set, a close view and an icon.
   */
  @NonNull
  public final ImageView ivBankGuideClose;

  @NonNull
  public final ImageView ivBankGuideIcon;

  @NonNull
  public final ImageView ivPhoneGuideClose;

  @NonNull
  public final ImageView ivPhoneGuideIcon;

  @NonNull
  public final ImageView ivRechargeGuideClose;

  @NonNull
  public final ImageView ivRechargeGuideIcon;

  /**
   * Three TextViews per set, for action, description and title. tvRechargeGuideTitle is the last
   * id bind checks.
   */
  @NonNull
  public final TextView tvBankGuideAction;

  @NonNull
  public final TextView tvBankGuideDesc;

  @NonNull
  public final TextView tvBankGuideTitle;

  @NonNull
  public final TextView tvPhoneGuideAction;

  @NonNull
  public final TextView tvPhoneGuideDesc;

  @NonNull
  public final TextView tvPhoneGuideTitle;

  @NonNull
  public final TextView tvRechargeGuideAction;

  @NonNull
  public final TextView tvRechargeGuideDesc;

  @NonNull
  public final TextView tvRechargeGuideTitle;

  /**
   * The only caller is bind, which passes views already checked non-null. Many parameters share a
   * type, so swapping two arguments at the call in bind would still compile and would silently
   * bind the wrong views.
   */
  private LayoutHomeGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankGuide, @NonNull ConstraintLayout clPhoneGuide,
      @NonNull ConstraintLayout clRechargeGuide, @NonNull LinearLayout cvBankGuide,
      @NonNull LinearLayout cvPhoneGuide, @NonNull LinearLayout cvRechargeGuide,
      @NonNull Guideline glBankActionTop, @NonNull Guideline glBankCardTop,
      @NonNull Guideline glBankCloseTop, @NonNull Guideline glPhoneActionTop,
      @NonNull Guideline glPhoneCardTop, @NonNull Guideline glPhoneCloseTop,
      @NonNull Guideline glRechargeActionTop, @NonNull Guideline glRechargeCardTop,
      @NonNull Guideline glRechargeCloseTop, @NonNull ImageView ivBankGuideClose,
      @NonNull ImageView ivBankGuideIcon, @NonNull ImageView ivPhoneGuideClose,
      @NonNull ImageView ivPhoneGuideIcon, @NonNull ImageView ivRechargeGuideClose,
      @NonNull ImageView ivRechargeGuideIcon, @NonNull TextView tvBankGuideAction,
      @NonNull TextView tvBankGuideDesc, @NonNull TextView tvBankGuideTitle,
      @NonNull TextView tvPhoneGuideAction, @NonNull TextView tvPhoneGuideDesc,
      @NonNull TextView tvPhoneGuideTitle, @NonNull TextView tvRechargeGuideAction,
      @NonNull TextView tvRechargeGuideDesc, @NonNull TextView tvRechargeGuideTitle) {
    this.rootView = rootView;
    this.clBankGuide = clBankGuide;
    this.clPhoneGuide = clPhoneGuide;
    this.clRechargeGuide = clRechargeGuide;
    this.cvBankGuide = cvBankGuide;
    this.cvPhoneGuide = cvPhoneGuide;
    this.cvRechargeGuide = cvRechargeGuide;
    this.glBankActionTop = glBankActionTop;
    this.glBankCardTop = glBankCardTop;
    this.glBankCloseTop = glBankCloseTop;
    this.glPhoneActionTop = glPhoneActionTop;
    this.glPhoneCardTop = glPhoneCardTop;
    this.glPhoneCloseTop = glPhoneCloseTop;
    this.glRechargeActionTop = glRechargeActionTop;
    this.glRechargeCardTop = glRechargeCardTop;
    this.glRechargeCloseTop = glRechargeCloseTop;
    this.ivBankGuideClose = ivBankGuideClose;
    this.ivBankGuideIcon = ivBankGuideIcon;
    this.ivPhoneGuideClose = ivPhoneGuideClose;
    this.ivPhoneGuideIcon = ivPhoneGuideIcon;
    this.ivRechargeGuideClose = ivRechargeGuideClose;
    this.ivRechargeGuideIcon = ivRechargeGuideIcon;
    this.tvBankGuideAction = tvBankGuideAction;
    this.tvBankGuideDesc = tvBankGuideDesc;
    this.tvBankGuideTitle = tvBankGuideTitle;
    this.tvPhoneGuideAction = tvPhoneGuideAction;
    this.tvPhoneGuideDesc = tvPhoneGuideDesc;
    this.tvPhoneGuideTitle = tvPhoneGuideTitle;
    this.tvRechargeGuideAction = tvRechargeGuideAction;
    this.tvRechargeGuideDesc = tvRechargeGuideDesc;
    this.tvRechargeGuideTitle = tvRechargeGuideTitle;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not resolved against any parent and
   * nothing is attached.
   */
  @NonNull
  public static LayoutHomeGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, and the root is added afterwards. This lets the parent supply
   * layout params for the root while the inflater still returns the inflated root rather than the
   * parent. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutHomeGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView's descendants must carry every id listed below. ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static LayoutHomeGuideDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    // This labeled block works as an early exit: each failed lookup breaks out with id still
    // holding the missing view's id, which skips the return. The String declared after the block
    // shares the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // The lookup order only decides which missing id is reported. For example, if both
      // clBankGuide and tvRechargeGuideTitle were absent, the error would name clBankGuide because
      // it is checked first.
      id = R.id.clBankGuide;
      ConstraintLayout clBankGuide = ViewBindings.findChildViewById(rootView, id);
      if (clBankGuide == null) {
        break missingId;
      }

      id = R.id.clPhoneGuide;
      ConstraintLayout clPhoneGuide = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneGuide == null) {
        break missingId;
      }

      id = R.id.clRechargeGuide;
      ConstraintLayout clRechargeGuide = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeGuide == null) {
        break missingId;
      }

      id = R.id.cvBankGuide;
      LinearLayout cvBankGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvBankGuide == null) {
        break missingId;
      }

      id = R.id.cvPhoneGuide;
      LinearLayout cvPhoneGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneGuide == null) {
        break missingId;
      }

      id = R.id.cvRechargeGuide;
      LinearLayout cvRechargeGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvRechargeGuide == null) {
        break missingId;
      }

      // Guidelines are checked the same way, so removing one from the layout makes bind throw.
      id = R.id.glBankActionTop;
      Guideline glBankActionTop = ViewBindings.findChildViewById(rootView, id);
      if (glBankActionTop == null) {
        break missingId;
      }

      id = R.id.glBankCardTop;
      Guideline glBankCardTop = ViewBindings.findChildViewById(rootView, id);
      if (glBankCardTop == null) {
        break missingId;
      }

      id = R.id.glBankCloseTop;
      Guideline glBankCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (glBankCloseTop == null) {
        break missingId;
      }

      id = R.id.glPhoneActionTop;
      Guideline glPhoneActionTop = ViewBindings.findChildViewById(rootView, id);
      if (glPhoneActionTop == null) {
        break missingId;
      }

      id = R.id.glPhoneCardTop;
      Guideline glPhoneCardTop = ViewBindings.findChildViewById(rootView, id);
      if (glPhoneCardTop == null) {
        break missingId;
      }

      id = R.id.glPhoneCloseTop;
      Guideline glPhoneCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (glPhoneCloseTop == null) {
        break missingId;
      }

      id = R.id.glRechargeActionTop;
      Guideline glRechargeActionTop = ViewBindings.findChildViewById(rootView, id);
      if (glRechargeActionTop == null) {
        break missingId;
      }

      id = R.id.glRechargeCardTop;
      Guideline glRechargeCardTop = ViewBindings.findChildViewById(rootView, id);
      if (glRechargeCardTop == null) {
        break missingId;
      }

      id = R.id.glRechargeCloseTop;
      Guideline glRechargeCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (glRechargeCloseTop == null) {
        break missingId;
      }

      id = R.id.ivBankGuideClose;
      ImageView ivBankGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBankGuideClose == null) {
        break missingId;
      }

      id = R.id.ivBankGuideIcon;
      ImageView ivBankGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankGuideIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoneGuideClose;
      ImageView ivPhoneGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneGuideClose == null) {
        break missingId;
      }

      id = R.id.ivPhoneGuideIcon;
      ImageView ivPhoneGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneGuideIcon == null) {
        break missingId;
      }

      id = R.id.ivRechargeGuideClose;
      ImageView ivRechargeGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeGuideClose == null) {
        break missingId;
      }

      id = R.id.ivRechargeGuideIcon;
      ImageView ivRechargeGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeGuideIcon == null) {
        break missingId;
      }

      id = R.id.tvBankGuideAction;
      TextView tvBankGuideAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBankGuideAction == null) {
        break missingId;
      }

      id = R.id.tvBankGuideDesc;
      TextView tvBankGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankGuideDesc == null) {
        break missingId;
      }

      id = R.id.tvBankGuideTitle;
      TextView tvBankGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneGuideAction;
      TextView tvPhoneGuideAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneGuideAction == null) {
        break missingId;
      }

      id = R.id.tvPhoneGuideDesc;
      TextView tvPhoneGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneGuideDesc == null) {
        break missingId;
      }

      id = R.id.tvPhoneGuideTitle;
      TextView tvPhoneGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvRechargeGuideAction;
      TextView tvRechargeGuideAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGuideAction == null) {
        break missingId;
      }

      id = R.id.tvRechargeGuideDesc;
      TextView tvRechargeGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGuideDesc == null) {
        break missingId;
      }

      id = R.id.tvRechargeGuideTitle;
      TextView tvRechargeGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGuideTitle == null) {
        break missingId;
      }

      // This is reached only after all thirty lookups succeed. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutHomeGuideDialogBinding((ConstraintLayout) rootView, clBankGuide,
          clPhoneGuide, clRechargeGuide, cvBankGuide, cvPhoneGuide, cvRechargeGuide, glBankActionTop,
          glBankCardTop, glBankCloseTop, glPhoneActionTop, glPhoneCardTop, glPhoneCloseTop,
          glRechargeActionTop, glRechargeCardTop, glRechargeCloseTop, ivBankGuideClose,
          ivBankGuideIcon, ivPhoneGuideClose, ivPhoneGuideIcon, ivRechargeGuideClose,
          ivRechargeGuideIcon, tvBankGuideAction, tvBankGuideDesc, tvBankGuideTitle,
          tvPhoneGuideAction, tvPhoneGuideDesc, tvPhoneGuideTitle, tvRechargeGuideAction,
          tvRechargeGuideDesc, tvRechargeGuideTitle);
    }
    // getResourceName turns the stored int id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces once, at bind time, instead of as a null field read later. An unchecked
    // exception means callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
