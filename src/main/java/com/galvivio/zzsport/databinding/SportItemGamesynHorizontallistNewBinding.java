/*
 * Binds the sport_item_gamesyn_horizontallist_new layout: a ConstraintLayout root containing a
 * Lottie animation view, an image view, a LinearLayout and two text views. inflate builds the tree
 * and passes its root to bind, which looks up each child by id in a fixed order. It constructs the
 * binding only when all five children are present, and otherwise throws naming the first id not
 * found. The object only keeps the references, so holders can set text or toggle visibility
 * without repeated view searches.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzsport.R;

public final class SportItemGamesynHorizontallistNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LottieAnimationView ivLive;

  @NonNull
  public final ImageView ivWorldCup;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private SportItemGamesynHorizontallistNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LottieAnimationView ivLive,
      @NonNull ImageView ivWorldCup, @NonNull LinearLayout llContent, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.content = content;
    this.ivLive = ivLive;
    this.ivWorldCup = ivWorldCup;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemGamesynHorizontallistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemGamesynHorizontallistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so calling with attachToParent true and a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.sport_item_gamesyn_horizontallist_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemGamesynHorizontallistNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as the content field, so both refer to one ConstraintLayout; a root of
      // any other type makes this cast throw before any lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_live;
      // findChildViewById returns the view typed to the target variable, so an id on a different
      // view class would surface here as a ClassCastException, not as the missing-view error.
      LottieAnimationView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_world_cup;
      ImageView ivWorldCup = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldCup == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SportItemGamesynHorizontallistNewBinding((ConstraintLayout) rootView, content,
          ivLive, ivWorldCup, llContent, tvCount, tvName);
    }
    // id still holds the value assigned just before the failing lookup, e.g. R.id.ll_content if
    // iv_live and iv_world_cup were found but ll_content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
