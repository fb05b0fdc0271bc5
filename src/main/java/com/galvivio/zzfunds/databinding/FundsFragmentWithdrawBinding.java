/*
 * Binds the withdraw screen layout, funds_fragment_withdraw, to a WithDrawViewModel2. It keeps
 * typed references to the frames, the expand icon, the tab row, the type list, the spacer view and
 * an included layout's own binding. The static inflate and bind methods hand this layout id to
 * ViewDataBinding, and a subclass implements setViewModel to apply the model to these views.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2;

public abstract class FundsFragmentWithdrawBinding extends ViewDataBinding {
  /**
   * Frames and lists are exposed so code outside the layout can add content or set adapters
   * directly.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout flBindCardContainer;

  @NonNull
  public final AppCompatImageView ivExpend;

  /**
   * A nested binding for an included layout, so its children are reached through this object
   * instead of the root view.
   */
  @NonNull
  public final FundsNotEnoughWithdrawLayoutBinding layoutNeedFlow;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Wraps the expand icon ivExpend.
   */
  @NonNull
  public final FrameLayout vExpend;

  /**
   * Plain View used as spacing.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Observable view-model slot written by the subclass's setViewModel and read back by
   * getViewModel.
   */
  @Bindable
  protected WithDrawViewModel2 mViewModel;

  /**
   * Stores each already located view and the included binding in the same order as the parameters.
   */
  protected FundsFragmentWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, FrameLayout flBindCardContainer,
      AppCompatImageView ivExpend, FundsNotEnoughWithdrawLayoutBinding layoutNeedFlow,
      LinearLayout tabContainer, RecyclerView typeList, FrameLayout vExpend, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flBindCardContainer = flBindCardContainer;
    this.ivExpend = ivExpend;
    this.layoutNeedFlow = layoutNeedFlow;
    this.tabContainer = tabContainer;
    this.typeList = typeList;
    this.vExpend = vExpend;
    this.viewSpace = viewSpace;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable WithDrawViewModel2 viewModel);

  @Nullable
  public WithDrawViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Defaults to DataBindingUtil's component; the component-taking overloads are marked deprecated.
   */
  @NonNull
  public static FundsFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.funds_fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FundsFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.funds_fragment_withdraw, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from funds_fragment_withdraw.
   */
  public static FundsFragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsFragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FundsFragmentWithdrawBinding)bind(component, view, R.layout.funds_fragment_withdraw);
  }
}
