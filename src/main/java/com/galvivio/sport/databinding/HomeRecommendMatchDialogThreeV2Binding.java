/*
 * Gives typed access to the views of R.layout.home_recommend_match_dialog_three_v2, so callers
 * don't repeat id lookups. Callers either inflate the layout or pass an already inflated root, and
 * both paths end in bind. bind finds every required id under the root, or throws an exception
 * naming the first id it can't find. The three match slots are exposed as
 * HomeRecommendMatchDialogItemV2Binding objects rather than raw views, so their inner views are
 * reached through those child bindings. All fields are final, so an instance never changes after
 * bind builds it.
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

public final class HomeRecommendMatchDialogThreeV2Binding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Child binding built by HomeRecommendMatchDialogItemV2Binding.bind over the view with id
   * matchOne. matchTwo and matchThree are built the same way, each over its own id.
   */
  @NonNull
  public final HomeRecommendMatchDialogItemV2Binding matchOne;

  @NonNull
  public final HomeRecommendMatchDialogItemV2Binding matchThree;

  @NonNull
  public final HomeRecommendMatchDialogItemV2Binding matchTwo;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes in only views it has
   * already checked for null.
   */
  private HomeRecommendMatchDialogThreeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clDialogContent, @NonNull FrameLayout container,
      @NonNull View icCloseDialog, @NonNull ImageView ivHeaderBackground,
      @NonNull LinearLayout layoutHeader, @NonNull HomeRecommendMatchDialogItemV2Binding matchOne,
      @NonNull HomeRecommendMatchDialogItemV2Binding matchThree,
      @NonNull HomeRecommendMatchDialogItemV2Binding matchTwo, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.container = container;
    this.icCloseDialog = icCloseDialog;
    this.ivHeaderBackground = ivHeaderBackground;
    this.layoutHeader = layoutHeader;
    this.matchOne = matchOne;
    this.matchThree = matchThree;
    this.matchTwo = matchTwo;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static HomeRecommendMatchDialogThreeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendMatchDialogThreeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets LayoutParams of the parent's type. Attaching
    // happens separately through addView, so the same bind step runs whether or not the root is
    // attached.
    View root = inflater.inflate(R.layout.home_recommend_match_dialog_three_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendMatchDialogThreeV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found.
    // Reaching the return means all nine lookups succeeded.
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
      View matchOne = ViewBindings.findChildViewById(rootView, id);
      if (matchOne == null) {
        break missingId;
      }
      // This slot is checked for null before it is wrapped. Its inner views are resolved by the
      // child binding, not by this method.
      HomeRecommendMatchDialogItemV2Binding binding_matchOne = HomeRecommendMatchDialogItemV2Binding.bind(matchOne);

      id = R.id.matchThree;
      View matchThree = ViewBindings.findChildViewById(rootView, id);
      if (matchThree == null) {
        break missingId;
      }
      HomeRecommendMatchDialogItemV2Binding binding_matchThree = HomeRecommendMatchDialogItemV2Binding.bind(matchThree);

      id = R.id.matchTwo;
      View matchTwo = ViewBindings.findChildViewById(rootView, id);
      if (matchTwo == null) {
        break missingId;
      }
      HomeRecommendMatchDialogItemV2Binding binding_matchTwo = HomeRecommendMatchDialogItemV2Binding.bind(matchTwo);

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new HomeRecommendMatchDialogThreeV2Binding((ConstraintLayout) rootView, clDialogContent,
          container, icCloseDialog, ivHeaderBackground, layoutHeader, binding_matchOne,
          binding_matchThree, binding_matchTwo, tvDialogTitle);
    }
    // Lookups run in field order, so only the first missing id is reported. For example, if the
    // close icon and the title are both absent, the message names ic_close_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
