/*
 * Binds the sport_fragment_detail_realtime_fullscreen layout to typed fields along the same path:
 * the layout is read unattached, optionally added to parent, and then bind looks up three required
 * children by id. A missing child ends the search at once, and its resource name goes into a
 * NullPointerException. realTimeFrame is the root FrameLayout rather than a child.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportFragmentDetailRealtimeFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmelayout;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Refers to the same view as rootView, since bind casts the root to fill it.
   */
  @NonNull
  public final FrameLayout realTimeFrame;

  private SportFragmentDetailRealtimeFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmelayout, @NonNull ImageView ivSwipe,
      @NonNull MotionLayout motionLayout, @NonNull FrameLayout realTimeFrame) {
    this.rootView = rootView;
    this.fragmelayout = fragmelayout;
    this.ivSwipe = ivSwipe;
    this.motionLayout = motionLayout;
    this.realTimeFrame = realTimeFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentDetailRealtimeFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentDetailRealtimeFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.sport_fragment_detail_realtime_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentDetailRealtimeFullscreenBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order fragmelayout, ivSwipe, motionLayout. If ivSwipe is absent, id was
    // last set to R.id.ivSwipe and the break carries it to the error message.
    missingId: {
      id = R.id.fragmelayout;
      FrameLayout fragmelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmelayout == null) {
        break missingId;
      }

      id = R.id.ivSwipe;
      ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      // Casting rather than looking up means a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout realTimeFrame = (FrameLayout) rootView;

      return new SportFragmentDetailRealtimeFullscreenBinding((FrameLayout) rootView, fragmelayout,
          ivSwipe, motionLayout, realTimeFrame);
    }
    // Reached only through a break; the remembered id is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
