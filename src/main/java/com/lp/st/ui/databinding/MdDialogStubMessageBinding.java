/*
 * Binds the md_dialog_stub_message layout, which consists of a single RtlTextView that is its own
 * root. Because of that, bind performs no child lookup, and getRoot and mdTextMessage both return
 * that one view.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lp.st.ui.R;
import com.lp.st.ui.dialog.mdstyle.core.rtl.RtlTextView;

public final class MdDialogStubMessageBinding implements ViewBinding {
  @NonNull
  private final RtlTextView rootView;

  @NonNull
  public final RtlTextView mdTextMessage;

  private MdDialogStubMessageBinding(@NonNull RtlTextView rootView,
      @NonNull RtlTextView mdTextMessage) {
    this.rootView = rootView;
    this.mdTextMessage = mdTextMessage;
  }

  @Override
  @NonNull
  public RtlTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.md_dialog_stub_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogStubMessageBinding bind(@NonNull View rootView) {
    // With no ID lookup that could fail, the only check is a null argument, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an RtlTextView fails at this cast with ClassCastException.
    RtlTextView mdTextMessage = (RtlTextView) rootView;

    return new MdDialogStubMessageBinding((RtlTextView) rootView, mdTextMessage);
  }
}
