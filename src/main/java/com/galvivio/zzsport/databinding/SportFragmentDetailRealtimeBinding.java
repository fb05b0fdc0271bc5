/*
 * Binds the sport_fragment_detail_realtime layout to typed fields. inflate reads the layout
 * without attaching it, optionally adds it to parent, and bind looks up the four required children
 * by id in a fixed order. The first one not found stops the search and is reported by resource
 * name in a NullPointerException. realTimeFrame is the root FrameLayout itself, so it and
 * getRoot() are one object.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.widget.HideTouchLayout;

public final class SportFragmentDetailRealtimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmelayout;

  @NonNull
  public final HideTouchLayout hideTouchLayout;

  @NonNull
  public final View ivDrag;

  @NonNull
  public final ImageView ivDragShow;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout realTimeFrame;

  private SportFragmentDetailRealtimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmelayout, @NonNull HideTouchLayout hideTouchLayout,
      @NonNull View ivDrag, @NonNull ImageView ivDragShow, @NonNull FrameLayout realTimeFrame) {
    this.rootView = rootView;
    this.fragmelayout = fragmelayout;
    this.hideTouchLayout = hideTouchLayout;
    this.ivDrag = ivDrag;
    this.ivDragShow = ivDragShow;
    this.realTimeFrame = realTimeFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentDetailRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentDetailRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the code adds the view
    // itself, and parent must be non-null.
    View root = inflater.inflate(R.layout.sport_fragment_detail_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentDetailRealtimeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id is updated before each search, so after a break it still holds the missing view's id. If
    // ivDrag is absent, fragmelayout and hideTouchLayout were found and the message names ivDrag.
    missingId: {
      id = R.id.fragmelayout;
      FrameLayout fragmelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmelayout == null) {
        break missingId;
      }

      id = R.id.hideTouchLayout;
      HideTouchLayout hideTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideTouchLayout == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      View ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivDragShow;
      ImageView ivDragShow = ViewBindings.findChildViewById(rootView, id);
      if (ivDragShow == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException; both root arguments
      // to the constructor are the same view.
      FrameLayout realTimeFrame = (FrameLayout) rootView;

      return new SportFragmentDetailRealtimeBinding((FrameLayout) rootView, fragmelayout,
          hideTouchLayout, ivDrag, ivDragShow, realTimeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
