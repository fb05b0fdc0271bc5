/*
 * Declares the view handles and the view model slot for the match message screen layout. The
 * screen has two clickable images, a title row, a MagicIndicator menu and a ViewPager2 for
 * content. Instances come from inflate or bind with activity_match_msg. setViewModel is left to
 * the subclass, which stores the model in mViewModel and wires the click listeners from it.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.massage.MatchMsgActivityViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMatchMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goCustomer;

  @NonNull
  public final ImageView goback;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator miMenu;

  @NonNull
  public final LinearLayout titleLy;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Written only by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected MatchMsgActivityViewModel mViewModel;

  /**
   * The subclass passes views it has already looked up, and these final fields keep them for the
   * life of the binding.
   */
  protected ActivityMatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goCustomer, ImageView goback, LinearLayout llRoot, MagicIndicator miMenu,
      LinearLayout titleLy, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goCustomer = goCustomer;
    this.goback = goback;
    this.llRoot = llRoot;
    this.miMenu = miMenu;
    this.titleLy = titleLy;
    this.vpContent = vpContent;
  }

  /**
   * Setting the model is what makes the two images clickable.
   */
  public abstract void setViewModel(@Nullable MatchMsgActivityViewModel viewModel);

  @Nullable
  public MatchMsgActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * All inflate overloads use activity_match_msg; those without a component use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityMatchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchMsgBinding>inflateInternal(inflater, R.layout.activity_match_msg, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds the root itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMatchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchMsgBinding>inflateInternal(inflater, R.layout.activity_match_msg, null, false, component);
  }

  /**
   * The view must be the root of activity_match_msg, otherwise the cast in the two-argument bind
   * fails.
   */
  public static ActivityMatchMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchMsgBinding)bind(component, view, R.layout.activity_match_msg);
  }
}
