/*
 * Binds the sport_view_football_collect layout: a ConstraintLayout root holding a
 * FootBallProgressView, two ImageViews and two FrameLayouts, exposed as final fields. inflate
 * inflates without attaching, optionally adds the root to the given parent, and then calls bind.
 * bind resolves the five ids one after another, stops at the first absent one and throws with that
 * id's resource name, so a returned instance always has every field non-null.
 */
package com.galvivio.zzsport.databinding;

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

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.widget.FootBallProgressView;

public final class SportViewFootballCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FootBallProgressView customProgressView;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final FrameLayout llAwayEvent;

  @NonNull
  public final FrameLayout llHomeEvent;

  private SportViewFootballCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FootBallProgressView customProgressView, @NonNull ImageView ivAway,
      @NonNull ImageView ivHome, @NonNull FrameLayout llAwayEvent,
      @NonNull FrameLayout llHomeEvent) {
    this.rootView = rootView;
    this.customProgressView = customProgressView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.llAwayEvent = llAwayEvent;
    this.llHomeEvent = llHomeEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportViewFootballCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportViewFootballCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the addView below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sport_view_football_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportViewFootballCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id set to the
    // view that failed.
    missingId: {
      id = R.id.customProgressView;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but another type causes ClassCastException rather than the missing-view error.
      FootBallProgressView customProgressView = ViewBindings.findChildViewById(rootView, id);
      if (customProgressView == null) {
        break missingId;
      }

      id = R.id.iv_away;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The ids ll_awayEvent and ll_homeEvent use mixed case, so renaming them in the layout must
      // be matched here.
      id = R.id.ll_awayEvent;
      FrameLayout llAwayEvent = ViewBindings.findChildViewById(rootView, id);
      if (llAwayEvent == null) {
        break missingId;
      }

      id = R.id.ll_homeEvent;
      FrameLayout llHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeEvent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element has to be of that
      // type.
      return new SportViewFootballCollectBinding((ConstraintLayout) rootView, customProgressView,
          ivAway, ivHome, llAwayEvent, llHomeEvent);
    }
    // Reached only via break, with id naming the first view the lookup did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
