/*
 * Abstract data binding for sport_view_match_realtime_progressbar that exposes seven child views
 * and a bindable ProgressData item. Callers obtain an instance through the static inflate or bind
 * factories, which pass DataBindingUtil's default component when none is given and finish in
 * ViewDataBinding.inflateInternal or bind with this layout's id, casting the result. The item is
 * read through getItem and written through setItem, whose body lives in the concrete subclass that
 * pushes the value into the views.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.data.ProgressData;

public abstract class SportViewMatchRealtimeProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutProgressLeft;

  /**
   * The right-hand progress container is a ConstraintLayout while the left one is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout layoutProgressRight;

  @NonNull
  public final LinearLayout lineAway;

  @NonNull
  public final LinearLayout sportLinearlayout;

  @NonNull
  public final TextView tvAwayScore;

  /**
   * The field name tvHomeScor is spelled this way, so code referring to it must use that exact
   * name.
   */
  @NonNull
  public final TextView tvHomeScor;

  @NonNull
  public final View viewRight1;

  /**
   * Marked bindable so the data binding library can track it; null until setItem stores a value.
   */
  @Bindable
  protected ProgressData mItem;

  /**
   * The seven views arrive already found in the inflated tree, in this parameter order.
   */
  protected SportViewMatchRealtimeProgressbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutProgressLeft,
      ConstraintLayout layoutProgressRight, LinearLayout lineAway, LinearLayout sportLinearlayout,
      TextView tvAwayScore, TextView tvHomeScor, View viewRight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressLeft = layoutProgressLeft;
    this.layoutProgressRight = layoutProgressRight;
    this.lineAway = lineAway;
    this.sportLinearlayout = sportLinearlayout;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeScor = tvHomeScor;
    this.viewRight1 = viewRight1;
  }

  /**
   * Abstract because storing the item and scheduling a rebind is left to the concrete subclass.
   */
  public abstract void setItem(@Nullable ProgressData item);

  @Nullable
  public ProgressData getItem() {
    // Returns the stored field directly, so it is null before any item is set.
    return mItem;
  }

  public static SportViewMatchRealtimeProgressbarBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportViewMatchRealtimeProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportViewMatchRealtimeProgressbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view belonging to this layout; the result is cast to this type.
    return (SportViewMatchRealtimeProgressbarBinding)bind(component, view, R.layout.sport_view_match_realtime_progressbar);
  }

  @Deprecated
  @NonNull
  public static SportViewMatchRealtimeProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return (SportViewMatchRealtimeProgressbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_view_match_realtime_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static SportViewMatchRealtimeProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportViewMatchRealtimeProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return (SportViewMatchRealtimeProgressbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_view_match_realtime_progressbar, null, false, component);
  }
}
