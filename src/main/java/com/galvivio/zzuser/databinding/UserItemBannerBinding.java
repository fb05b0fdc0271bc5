/*
 * Inflates the user_item_banner layout and exposes its single RoundCornerImageView under a
 * ConstraintLayout root. bind throws NullPointerException with the resource name when that view is
 * missing.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.RoundCornerImageView;
import com.galvivio.zzuser.R;

public final class UserItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView imageView;

  private UserItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view comes back detached; the addView call puts it into parent
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.user_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labelled block either returns the binding or falls through to
    // the error with id set to R.id.imageView.
    missingId: {
      id = R.id.imageView;
      RoundCornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new UserItemBannerBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
