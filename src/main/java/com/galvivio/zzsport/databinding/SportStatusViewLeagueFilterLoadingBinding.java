/*
 * Binds the sport_status_view_league_filter_loading layout, whose LinearLayout root has no
 * referenced children. Each inflate overload leads into the three-argument one and then into bind.
 * bind null-checks the root before wrapping the cast root, and the binding holds nothing but that
 * root.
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

public final class SportStatusViewLeagueFilterLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportStatusViewLeagueFilterLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportStatusViewLeagueFilterLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportStatusViewLeagueFilterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_status_view_league_filter_loading, parent, false);
    // Adding the view only after inflation means inflate returns the layout root, not the parent,
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportStatusViewLeagueFilterLoadingBinding bind(@NonNull View rootView) {
    // bind can be called directly on an existing view, so this check also covers callers that
    // bypass inflate.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportStatusViewLeagueFilterLoadingBinding((LinearLayout) rootView);
  }
}
