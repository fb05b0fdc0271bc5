/*
 * Declares the binding type for the statistics layout, which shows a prefix, a value and a suffix
 * taken from one StatisticsItem. Besides the item it holds three text sizes, a spacing and a value
 * color. Each is set through an abstract setter that the subclass implements, and each getter
 * returns the last stored value. Every inflate and bind overload reaches ViewDataBinding with the
 * order_view_new_statistics layout id and uses DataBindingUtil's default component when none is
 * given.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

public abstract class OrderViewNewStatisticsBinding extends ViewDataBinding {
  /**
   * Nullable; when it is null the subclass binds null text to all three text views.
   */
  @Bindable
  protected BasePlatFragmentModel.StatisticsItem mItem;

  /**
   * All three sizes are treated as dp and converted to pixels by the subclass before they reach
   * the views.
   */
  @Bindable
  protected float mPrefixSize;

  /**
   * The subclass applies this as the start margin of both the value and suffix views, with no dp
   * conversion.
   */
  @Bindable
  protected int mPerPadding;

  @Bindable
  protected float mValueSize;

  @Bindable
  protected float mSuffixSize;

  /**
   * Passed unchanged to the value view's text color; this binding does not recolor the prefix or
   * the suffix.
   */
  @Bindable
  protected int mValueColor;

  protected OrderViewNewStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BasePlatFragmentModel.StatisticsItem item);

  public abstract void setPrefixSize(float prefixSize);

  public abstract void setPerPadding(int perPadding);

  public abstract void setValueSize(float valueSize);

  public abstract void setSuffixSize(float suffixSize);

  public abstract void setValueColor(int valueColor);

  @Nullable
  public BasePlatFragmentModel.StatisticsItem getItem() {
    return mItem;
  }

  public float getPrefixSize() {
    return mPrefixSize;
  }

  public int getPerPadding() {
    return mPerPadding;
  }

  public float getValueSize() {
    return mValueSize;
  }

  public float getSuffixSize() {
    return mSuffixSize;
  }

  public int getValueColor() {
    return mValueColor;
  }

  @NonNull
  public static OrderViewNewStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderViewNewStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderViewNewStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return (OrderViewNewStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_view_new_statistics, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderViewNewStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderViewNewStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_view_new_statistics, root, attachToRoot, component);
  }

  public static OrderViewNewStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderViewNewStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from order_view_new_statistics.
    return (OrderViewNewStatisticsBinding) ViewDataBinding.bind(component, view, R.layout.order_view_new_statistics);
  }
}
