/*
 * Declares the typed view fields for the sport_view_football_lately data-binding layout and static
 * factories that create it. Each factory forwards to a variant taking a component, defaulting to
 * DataBindingUtil's default component, and ends in ViewDataBinding.bind or inflateInternal keyed
 * by the layout id, which return the concrete subclass cast to this type.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

public abstract class SportViewFootballLatelyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llHome;

  /**
   * Subclasses supply the four child views already located in the inflated hierarchy;
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected SportViewFootballLatelyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAway, ImageView ivHome, LinearLayout llAway, LinearLayout llHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.llAway = llAway;
    this.llHome = llHome;
  }

  public static SportViewFootballLatelyBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportViewFootballLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportViewFootballLatelyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from sport_view_football_lately; the cast assumes
    // the returned binding is for that layout.
    return (SportViewFootballLatelyBinding)bind(component, view, R.layout.sport_view_football_lately);
  }

  @Deprecated
  @NonNull
  public static SportViewFootballLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the inflater itself attaches the view to root
    // when it is true.
    return (SportViewFootballLatelyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_view_football_lately, root, attachToRoot, component);
  }

  @NonNull
  public static SportViewFootballLatelyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportViewFootballLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return (SportViewFootballLatelyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_view_football_lately, null, false, component);
  }
}
