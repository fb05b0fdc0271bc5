/*
 * Binds one stream-status row: it holds a category text view, an arrow view and the expanded
 * container, plus a bindable SItemStatus view model. The static inflate and bind methods create
 * instances for R.layout.sport_item_stream_status, and the overloads without a component argument
 * pass DataBindingUtil's default component. The concrete subclass decides how the model's values
 * reach the views, so setViewModel is left abstract here.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.stream.adapter.SItemStatus;

public abstract class SportItemStreamStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView competitionCategoryText;

  @NonNull
  public final View ivArrow;

  @NonNull
  public final ConstraintLayout rlExpanded;

  /**
   * Holds the current model, and getViewModel returns it; it stays null until the subclass setter
   * assigns it.
   */
  @Bindable
  protected SItemStatus mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * implementation passes 1.
   */
  protected SportItemStreamStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView competitionCategoryText, View ivArrow, ConstraintLayout rlExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionCategoryText = competitionCategoryText;
    this.ivArrow = ivArrow;
    this.rlExpanded = rlExpanded;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable SItemStatus viewModel);

  @Nullable
  public SItemStatus getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemStreamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemStreamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemStreamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for that layout.
    return ViewDataBinding.<SportItemStreamStatusBinding>inflateInternal(inflater, R.layout.sport_item_stream_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportItemStreamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemStreamStatusBinding>inflateInternal(inflater, R.layout.sport_item_stream_status, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static SportItemStreamStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemStreamStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is sport_item_stream_status; a different layout
    // yields a binding of another type.
    return (SportItemStreamStatusBinding)bind(component, view, R.layout.sport_item_stream_status);
  }
}
