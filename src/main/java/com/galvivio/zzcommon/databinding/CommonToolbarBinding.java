/*
 * Binds the common_toolbar layout, whose ConstraintLayout root doubles as the mToolbar field, plus
 * three TextView labels found by id. inflate inflates the layout without attaching it, adds it to
 * the parent only on request, and passes it to bind. bind needs all three labels and throws on the
 * first missing one, naming its id. getRoot and mToolbar refer to one object.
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

public final class CommonToolbarBinding implements ViewBinding {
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

  private CommonToolbarBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forced to false. If attachToParent is true, attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the toolbar, so no lookup is made and no null check applies. A
      // root that is not a ConstraintLayout fails at this cast.
      ConstraintLayout mToolbar = (ConstraintLayout) rootView;

      // Records the id before searching, so that a failed lookup leaves id naming the absent label
      // for the message.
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

      return new CommonToolbarBinding((ConstraintLayout) rootView, mToolbar, mToolbarLeftLabel,
          mToolbarRightLabel, mToolbarTitleLabel);
    }
    // Converts the failing id into a resource name, for example one ending in
    // id/mToolbarRightLabel, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
