/*
 * Binds the md_dialog_stub_input layout: a FrameLayout root containing a TextInputLayout and a
 * TextInputEditText. inflate builds the tree and hands the root to bind. bind looks up both
 * children, layout first, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lp.st.ui.R;

public final class MdDialogStubInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout mdInputLayout;

  @NonNull
  public final TextInputEditText mdInputMessage;

  private MdDialogStubInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout mdInputLayout, @NonNull TextInputEditText mdInputMessage) {
    this.rootView = rootView;
    this.mdInputLayout = mdInputLayout;
    this.mdInputMessage = mdInputMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent supplying only layout params. It is added to
    // parent when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.md_dialog_stub_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogStubInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout is checked first, so if both views are missing the exception names
      // md_input_layout.
      id = R.id.md_input_layout;
      TextInputLayout mdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdInputLayout == null) {
        break missingId;
      }

      // The edit text is reached only after the input layout was found. A failure here reports
      // md_input_message.
      id = R.id.md_input_message;
      TextInputEditText mdInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (mdInputMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; anything else throws
      // ClassCastException.
      return new MdDialogStubInputBinding((FrameLayout) rootView, mdInputLayout, mdInputMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
