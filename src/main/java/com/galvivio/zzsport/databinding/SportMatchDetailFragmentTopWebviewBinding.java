/*
 * Collects typed references to the views of the sport_match_detail_fragment_top_webview tree,
 * including a WebView, a GestureView, two ImageViews and two plain Views under a ConstraintLayout
 * root. inflate creates the tree, attaches it only when asked, and passes it to bind. bind looks
 * up seven children one after another and stops at the first one absent, throwing
 * NullPointerException with that id's resource name. Construction succeeds only when all seven are
 * present, so every public field is non-null on a returned instance.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.widget.GestureView;

public final class SportMatchDetailFragmentTopWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animBottomLayout;

  /**
   * Holds the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout animRootContainer;

  @NonNull
  public final WebView animWebView;

  @NonNull
  public final GestureView gestureViewAnim;

  @NonNull
  public final ImageView imgDanmu;

  @NonNull
  public final ImageView imgPrompt;

  /**
   * Typed only as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View isNightModeShouldBeVisible;

  @NonNull
  public final View loadBg;

  private SportMatchDetailFragmentTopWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animBottomLayout, @NonNull ConstraintLayout animRootContainer,
      @NonNull WebView animWebView, @NonNull GestureView gestureViewAnim,
      @NonNull ImageView imgDanmu, @NonNull ImageView imgPrompt,
      @NonNull View isNightModeShouldBeVisible, @NonNull View loadBg) {
    this.rootView = rootView;
    this.animBottomLayout = animBottomLayout;
    this.animRootContainer = animRootContainer;
    this.animWebView = animWebView;
    this.gestureViewAnim = gestureViewAnim;
    this.imgDanmu = imgDanmu;
    this.imgPrompt = imgPrompt;
    this.isNightModeShouldBeVisible = isNightModeShouldBeVisible;
    this.loadBg = loadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportMatchDetailFragmentTopWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportMatchDetailFragmentTopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.sport_match_detail_fragment_top_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportMatchDetailFragmentTopWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order animBottomLayout, animWebView, gesture_view_anim, img_danmu,
    // img_prompt, isNightModeShouldBeVisible, loadBg; id always holds the current one, so the
    // error names the first view missing in that order.
    missingId: {
      id = R.id.animBottomLayout;
      LinearLayout animBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (animBottomLayout == null) {
        break missingId;
      }

      // The root view itself is the anim root container
      ConstraintLayout animRootContainer = (ConstraintLayout) rootView;

      id = R.id.animWebView;
      // The search is limited to views below rootView.
      WebView animWebView = ViewBindings.findChildViewById(rootView, id);
      if (animWebView == null) {
        break missingId;
      }

      id = R.id.gesture_view_anim;
      GestureView gestureViewAnim = ViewBindings.findChildViewById(rootView, id);
      if (gestureViewAnim == null) {
        break missingId;
      }

      id = R.id.img_danmu;
      ImageView imgDanmu = ViewBindings.findChildViewById(rootView, id);
      if (imgDanmu == null) {
        break missingId;
      }

      id = R.id.img_prompt;
      ImageView imgPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgPrompt == null) {
        break missingId;
      }

      id = R.id.isNightModeShouldBeVisible;
      View isNightModeShouldBeVisible = ViewBindings.findChildViewById(rootView, id);
      if (isNightModeShouldBeVisible == null) {
        break missingId;
      }

      id = R.id.loadBg;
      View loadBg = ViewBindings.findChildViewById(rootView, id);
      if (loadBg == null) {
        break missingId;
      }

      // rootView is passed both as the root and as animRootContainer, so both fields refer to one
      // ConstraintLayout.
      return new SportMatchDetailFragmentTopWebviewBinding((ConstraintLayout) rootView,
          animBottomLayout, animRootContainer, animWebView, gestureViewAnim, imgDanmu, imgPrompt,
          isNightModeShouldBeVisible, loadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
