/*
 * Holds typed references to a video surface layout: a blur image, a PlayerView and a TextureView
 * inside a FrameLayout root. inflate creates the tree and passes it to bind. bind requires all
 * three children and throws, naming the first one not found, in the order image, player, texture.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.galvivio.zzcommon.R;

public final class VideoSurfaceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final PlayerView pvView;

  @NonNull
  public final TextureView textureView;

  private VideoSurfaceLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBlur,
      @NonNull PlayerView pvView, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.imgBlur = imgBlur;
    this.pvView = pvView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSurfaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSurfaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params fitting that parent
    // while keeping the inflated root as the return value. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.video_surface_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSurfaceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBlur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.pv_view;
      PlayerView pvView = ViewBindings.findChildViewById(rootView, id);
      if (pvView == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        // If both pv_view and textureView were absent, the error would name pv_view, which is
        // checked first.
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a FrameLayout.
      return new VideoSurfaceLayoutBinding((FrameLayout) rootView, imgBlur, pvView, textureView);
    }
    // The message carries the resource name of whichever id the block broke out on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
