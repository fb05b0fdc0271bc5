/*
 * Declares the views of a competition text row, a TextView inside a RelativeLayout, together with
 * a bindable OutRightItemViewModel, and leaves setViewModel abstract for a subclass that applies
 * the model. Every inflate overload ends in ViewDataBinding.inflateInternal for the
 * sport_item_competition_text layout, and every bind overload ends in ViewDataBinding.bind for
 * that same layout. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.champion.vm.OutRightItemViewModel;

public abstract class SportItemCompetitionTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView competitionText;

  @NonNull
  public final RelativeLayout competitionTextLayout;

  @Bindable
  protected OutRightItemViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the subclass may register; the two views are
   * stored once and are final.
   */
  protected SportItemCompetitionTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView competitionText, RelativeLayout competitionTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionText = competitionText;
    this.competitionTextLayout = competitionTextLayout;
  }

  /**
   * An implementation is expected to store the model and schedule a rebind so the text view
   * reflects it.
   */
  public abstract void setViewModel(@Nullable OutRightItemViewModel viewModel);

  @Nullable
  public OutRightItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemCompetitionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemCompetitionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemCompetitionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, adding the root to parent only
    // when attachToParent is true.
    return ViewDataBinding.<SportItemCompetitionTextBinding>inflateInternal(inflater, R.layout.sport_item_competition_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SportItemCompetitionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemCompetitionTextBinding>inflateInternal(inflater, R.layout.sport_item_competition_text, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of sport_item_competition_text,
   * because the result is cast to this type.
   */
  public static SportItemCompetitionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemCompetitionTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportItemCompetitionTextBinding)bind(component, view, R.layout.sport_item_competition_text);
  }
}
