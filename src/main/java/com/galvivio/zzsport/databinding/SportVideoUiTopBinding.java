/*
 * Typed view binding for R.layout.sport_video_ui_top, with a ConstraintLayout root and two
 * required children, a LinearLayout and an ImageView. bind checks both ids in order and throws a
 * NullPointerException naming the first one absent. Otherwise it returns a binding whose
 * videoControlBottom field is the root itself.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportVideoUiTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlLeftLayout;

  @NonNull
  public final ImageView imgLiveDisclaimer;

  /**
   * Holds the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout videoControlBottom;

  private SportVideoUiTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlLeftLayout, @NonNull ImageView imgLiveDisclaimer,
      @NonNull ConstraintLayout videoControlBottom) {
    this.rootView = rootView;
    this.controlLeftLayout = controlLeftLayout;
    this.imgLiveDisclaimer = imgLiveDisclaimer;
    this.videoControlBottom = videoControlBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportVideoUiTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportVideoUiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_video_ui_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportVideoUiTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // SportVideoUiBottomBinding looks up the same id name, but each search is confined to its
      // own root's children, so the two layouts do not interfere.
      id = R.id.control_left_layout;
      LinearLayout controlLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLeftLayout == null) {
        break missingId;
      }

      id = R.id.img_live_disclaimer;
      ImageView imgLiveDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveDisclaimer == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById never inspects the root view.
      ConstraintLayout videoControlBottom = (ConstraintLayout) rootView;

      return new SportVideoUiTopBinding((ConstraintLayout) rootView, controlLeftLayout,
          imgLiveDisclaimer, videoControlBottom);
    }
    // id still holds the failed lookup when a break lands here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
