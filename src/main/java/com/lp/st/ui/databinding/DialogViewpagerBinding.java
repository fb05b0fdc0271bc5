/*
 * Binds a dialog layout that pages content in a ViewPager and offers a close image. inflate builds
 * the tree from R.layout.dialog_viewpager and passes it to bind. bind finds the pager and then the
 * close icon by ID, and throws with that ID's name if either is absent. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lp.st.ui.R;

public final class DialogViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager dialogViewPager;

  @NonNull
  public final ImageView ivClose;

  private DialogViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager dialogViewPager, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.dialogViewPager = dialogViewPager;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only uses parent for layout params. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    missingId: {
      id = R.id.dialogViewPager;
      ViewPager dialogViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewPager == null) {
        break missingId;
      }

      // The XML ID is iv_close while the field is ivClose, so an absent view is reported by the
      // resource name ending in iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogViewpagerBinding((ConstraintLayout) rootView, dialogViewPager, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
