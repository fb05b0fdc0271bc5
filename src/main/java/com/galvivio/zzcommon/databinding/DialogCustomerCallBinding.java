/*
 * Wraps the customer-call dialog layout, a ConstraintLayout holding seven TextViews, an EditText,
 * a PhoneInputView and a ZZButton, in an object with a typed field for each. inflate builds the
 * tree and passes it to bind, which can also wrap a tree built elsewhere. bind looks up the ten
 * children in declaration order and throws on the first that is absent, so a returned binding
 * always has every field set.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.PhoneInputView;
import com.galvivio.zzcommon.widget.ZZButton;

public final class DialogCustomerCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZButton btnConfirm;

  @NonNull
  public final EditText editTextRemark;

  /**
   * bind only checks that a view with this id exists. findChildViewById's generic return is
   * assigned straight to this type, so a view of another class under this id throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final TextView tvFillPhone;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private DialogCustomerCallBinding(@NonNull ConstraintLayout rootView, @NonNull ZZButton btnConfirm,
      @NonNull EditText editTextRemark, @NonNull PhoneInputView phoneInputView,
      @NonNull TextView tvFillPhone, @NonNull TextView tvRemarkCount, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editTextRemark = editTextRemark;
    this.phoneInputView = phoneInputView;
    this.tvFillPhone = tvFillPhone;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the new root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_customer_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup so that a break leaves the failing id behind. If the
    // first five lookups succeed but tvRemarkTitle is missing, id holds R.id.tvRemarkTitle when
    // the break runs, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.btnConfirm;
      ZZButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editTextRemark;
      EditText editTextRemark = ViewBindings.findChildViewById(rootView, id);
      if (editTextRemark == null) {
        break missingId;
      }

      id = R.id.phoneInputView;
      PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.tvFillPhone;
      TextView tvFillPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFillPhone == null) {
        break missingId;
      }

      id = R.id.tvRemarkCount;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Reaching here means all ten lookups returned non-null, which is what makes the @NonNull
      // fields hold. The root cast throws ClassCastException if the top view is not a
      // ConstraintLayout.
      return new DialogCustomerCallBinding((ConstraintLayout) rootView, btnConfirm,
          editTextRemark, phoneInputView, tvFillPhone, tvRemarkCount, tvRemarkTitle, tvSubtitle,
          tvTime, tvTitle, tvTitleTips);
    }
    // getResourceName gives package:id/name, ending in id/tvRemarkTitle for the case above. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
