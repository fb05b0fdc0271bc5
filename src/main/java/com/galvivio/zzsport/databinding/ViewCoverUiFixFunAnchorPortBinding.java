/*
 * Holds typed references to a cover image, a mask image and a video mask view inside the
 * view_cover_ui_fix_fun_anchor_port layout, whose FrameLayout root also serves as flCoverLayout.
 * inflate creates the tree and hands the root to bind. bind casts the root, looks up the three
 * children by id in order, and either returns the binding or throws a NullPointerException naming
 * the first missing id.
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
import com.galvivio.zzsport.detail.fragment.video.mask.VideoMaskView;
import com.galvivio.zzsport.widget.MultipleImagesRoundCornerImageView;

public final class ViewCoverUiFixFunAnchorPortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the private rootView, so getRoot() and this field return one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flCoverLayout;

  @NonNull
  public final MultipleImagesRoundCornerImageView ivAnchorCover;

  @NonNull
  public final ImageView ivAnchorCoverMask;

  @NonNull
  public final VideoMaskView videoMaskView;

  private ViewCoverUiFixFunAnchorPortBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCoverLayout,
      @NonNull MultipleImagesRoundCornerImageView ivAnchorCover,
      @NonNull ImageView ivAnchorCoverMask, @NonNull VideoMaskView videoMaskView) {
    this.rootView = rootView;
    this.flCoverLayout = flCoverLayout;
    this.ivAnchorCover = ivAnchorCover;
    this.ivAnchorCoverMask = ivAnchorCoverMask;
    this.videoMaskView = videoMaskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverUiFixFunAnchorPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverUiFixFunAnchorPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. addView below attaches instead, and it throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_cover_ui_fix_fun_anchor_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverUiFixFunAnchorPortBinding bind(@NonNull View rootView) {
    // The root view itself is the cover layout.
    FrameLayout rootView_ = (FrameLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    // The root cast above runs first, so a root that is not a FrameLayout throws
    // ClassCastException before any id is checked. The cover layout needs no lookup because the
    // search covers only the root's children.
    missingId: {
      id = R.id.ivAnchorCover;
      MultipleImagesRoundCornerImageView ivAnchorCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorCover == null) {
        break missingId;
      }

      id = R.id.ivAnchorCoverMask;
      ImageView ivAnchorCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorCoverMask == null) {
        break missingId;
      }

      id = R.id.videoMaskView;
      VideoMaskView videoMaskView = ViewBindings.findChildViewById(rootView, id);
      if (videoMaskView == null) {
        break missingId;
      }

      // The constructor receives the root twice, once for rootView and once for flCoverLayout.
      return new ViewCoverUiFixFunAnchorPortBinding((FrameLayout) rootView, rootView_,
          ivAnchorCover, ivAnchorCoverMask, videoMaskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
