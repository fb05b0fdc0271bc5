/*
 * Binds a toolbar layout whose ConstraintLayout root is itself the toolbar, with left, right and
 * title TextViews found by id. inflate inflates the layout detached, optionally attaches it, and
 * calls bind. Because mToolbar is the root, getRoot and mToolbar return the same object. bind
 * throws a NullPointerException naming the first label it cannot find.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class CenterCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mToolbar;

  @NonNull
  public final TextView mToolbarLeftLabel;

  @NonNull
  public final TextView mToolbarRightLabel;

  @NonNull
  public final TextView mToolbarTitleLabel;

  private CenterCommonToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mToolbar, @NonNull TextView mToolbarLeftLabel,
      @NonNull TextView mToolbarRightLabel, @NonNull TextView mToolbarTitleLabel) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.mToolbarLeftLabel = mToolbarLeftLabel;
    this.mToolbarRightLabel = mToolbarRightLabel;
    this.mToolbarTitleLabel = mToolbarTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only provides layout params. addView below then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.center_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterCommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, so it can never be null. A root of
      // another class throws a ClassCastException here, before any label is checked.
      ConstraintLayout mToolbar = (ConstraintLayout) rootView;

      // id is assigned before each lookup. After a break it still names the label that was
      // missing.
      id = R.id.mToolbarLeftLabel;
      TextView mToolbarLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarLeftLabel == null) {
        break missingId;
      }

      id = R.id.mToolbarRightLabel;
      TextView mToolbarRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarRightLabel == null) {
        break missingId;
      }

      id = R.id.mToolbarTitleLabel;
      TextView mToolbarTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitleLabel == null) {
        break missingId;
      }

      // rootView and mToolbar receive the same view, so changing one changes what the other
      // returns.
      return new CenterCommonToolbarBinding((ConstraintLayout) rootView, mToolbar,
          mToolbarLeftLabel, mToolbarRightLabel, mToolbarTitleLabel);
    }
    // For example, a layout without the title label produces a message ending in
    // id/mToolbarTitleLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
