/*
 * Gives typed access to the view_main_tab_new layout: a FrameLayout root, a ConstraintLayout
 * content area, and five each of LinearLayout, LottieAnimationView and TextView. The inflate
 * overloads build the tree and pass it to bind, which looks up all sixteen children by id. bind
 * either constructs the binding or throws an exception naming the first id it could not resolve.
 * Instances are created only through bind, so each field refers to a view that was found.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.sport.R;

public final class ViewMainTabNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llFiv;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * The field name and the lookup id are both lottieTaFiv, so a rename has to change the layout
   * id, this field and the lookup in bind together.
   */
  @NonNull
  public final LottieAnimationView lottieTaFiv;

  @NonNull
  public final LottieAnimationView lottieTabFour;

  @NonNull
  public final LottieAnimationView lottieTabOne;

  @NonNull
  public final LottieAnimationView lottieTabThree;

  @NonNull
  public final LottieAnimationView lottieTabTwo;

  @NonNull
  public final TextView tvTabFiv;

  @NonNull
  public final TextView tvTabFour;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  /**
   * Parameters are grouped by type and then ordered by name, matching the call in bind. Each group
   * holds five views of the same type, so swapping two arguments compiles without error and binds
   * the wrong views.
   */
  private ViewMainTabNewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llFiv,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull LottieAnimationView lottieTaFiv,
      @NonNull LottieAnimationView lottieTabFour, @NonNull LottieAnimationView lottieTabOne,
      @NonNull LottieAnimationView lottieTabThree, @NonNull LottieAnimationView lottieTabTwo,
      @NonNull TextView tvTabFiv, @NonNull TextView tvTabFour, @NonNull TextView tvTabOne,
      @NonNull TextView tvTabThree, @NonNull TextView tvTabTwo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llFiv = llFiv;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.lottieTaFiv = lottieTaFiv;
    this.lottieTabFour = lottieTabFour;
    this.lottieTabOne = lottieTabOne;
    this.lottieTabThree = lottieTabThree;
    this.lottieTabTwo = lottieTabTwo;
    this.tvTabFiv = tvTabFiv;
    this.tvTabFour = tvTabFour;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but without attaching, so the root is
    // returned. It is attached below only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_main_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the grouping by type, not by position. For example, with llOne and tvTabTwo
    // both absent, the exception names llOne because the LinearLayouts are checked before the
    // TextViews.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llFiv;
      LinearLayout llFiv = ViewBindings.findChildViewById(rootView, id);
      if (llFiv == null) {
        break missingId;
      }

      id = R.id.llFour;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llThree;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // A view with this id that is not a LottieAnimationView fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      id = R.id.lottieTaFiv;
      LottieAnimationView lottieTaFiv = ViewBindings.findChildViewById(rootView, id);
      if (lottieTaFiv == null) {
        break missingId;
      }

      id = R.id.lottieTabFour;
      LottieAnimationView lottieTabFour = ViewBindings.findChildViewById(rootView, id);
      if (lottieTabFour == null) {
        break missingId;
      }

      id = R.id.lottieTabOne;
      LottieAnimationView lottieTabOne = ViewBindings.findChildViewById(rootView, id);
      if (lottieTabOne == null) {
        break missingId;
      }

      id = R.id.lottieTabThree;
      LottieAnimationView lottieTabThree = ViewBindings.findChildViewById(rootView, id);
      if (lottieTabThree == null) {
        break missingId;
      }

      id = R.id.lottieTabTwo;
      LottieAnimationView lottieTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieTabTwo == null) {
        break missingId;
      }

      id = R.id.tvTabFiv;
      TextView tvTabFiv = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFiv == null) {
        break missingId;
      }

      id = R.id.tvTabFour;
      TextView tvTabFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFour == null) {
        break missingId;
      }

      id = R.id.tvTabOne;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tvTabThree;
      TextView tvTabThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThree == null) {
        break missingId;
      }

      id = R.id.tvTabTwo;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all sixteen lookups succeed, so a root of another
      // type shows up as ClassCastException only when every child exists.
      return new ViewMainTabNewBinding((FrameLayout) rootView, clContent, llFiv, llFour, llOne,
          llThree, llTwo, lottieTaFiv, lottieTabFour, lottieTabOne, lottieTabThree, lottieTabTwo,
          tvTabFiv, tvTabFour, tvTabOne, tvTabThree, tvTabTwo);
    }
    // id holds the id whose lookup returned null. For example, if only tvTabTwo is absent, all
    // fifteen earlier lookups succeed and the message carries the resource name of R.id.tvTabTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
