/*
 * Binds the md_dialog_base layout, whose root is a DialogLayout, to its DialogContentLayout child.
 * inflate creates the tree and bind checks it. The root is exposed twice, through getRoot and
 * through mdRoot, and both refer to the same view object.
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

public final class MdDialogBaseBinding implements ViewBinding {
  @NonNull
  private final DialogLayout rootView;

  @NonNull
  public final DialogContentLayout mdContentLayout;

  @NonNull
  public final DialogLayout mdRoot;

  private MdDialogBaseBinding(@NonNull DialogLayout rootView,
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
  public static MdDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the parent only supplies layout
    // params. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.md_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the content layout is looked up. If it is absent, the block is left and the exception
      // names md_content_layout.
      id = R.id.md_content_layout;
      DialogContentLayout mdContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdContentLayout == null) {
        break missingId;
      }

      // mdRoot is the root view itself, so it comes from a cast rather than from a lookup among
      // the root's children.
      DialogLayout mdRoot = (DialogLayout) rootView;

      return new MdDialogBaseBinding((DialogLayout) rootView, mdContentLayout, mdRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
