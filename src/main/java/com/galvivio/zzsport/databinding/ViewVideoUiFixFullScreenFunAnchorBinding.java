/*
 * Binds the full-screen video overlay layout to typed fields: a FrameLayout root holding a
 * VideoAnchorOffworkView, two NoDispatchRecycleView lists and a VideoMaskView. inflate creates the
 * tree from its layout resource and passes the root to bind, which resolves the four children by
 * id in declaration order. The binding is returned only when all four are found; otherwise bind
 * throws naming the first missing id.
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
import com.galvivio.zzsport.detail.fragment.video.anchor_offwork.VideoAnchorOffworkView;
import com.galvivio.zzsport.detail.fragment.video.mask.VideoMaskView;
import com.galvivio.zzsport.widget.NoDispatchRecycleView;

public final class ViewVideoUiFixFullScreenFunAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoAnchorOffworkView anchorOffworkView;

  @NonNull
  public final NoDispatchRecycleView danmaVideoLand;

  @NonNull
  public final NoDispatchRecycleView danmaVideoPort;

  @NonNull
  public final VideoMaskView videoMaskView;

  private ViewVideoUiFixFullScreenFunAnchorBinding(@NonNull FrameLayout rootView,
      @NonNull VideoAnchorOffworkView anchorOffworkView,
      @NonNull NoDispatchRecycleView danmaVideoLand,
      @NonNull NoDispatchRecycleView danmaVideoPort, @NonNull VideoMaskView videoMaskView) {
    this.rootView = rootView;
    this.anchorOffworkView = anchorOffworkView;
    this.danmaVideoLand = danmaVideoLand;
    this.danmaVideoPort = danmaVideoPort;
    this.videoMaskView = videoMaskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoUiFixFullScreenFunAnchorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoUiFixFullScreenFunAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params. Passing
    // attachToParent as true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_video_ui_fix_full_screen_fun_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoUiFixFullScreenFunAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order only matters for the message. With anchorOffworkView present but
    // videoMaskView absent, id ends at R.id.videoMaskView after three successful lookups, and the
    // throw below reports that name.
    missingId: {
      id = R.id.anchorOffworkView;
      VideoAnchorOffworkView anchorOffworkView = ViewBindings.findChildViewById(rootView, id);
      if (anchorOffworkView == null) {
        break missingId;
      }

      id = R.id.danmaVideoLand;
      NoDispatchRecycleView danmaVideoLand = ViewBindings.findChildViewById(rootView, id);
      if (danmaVideoLand == null) {
        break missingId;
      }

      id = R.id.danmaVideoPort;
      NoDispatchRecycleView danmaVideoPort = ViewBindings.findChildViewById(rootView, id);
      if (danmaVideoPort == null) {
        break missingId;
      }

      id = R.id.videoMaskView;
      VideoMaskView videoMaskView = ViewBindings.findChildViewById(rootView, id);
      if (videoMaskView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so another root type fails here with ClassCastException.
      return new ViewVideoUiFixFullScreenFunAnchorBinding((FrameLayout) rootView,
          anchorOffworkView, danmaVideoLand, danmaVideoPort, videoMaskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
