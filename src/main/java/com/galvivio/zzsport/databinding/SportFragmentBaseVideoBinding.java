/*
 * Binds the sport_fragment_base_video layout to typed fields. inflate reads the layout without
 * attaching it, optionally adds it to the parent, and then bind finds each required child by id
 * and builds one immutable holder. bind checks the children in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id's resource.
 * topLiveFragmentContainer is never looked up; it is the root view itself, so it and getRoot()
 * return the same ConstraintLayout.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.VideoPlayView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.widget.live.RedEnvelopeView;
import com.galvivio.zzsport.widget.video.VideoControlView;

public final class SportFragmentBaseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View isNightModeShouldBeVisible;

  @NonNull
  public final ImageView ivVideoMaskBackground;

  @NonNull
  public final RedEnvelopeView redEnvelopeView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout topLiveFragmentContainer;

  @NonNull
  public final VideoControlView videoControlView;

  @NonNull
  public final VideoPlayView videoPlayerView;

  private SportFragmentBaseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isNightModeShouldBeVisible, @NonNull ImageView ivVideoMaskBackground,
      @NonNull RedEnvelopeView redEnvelopeView, @NonNull ConstraintLayout topLiveFragmentContainer,
      @NonNull VideoControlView videoControlView, @NonNull VideoPlayView videoPlayerView) {
    this.rootView = rootView;
    this.isNightModeShouldBeVisible = isNightModeShouldBeVisible;
    this.ivVideoMaskBackground = ivVideoMaskBackground;
    this.redEnvelopeView = redEnvelopeView;
    this.topLiveFragmentContainer = topLiveFragmentContainer;
    this.videoControlView = videoControlView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentBaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params, and attaching happens
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sport_fragment_base_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBaseVideoBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was
    // missing. For example, if redEnvelopeView is absent, the two earlier lookups succeed and the
    // error names redEnvelopeView's resource.
    missingId: {
      id = R.id.isNightModeShouldBeVisible;
      View isNightModeShouldBeVisible = ViewBindings.findChildViewById(rootView, id);
      if (isNightModeShouldBeVisible == null) {
        break missingId;
      }

      id = R.id.ivVideoMaskBackground;
      ImageView ivVideoMaskBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMaskBackground == null) {
        break missingId;
      }

      id = R.id.redEnvelopeView;
      RedEnvelopeView redEnvelopeView = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeView == null) {
        break missingId;
      }

      // No lookup is done here: the root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout topLiveFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.videoControlView;
      VideoControlView videoControlView = ViewBindings.findChildViewById(rootView, id);
      if (videoControlView == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      VideoPlayView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new SportFragmentBaseVideoBinding((ConstraintLayout) rootView,
          isNightModeShouldBeVisible, ivVideoMaskBackground, redEnvelopeView,
          topLiveFragmentContainer, videoControlView, videoPlayerView);
    }
    // Reached only by a break out of the labelled block; getResourceName turns the remembered id
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
