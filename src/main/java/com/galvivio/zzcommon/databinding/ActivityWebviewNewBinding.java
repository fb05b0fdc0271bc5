/*
 * Holds typed references to a layout with a LinearLayout root and six views found by id: a
 * FrameLayout container, a ConstraintLayout titleView, two ImageViews and two TextViews. inflate
 * inflates the layout and passes the root to bind. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The binding has no state
 * beyond these final fields, so a new layout needs a new call to bind.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class ActivityWebviewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout titleView;

  /**
   * Typed as ImageView, unlike tvRight and tvTitle, which are TextViews. Only ImageView methods
   * are available on it.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebviewNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerContent, @NonNull ImageView shareIcon,
      @NonNull ConstraintLayout titleView, @NonNull ImageView tvBack, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.shareIcon = shareIcon;
    this.titleView = titleView;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view whose lookup failed when control leaves the
    // block below.
    int id;
    // Any null lookup breaks to the error path, so the constructor is reached only when all six
    // views exist.
    missingId: {
      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose root is not a LinearLayout throws a
      // ClassCastException here even when every child was found.
      return new ActivityWebviewNewBinding((LinearLayout) rootView, containerContent, shareIcon,
          titleView, tvBack, tvRight, tvTitle);
    }
    // Builds the message from the resource name, for example one ending in id/tvRight when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
