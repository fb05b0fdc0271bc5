/*
 * Defines an abstract binding that holds typed references to the views of the fun_video_ui_top
 * layout: back and settings controls, left, right and center groups that each pair a LinearLayout
 * with an ImageView and a name TextView, a tvVS label, and the root ConstraintLayout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fun_video_ui_top, and the
 * bind overloads wrap a view that is already inflated. A FunAnchorViewModel is stored through the
 * abstract setViewModel, which subclasses implement, and is read back with getViewModel.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.entertain.FunAnchorViewModel;

public abstract class FunVideoUiTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnchorCenter;

  @NonNull
  public final ImageView ivAnchorLeft;

  @NonNull
  public final ImageView ivAnchorRight;

  @NonNull
  public final LinearLayout linearCenter;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final AppCompatImageView navSetting;

  @NonNull
  public final TextView tvAnchorNameCenter;

  @NonNull
  public final TextView tvAnchorNameLeft;

  @NonNull
  public final TextView tvAnchorNameRight;

  @NonNull
  public final TextView tvVS;

  @NonNull
  public final ConstraintLayout videoControlTop;

  /**
   * Holds whatever setViewModel last stored; it is null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected FunAnchorViewModel mViewModel;

  /**
   * Each view argument is stored in the final field of the same name, so a subclass must pass the
   * views in exactly this parameter order. _localFieldCount goes straight to ViewDataBinding and
   * sizes its table of observed fields.
   */
  protected FunVideoUiTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnchorCenter, ImageView ivAnchorLeft, ImageView ivAnchorRight,
      LinearLayout linearCenter, LinearLayout linearLeft, LinearLayout linearRight,
      ImageView navBack, AppCompatImageView navSetting, TextView tvAnchorNameCenter,
      TextView tvAnchorNameLeft, TextView tvAnchorNameRight, TextView tvVS,
      ConstraintLayout videoControlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorCenter = ivAnchorCenter;
    this.ivAnchorLeft = ivAnchorLeft;
    this.ivAnchorRight = ivAnchorRight;
    this.linearCenter = linearCenter;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.navBack = navBack;
    this.navSetting = navSetting;
    this.tvAnchorNameCenter = tvAnchorNameCenter;
    this.tvAnchorNameLeft = tvAnchorNameLeft;
    this.tvAnchorNameRight = tvAnchorNameRight;
    this.tvVS = tvVS;
    this.videoControlTop = videoControlTop;
  }

  /**
   * Subclasses decide what storing a model does; the base class only declares the setter and reads
   * mViewModel back.
   */
  public abstract void setViewModel(@Nullable FunAnchorViewModel viewModel);

  @Nullable
  public FunAnchorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default component from DataBindingUtil and forwards to the four-argument overload, so
   * both paths share one inflateInternal call.
   */
  @NonNull
  public static FunVideoUiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is left detached and receives no layout params from
   * a container.
   */
  @NonNull
  public static FunVideoUiTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunVideoUiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fun_video_ui_top, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FunVideoUiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fun_video_ui_top, root, attachToRoot, component);
  }

  /**
   * Use this on a view already inflated from fun_video_ui_top, for example one that came from a
   * plain LayoutInflater call.
   */
  public static FunVideoUiTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunVideoUiTopBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id. The cast holds only when that
    // id yields this binding type.
    return (FunVideoUiTopBinding)bind(component, view, R.layout.fun_video_ui_top);
  }
}
