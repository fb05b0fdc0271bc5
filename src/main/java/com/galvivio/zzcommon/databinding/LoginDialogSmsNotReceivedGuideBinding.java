/*
 * Binds the dialog layout holding the btnCustomerService, btnKnown and btnVoiceCode TextViews
 * under a LinearLayout root. Both inflate overloads create a fresh root and pass it to bind, which
 * resolves each button and casts the root. The one-argument overload inflates with no parent and
 * never attaches. Callers can also call bind on a view that is already inflated.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class LoginDialogSmsNotReceivedGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView btnKnown;

  @NonNull
  public final TextView btnVoiceCode;

  private LoginDialogSmsNotReceivedGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCustomerService, @NonNull TextView btnKnown,
      @NonNull TextView btnVoiceCode) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
    this.btnKnown = btnKnown;
    this.btnVoiceCode = btnVoiceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogSmsNotReceivedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogSmsNotReceivedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here still lets the inflater build layout params for the root from parent,
    // while attaching is left to addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog_sms_not_received_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogSmsNotReceivedGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCustomerService;
      TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btnKnown;
      TextView btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.btnVoiceCode;
      TextView btnVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCode == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, and it throws
      // ClassCastException if bind got a root of another type.
      return new LoginDialogSmsNotReceivedGuideBinding((LinearLayout) rootView, btnCustomerService,
          btnKnown, btnVoiceCode);
    }
    // Turns the failed ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
