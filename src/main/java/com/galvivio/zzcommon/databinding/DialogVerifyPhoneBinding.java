/*
 * Gives typed access to the views of the dialog_verify_phone layout: a logout text, a submit
 * button, a phone input, a code input and two texts, with a LinearLayout as root. The inflate
 * overloads inflate the layout and then hand the root to bind, which finds each required child by
 * its id. bind either returns a complete binding or throws, naming the first id it could not find,
 * so no field is ever null.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

/**
 * Binds dialog_verify_phone.
 */
public final class DialogVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnLogout;

  @NonNull
  public final com.galvivio.zzcommon.widget.ZZButton btnSubmit;

  @NonNull
  public final com.galvivio.zzcommon.widget.VerifyCodeInputView inputView;

  @NonNull
  public final com.galvivio.zzcommon.widget.PhoneInputView phoneInputView;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvRedHint;

  private DialogVerifyPhoneBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnLogout, @NonNull com.galvivio.zzcommon.widget.ZZButton btnSubmit, @NonNull com.galvivio.zzcommon.widget.VerifyCodeInputView inputView, @NonNull com.galvivio.zzcommon.widget.PhoneInputView phoneInputView, @NonNull android.widget.TextView tvDescription, @NonNull android.widget.TextView tvRedHint) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSubmit = btnSubmit;
    this.inputView = inputView;
    this.phoneInputView = phoneInputView;
    this.tvDescription = tvDescription;
    this.tvRedHint = tvRedHint;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout params from
    // the parent. It is then added explicitly only when attaching is requested.
    View root = inflater.inflate(R.layout.dialog_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPhoneBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup breaks out of the block it still holds
    // the id that was missing.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.btnLogout;
      android.widget.TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      com.galvivio.zzcommon.widget.ZZButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.inputView;
      com.galvivio.zzcommon.widget.VerifyCodeInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.phoneInputView;
      com.galvivio.zzcommon.widget.PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRedHint;
      android.widget.TextView tvRedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedHint == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The root is cast to LinearLayout, so
      // binding a view of any other type fails here with a ClassCastException.
      return new DialogVerifyPhoneBinding((android.widget.LinearLayout) rootView, btnLogout, btnSubmit, inputView, phoneInputView, tvDescription, tvRedHint);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
