/*
 * Gives typed access to the sport_event_detail_live_quality_layout views: an arrow ImageView and
 * four LinearLayout options (auto, full_hd, hd, sd) under a LinearLayout root. Inflation always
 * funnels into bind. bind looks up the five children by ID in order, reuses the root for
 * lineFrameLayout, and throws a NullPointerException naming the first ID it fails to find. Every
 * field is fixed after construction, so the binding matches one view tree only.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportEventDetailLiveQualityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout auto;

  @NonNull
  public final LinearLayout fullHd;

  @NonNull
  public final LinearLayout hd;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lineFrameLayout;

  @NonNull
  public final LinearLayout sd;

  private SportEventDetailLiveQualityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull LinearLayout auto, @NonNull LinearLayout fullHd,
      @NonNull LinearLayout hd, @NonNull LinearLayout lineFrameLayout, @NonNull LinearLayout sd) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.auto = auto;
    this.fullHd = fullHd;
    this.hd = hd;
    this.lineFrameLayout = lineFrameLayout;
    this.sd = sd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEventDetailLiveQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEventDetailLiveQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so the inflater
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.sport_event_detail_live_quality_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEventDetailLiveQualityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides the message: with both hd and sd absent, the break happens at hd
    // and the error names hd.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.auto;
      LinearLayout auto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.full_hd;
      LinearLayout fullHd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullHd == null) {
        break missingId;
      }

      id = R.id.hd;
      LinearLayout hd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hd == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot trigger the missing-view error; id
      // keeps R.id.hd until the sd step reassigns it.
      LinearLayout lineFrameLayout = (LinearLayout) rootView;

      id = R.id.sd;
      LinearLayout sd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sd == null) {
        break missingId;
      }

      // Both rootView and lineFrameLayout receive the root, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new SportEventDetailLiveQualityLayoutBinding((LinearLayout) rootView, arrowView, auto,
          fullHd, hd, lineFrameLayout, sd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
