/*
 * Declares the view fields and factory methods for the bet-record child item layout, which holds
 * one OrderChildBean as its bound value. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads either
 * inflate R.layout.s_o_item_bet_record_child_new or bind an existing view of it. A concrete
 * subclass supplies setViewModel.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderChildBean;

public abstract class SOItemBetRecordChildNewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMulState;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llMulContent;

  @NonNull
  public final LinearLayout mulContentInner;

  @NonNull
  public final TextView tvMulBetName;

  @NonNull
  public final TextView tvMulLeagueName;

  @NonNull
  public final TextView tvMulMatchName;

  @NonNull
  public final TextView tvMulMatchTime;

  @NonNull
  public final TextView tvMulPlayMessage;

  @NonNull
  public final TextView tvMulPlayType;

  @NonNull
  public final TextView tvMulResult;

  /**
   * Protected so that a subclass's setViewModel can store the bean; getViewModel returns it, and
   * it is null until one is set.
   */
  @Bindable
  protected OrderChildBean mViewModel;

  protected SOItemBetRecordChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMulState, ImageView ivState, LinearLayout llMulContent,
      LinearLayout mulContentInner, TextView tvMulBetName, TextView tvMulLeagueName,
      TextView tvMulMatchName, TextView tvMulMatchTime, TextView tvMulPlayMessage,
      TextView tvMulPlayType, TextView tvMulResult) {
    // _localFieldCount tells the base class how many observable slots the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMulState = ivMulState;
    this.ivState = ivState;
    this.llMulContent = llMulContent;
    this.mulContentInner = mulContentInner;
    this.tvMulBetName = tvMulBetName;
    this.tvMulLeagueName = tvMulLeagueName;
    this.tvMulMatchName = tvMulMatchName;
    this.tvMulMatchTime = tvMulMatchTime;
    this.tvMulPlayMessage = tvMulPlayMessage;
    this.tvMulPlayType = tvMulPlayType;
    this.tvMulResult = tvMulResult;
  }

  /**
   * Each implementation decides how the bean's values reach the views above.
   */
  public abstract void setViewModel(@Nullable OrderChildBean viewModel);

  @Nullable
  public OrderChildBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOItemBetRecordChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOItemBetRecordChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOItemBetRecordChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOItemBetRecordChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.s_o_item_bet_record_child_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SOItemBetRecordChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the item is inflated without layout params, so the
    // caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.s_o_item_bet_record_child_new, null, false, component);
  }

  @Deprecated
  public static SOItemBetRecordChildNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // s_o_item_bet_record_child_new for the cast to hold.
    return (SOItemBetRecordChildNewBinding)bind(component, view, R.layout.s_o_item_bet_record_child_new);
  }
}
