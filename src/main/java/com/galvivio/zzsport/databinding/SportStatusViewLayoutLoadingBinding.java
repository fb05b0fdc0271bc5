/*
 * Binds the sport_status_view_layout_loading layout, whose root is a single ImageView, so getRoot
 * returns that ImageView directly. inflate creates the view detached and adds it to the parent
 * only when attachToParent is true. bind then rejects null and casts.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzsport.R;

public final class SportStatusViewLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SportStatusViewLayoutLoadingBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportStatusViewLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportStatusViewLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_status_view_layout_loading, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportStatusViewLayoutLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than an ImageView makes this cast throw.
    return new SportStatusViewLayoutLoadingBinding((ImageView) rootView);
  }
}
