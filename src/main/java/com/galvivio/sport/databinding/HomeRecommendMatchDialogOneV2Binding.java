/*
 * Binds the v2 recommended-match dialog layout: a header with a background image, a title, a close
 * control and a container. Its match row is held as a nested HomeRecommendMatchDialogItemV2Binding
 * rather than as separate view fields. Control follows the same inflate-to-bind path as the
 * single-match binding, and one missing child aborts the whole bind.
 */
package com.galvivio.sport.databinding;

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

import com.galvivio.sport.R;

public final class HomeRecommendMatchDialogOneV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the cl prefix, this content area is a LinearLayout in this layout.
   */
  @NonNull
  public final LinearLayout clDialogContent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View icCloseDialog;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Callers reach the row's widgets through this nested binding's own fields, not through a View
   * reference.
   */
  @NonNull
  public final HomeRecommendMatchDialogItemV2Binding matchOne;

  @NonNull
  public final TextView tvDialogTitle;

  private HomeRecommendMatchDialogOneV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clDialogContent, @NonNull FrameLayout container,
      @NonNull View icCloseDialog, @NonNull ImageView ivHeaderBackground,
      @NonNull LinearLayout layoutHeader, @NonNull HomeRecommendMatchDialogItemV2Binding matchOne,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.container = container;
    this.icCloseDialog = icCloseDialog;
    this.ivHeaderBackground = ivHeaderBackground;
    this.layoutHeader = layoutHeader;
    this.matchOne = matchOne;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendMatchDialogOneV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendMatchDialogOneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload family, the layout root is returned and attached here only when
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recommend_match_dialog_one_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendMatchDialogOneV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view leaves the block with that ID in id.
    int id;
    missingId: {
      id = R.id.cl_dialog_content;
      LinearLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_close_dialog;
      View icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_header_background;
      ImageView ivHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackground == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.matchOne;
      // Fetched as a plain View, because only its presence is checked here; its typed children are
      // resolved by the nested bind call.
      View matchOne = ViewBindings.findChildViewById(rootView, id);
      if (matchOne == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so it runs even when tv_dialog_title turns
      // out to be missing and the whole bind then fails.
      HomeRecommendMatchDialogItemV2Binding binding_matchOne = HomeRecommendMatchDialogItemV2Binding.bind(matchOne);

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws a ClassCastException at
      // this cast.
      return new HomeRecommendMatchDialogOneV2Binding((ConstraintLayout) rootView, clDialogContent,
          container, icCloseDialog, ivHeaderBackground, layoutHeader, binding_matchOne,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
