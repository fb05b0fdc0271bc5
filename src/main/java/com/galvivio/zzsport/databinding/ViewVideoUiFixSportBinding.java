/*
 * Binds the sport video overlay layout, a FrameLayout root with a single FrameLayout child named
 * framenLayoutRealTime, to typed fields. inflate builds the tree, and bind checks for that child.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class ViewVideoUiFixSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framenLayoutRealTime;

  private ViewVideoUiFixSportBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framenLayoutRealTime) {
    this.rootView = rootView;
    this.framenLayoutRealTime = framenLayoutRealTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoUiFixSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoUiFixSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_ui_fix_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoUiFixSportBinding bind(@NonNull View rootView) {
    // With only one required child no labelled block is needed: a failed lookup throws at once
    // with the resource name of framenLayoutRealTime.
    int id = R.id.framenLayoutRealTime;
    FrameLayout framenLayoutRealTime = ViewBindings.findChildViewById(rootView, id);
    if (framenLayoutRealTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast expects a FrameLayout and throws ClassCastException otherwise.
    return new ViewVideoUiFixSportBinding((FrameLayout) rootView, framenLayoutRealTime);
  }
}
