/*
 * Binds the md_dialog_base_no_buttons layout to typed references. The root is a DialogLayout and
 * it holds a DialogContentLayout. bind accepts the tree only if the content layout is present.
 * Both getRoot and mdRoot return the root, so the binding holds the same view in two fields.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;
import com.lp.st.ui.dialog.mdstyle.core.main.DialogLayout;
import com.lp.st.ui.dialog.mdstyle.core.message.DialogContentLayout;

public final class MdDialogBaseNoButtonsBinding implements ViewBinding {
  @NonNull
  private final DialogLayout rootView;

  @NonNull
  public final DialogContentLayout mdContentLayout;

  @NonNull
  public final DialogLayout mdRoot;

  private MdDialogBaseNoButtonsBinding(@NonNull DialogLayout rootView,
      @NonNull DialogContentLayout mdContentLayout, @NonNull DialogLayout mdRoot) {
    this.rootView = rootView;
    this.mdContentLayout = mdContentLayout;
    this.mdRoot = mdRoot;
  }

  @Override
  @NonNull
  public DialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogBaseNoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogBaseNoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The view is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.md_dialog_base_no_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogBaseNoButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If md_content_layout cannot be found below the root, control jumps past the return and the
      // exception names that ID.
      id = R.id.md_content_layout;
      DialogContentLayout mdContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdContentLayout == null) {
        break missingId;
      }

      // The root doubles as mdRoot, so it is cast instead of searched for.
      DialogLayout mdRoot = (DialogLayout) rootView;

      return new MdDialogBaseNoButtonsBinding((DialogLayout) rootView, mdContentLayout, mdRoot);
    }
    // The failing ID is converted to its resource name so that the exception shows which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
