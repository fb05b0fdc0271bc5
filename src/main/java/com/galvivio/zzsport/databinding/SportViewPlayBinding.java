/*
 * Base type for the two-cell odds view: it holds final references to both cells' views and offers
 * the static ways to get an instance. The inflate overloads create the view from
 * R.layout.sport_view_play, and the bind overloads wrap a view that is already inflated. Both
 * paths end in ViewDataBinding, which creates the concrete subclass and fills the fields through
 * the protected constructor.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * Holder for sport_view_play. Two odds cells (play name, odd, lock, change animation, selected corner) side by side.
 */
public abstract class SportViewPlayBinding extends ViewDataBinding {
  /**
   * Fields ending in 1 belong to the first cell and those ending in 2 to the second. Each one is
   * set once in the constructor and never reassigned.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animView1;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animView2;

  @NonNull
  public final android.widget.ImageView ivLock1;

  @NonNull
  public final android.widget.ImageView ivLock2;

  @NonNull
  public final android.widget.ImageView ivSelectedCorner1;

  @NonNull
  public final android.widget.ImageView ivSelectedCorner2;

  @NonNull
  public final android.widget.FrameLayout oddContainer1;

  @NonNull
  public final android.widget.FrameLayout oddContainer2;

  @NonNull
  public final android.widget.TextView tvOdd1;

  @NonNull
  public final android.widget.TextView tvOdd2;

  @NonNull
  public final android.widget.TextView tvPlay1;

  @NonNull
  public final android.widget.TextView tvPlay2;

  /**
   * Only stores what it is given; the subclass looks the views up and passes them in this
   * parameter order.
   */
  protected SportViewPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animView1, com.airbnb.lottie.LottieAnimationView animView2, android.widget.ImageView ivLock1, android.widget.ImageView ivLock2, android.widget.ImageView ivSelectedCorner1, android.widget.ImageView ivSelectedCorner2, android.widget.FrameLayout oddContainer1, android.widget.FrameLayout oddContainer2, android.widget.TextView tvOdd1, android.widget.TextView tvOdd2, android.widget.TextView tvPlay1, android.widget.TextView tvPlay2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView1 = animView1;
    this.animView2 = animView2;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivSelectedCorner1 = ivSelectedCorner1;
    this.ivSelectedCorner2 = ivSelectedCorner2;
    this.oddContainer1 = oddContainer1;
    this.oddContainer2 = oddContainer2;
    this.tvOdd1 = tvOdd1;
    this.tvOdd2 = tvOdd2;
    this.tvPlay1 = tvPlay1;
    this.tvPlay2 = tvPlay2;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SportViewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportViewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportViewPlayBinding>inflateInternal(inflater, R.layout.sport_view_play, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root's own layout_ attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static SportViewPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportViewPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SportViewPlayBinding>inflateInternal(inflater, R.layout.sport_view_play, null, false, component);
  }

  /**
   * Expects a view inflated from sport_view_play; the default component is used.
   */
  public static SportViewPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportViewPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportViewPlayBinding)bind(component, view, R.layout.sport_view_play);
  }
}
