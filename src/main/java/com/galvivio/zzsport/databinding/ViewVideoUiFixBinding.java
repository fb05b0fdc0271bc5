/*
 * Binds the video overlay layout to typed fields: a FrameLayout root with two
 * NoDispatchRecycleView children, danmaVideoLand and danmaVideoPort. inflate builds the tree, and
 * bind resolves both children by id, returning the binding only when both exist.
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
import com.galvivio.zzsport.widget.NoDispatchRecycleView;

public final class ViewVideoUiFixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDispatchRecycleView danmaVideoLand;

  @NonNull
  public final NoDispatchRecycleView danmaVideoPort;

  private ViewVideoUiFixBinding(@NonNull FrameLayout rootView,
      @NonNull NoDispatchRecycleView danmaVideoLand,
      @NonNull NoDispatchRecycleView danmaVideoPort) {
    this.rootView = rootView;
    this.danmaVideoLand = danmaVideoLand;
    this.danmaVideoPort = danmaVideoPort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoUiFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoUiFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done by addView afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_video_ui_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoUiFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both children are required. If danmaVideoLand is absent, the block is left with id at its
    // value, so the message names danmaVideoLand and danmaVideoPort is never looked up.
    missingId: {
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

      // The root cast expects a FrameLayout, and any other root type throws ClassCastException
      // here.
      return new ViewVideoUiFixBinding((FrameLayout) rootView, danmaVideoLand, danmaVideoPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
