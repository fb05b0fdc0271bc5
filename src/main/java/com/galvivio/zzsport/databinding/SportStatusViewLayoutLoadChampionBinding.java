/*
 * Wraps the sport_status_view_layout_load_champion layout, whose only exposed view is its root
 * LinearLayout. inflate loads the layout and passes the root to bind, which rejects null and casts
 * the view.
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

public final class SportStatusViewLayoutLoadChampionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportStatusViewLayoutLoadChampionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportStatusViewLayoutLoadChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportStatusViewLayoutLoadChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added below, so bind always receives the layout
    // root; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_status_view_layout_load_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportStatusViewLayoutLoadChampionBinding bind(@NonNull View rootView) {
    // This check is explicit because the @NonNull annotation does not stop a null value at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new SportStatusViewLayoutLoadChampionBinding((LinearLayout) rootView);
  }
}
