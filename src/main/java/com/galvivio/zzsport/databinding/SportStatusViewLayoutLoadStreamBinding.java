/*
 * Binds the sport_status_view_layout_load_stream layout, whose root is a LinearLayout with no
 * child views exposed. Both inflate overloads lead to the three-argument one. It inflates the view
 * detached, adds the root to the parent if asked, and passes the root to bind, which null-checks
 * and casts it.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzsport.R;

public final class SportStatusViewLayoutLoadStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportStatusViewLayoutLoadStreamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportStatusViewLayoutLoadStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportStatusViewLayoutLoadStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the new LinearLayout as the returned view.
    // Attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.sport_status_view_layout_load_stream, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportStatusViewLayoutLoadStreamBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportStatusViewLayoutLoadStreamBinding((LinearLayout) rootView);
  }
}
