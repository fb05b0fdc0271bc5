/*
 * Binds the sport_status_view_layout_load_stream_new layout, rooted in a LinearLayout with no
 * child views exposed. The one-argument inflate passes a null parent and no attach. The
 * three-argument inflate inflates the view detached, attaches it by hand if asked, and wraps the
 * root through bind.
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

public final class SportStatusViewLayoutLoadStreamNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportStatusViewLayoutLoadStreamNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportStatusViewLayoutLoadStreamNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportStatusViewLayoutLoadStreamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params from it. Passing false
    // keeps the inflated root as the return value.
    View root = inflater.inflate(R.layout.sport_status_view_layout_load_stream_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportStatusViewLayoutLoadStreamNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new SportStatusViewLayoutLoadStreamNewBinding((LinearLayout) rootView);
  }
}
