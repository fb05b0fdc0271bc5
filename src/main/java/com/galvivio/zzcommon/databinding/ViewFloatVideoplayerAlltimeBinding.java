/*
 * Binds a floating video player layout rooted in a ConstraintLayout. inflate produces the view
 * tree and bind wraps it. bind casts the root, then finds the play-view frame, the close and scale
 * image views and the VideoPlayView by id, in that order. The holder is built only when all four
 * are found; otherwise bind throws, naming the first missing id.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.VideoPlayView;

public final class ViewFloatVideoplayerAlltimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flViewPlayView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final VideoPlayView videoPlayer;

  private ViewFloatVideoplayerAlltimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flViewPlayView,
      @NonNull ImageView ivClose, @NonNull ImageView ivScale, @NonNull VideoPlayView videoPlayer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flViewPlayView = flViewPlayView;
    this.ivClose = ivClose;
    this.ivScale = ivScale;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatVideoplayerAlltimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatVideoplayerAlltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens through addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_float_videoplayer_alltime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatVideoplayerAlltimeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports exactly that view. For example, if
    // ivClose is found but ivScale is not, the message names ivScale and videoPlayer is never
    // searched.
    missingId: {
      // The cast happens before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      id = R.id.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ViewFloatVideoplayerAlltimeBinding((ConstraintLayout) rootView, clContainer,
          flViewPlayView, ivClose, ivScale, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
