/*
 * Binds a floating web view layout rooted in a ConstraintLayout. inflate builds the view tree and
 * hands it to bind. bind casts the root, then looks up the web view frame, the two image views, a
 * click view and the WebView by id, in that order. Any absent view stops the lookup and raises an
 * exception naming it; otherwise one holder keeps all references for the caller.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class ViewFloatWebviewAlltimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flWebViewContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWebView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final WebView webView;

  private ViewFloatWebviewAlltimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flWebViewContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivWebView, @NonNull View viewClick,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flWebViewContainer = flWebViewContainer;
    this.ivClose = ivClose;
    this.ivWebView = ivWebView;
    this.viewClick = viewClick;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatWebviewAlltimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatWebviewAlltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_float_webview_alltime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatWebviewAlltimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer is the root itself. If the root is not a ConstraintLayout, the cast fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.flWebViewContainer;
      FrameLayout flWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebViewContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWebView;
      ImageView ivWebView = ViewBindings.findChildViewById(rootView, id);
      if (ivWebView == null) {
        break missingId;
      }

      // There are five lookups in total. For example, if everything through ivWebView is found but
      // viewClick is absent, the break leaves id at R.id.viewClick and webView is never searched.
      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ViewFloatWebviewAlltimeBinding((ConstraintLayout) rootView, clContainer,
          flWebViewContainer, ivClose, ivWebView, viewClick, webView);
    }
    // getResourceName turns the id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
