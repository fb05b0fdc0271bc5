/*
 * Binding base for the list_item_footer layout. It exposes the layout's LinearLayout, ProgressBar
 * and TextView as final fields and holds one bindable FooterItem. Every inflate and bind factory
 * resolves to inflateInternal or bind with R.layout.list_item_footer, and uses DataBindingUtil's
 * default component when none is given. ListItemFooterBindingImpl implements setItem, which stores
 * mItem and requests a rebind so the progress bar's visibility and the text follow the item.
 */
package com.lp.st.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.R;
import com.lp.st.base.list.FooterItem;

public abstract class ListItemFooterBinding extends ViewDataBinding {
  /**
   * Found only by its id through sViewsWithIds in the subclass; no binding expression updates it.
   */
  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * Null until setItem runs. On the next rebind a null item leaves the progress bar GONE and
   * passes a null text.
   */
  @Bindable
  protected FooterItem mItem;

  protected ListItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadMoreLoadingView, ProgressBar loadingProgress, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }

  /**
   * ListItemFooterBindingImpl stores the item, marks it dirty with 0x4 and requests a rebind.
   */
  public abstract void setItem(@Nullable FooterItem item);

  @Nullable
  public FooterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout params and does not add the
   * view to it.
   */
  @NonNull
  public static ListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFooterBinding>inflateInternal(inflater, R.layout.list_item_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFooterBinding>inflateInternal(inflater, R.layout.list_item_footer, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_footer instead of inflating a new one.
   */
  public static ListItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFooterBinding)bind(component, view, R.layout.list_item_footer);
  }
}
