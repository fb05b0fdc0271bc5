/*
 * Binds the floating video detail layout, whose root is a SixteenByNineFrameLayout. inflate builds
 * the view tree and passes it to bind. bind casts the root, then finds seven child views by id in
 * a fixed order and fails on the first that is absent. The resulting holder keeps the root twice,
 * as getRoot and as clContainer, plus final references to the card, the three frames, both image
 * views and the VideoPlayView.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.SixteenByNineFrameLayout;
import com.galvivio.zzcommon.widget.VideoPlayView;

public final class ViewFloatDetailVideoBinding implements ViewBinding {
  @NonNull
  private final SixteenByNineFrameLayout rootView;

  /**
   * Refers to the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final SixteenByNineFrameLayout clContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FrameLayout flExitPip;

  @NonNull
  public final FrameLayout flTouch;

  @NonNull
  public final FrameLayout flViewPlayView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExitPip;

  @NonNull
  public final VideoPlayView videoPlayer;

  private ViewFloatDetailVideoBinding(@NonNull SixteenByNineFrameLayout rootView,
      @NonNull SixteenByNineFrameLayout clContainer, @NonNull CardView cvContainer,
      @NonNull FrameLayout flExitPip, @NonNull FrameLayout flTouch,
      @NonNull FrameLayout flViewPlayView, @NonNull ImageView ivClose,
      @NonNull ImageView ivExitPip, @NonNull VideoPlayView videoPlayer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.flExitPip = flExitPip;
    this.flTouch = flTouch;
    this.flViewPlayView = flViewPlayView;
    this.ivClose = ivClose;
    this.ivExitPip = ivExitPip;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public SixteenByNineFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match the
    // parent. The explicit addView below then attaches it once, when asked.
    View root = inflater.inflate(R.layout.view_float_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and break with id set to the failing one. For example, with
    // cvContainer and flExitPip present but flTouch absent, id is R.id.flTouch on exit and the
    // later views are never searched.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type raises ClassCastException
      // even when child views are also missing.
      SixteenByNineFrameLayout clContainer = (SixteenByNineFrameLayout) rootView;

      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.flExitPip;
      FrameLayout flExitPip = ViewBindings.findChildViewById(rootView, id);
      if (flExitPip == null) {
        break missingId;
      }

      id = R.id.flTouch;
      FrameLayout flTouch = ViewBindings.findChildViewById(rootView, id);
      if (flTouch == null) {
        break missingId;
      }

      id = R.id.flViewPlayView;
      FrameLayout flViewPlayView = ViewBindings.findChildViewById(rootView, id);
      if (flViewPlayView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExitPip;
      ImageView ivExitPip = ViewBindings.findChildViewById(rootView, id);
      if (ivExitPip == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ViewFloatDetailVideoBinding((SixteenByNineFrameLayout) rootView, clContainer,
          cvContainer, flExitPip, flTouch, flViewPlayView, ivClose, ivExitPip, videoPlayer);
    }
    // Converts the numeric id to its resource name, in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
