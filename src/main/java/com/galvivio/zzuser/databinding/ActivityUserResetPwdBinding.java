/*
 * Binds the activity_user_reset_pwd layout, a LinearLayout root holding three password inputs and
 * a confirm button, into one object with a field for each view. inflate builds the view tree
 * unattached, optionally attaches it to a parent, and delegates to bind. bind looks up the four
 * children by id in a fixed order and builds the binding only when every one exists. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.PasswordInputView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzuser.R;

public final class ActivityUserResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZButton btnConfirm;

  @NonNull
  public final PasswordInputView etConfirm;

  @NonNull
  public final PasswordInputView etNew;

  @NonNull
  public final PasswordInputView etOld;

  private ActivityUserResetPwdBinding(@NonNull LinearLayout rootView, @NonNull ZZButton btnConfirm,
      @NonNull PasswordInputView etConfirm, @NonNull PasswordInputView etNew,
      @NonNull PasswordInputView etOld) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirm = etConfirm;
    this.etNew = etNew;
    this.etOld = etOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the returned view the layout root.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_user_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserResetPwdBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup reports it
    int id;
    // Each break leaves this block early and skips the constructor call, so control reaches the
    // error path only when a view is missing.
    missingId: {
      id = R.id.btnConfirm;
      ZZButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirm;
      PasswordInputView etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.etNew;
      PasswordInputView etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.etOld;
      PasswordInputView etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ActivityUserResetPwdBinding((LinearLayout) rootView, btnConfirm, etConfirm, etNew,
          etOld);
    }
    // For example, if etNew is absent, id equals R.id.etNew here and the message ends with that
    // resource's full name. etOld is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
