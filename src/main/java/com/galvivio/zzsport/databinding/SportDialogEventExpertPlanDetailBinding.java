/*
 * Declares the view fields of the sport_dialog_event_expert_plan_detail data-binding layout and
 * the static entry points that produce them. Every inflate and bind overload without a component
 * argument forwards to its sibling with DataBindingUtil.getDefaultComponent(). Those siblings
 * leave the creation of the concrete subclass to ViewDataBinding. The fields are assigned once, in
 * the constructor that the concrete subclass calls.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.webview.X5WebView;
import com.galvivio.zzcommon.widget.RoundRelativeLayout;
import com.galvivio.zzsport.R;

public abstract class SportDialogEventExpertPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout flContentWebview;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final X5WebView webView;

  /**
   * _localFieldCount tells the base class how many observable values it has to track for change
   * listeners.
   */
  protected SportDialogEventExpertPlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRelativeLayout flContentWebview, FrameLayout flRoot,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentWebview = flContentWebview;
    this.flRoot = flRoot;
    this.webView = webView;
  }

  @NonNull
  public static SportDialogEventExpertPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportDialogEventExpertPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and unattached, then returns the binding the library builds for
    // this layout ID.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_dialog_event_expert_plan_detail, null, false, bindingComponent);
  }

  @NonNull
  public static SportDialogEventExpertPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportDialogEventExpertPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and the attach flag both go to the library, which inflates, attaches when asked
    // and maps the views in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_dialog_event_expert_plan_detail, root, attachToRoot, bindingComponent);
  }

  public static SportDialogEventExpertPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportDialogEventExpertPlanDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The protected base-class bind resolves the binding for this layout ID; the cast returns it
    // as this type.
    return (SportDialogEventExpertPlanDetailBinding)bind(bindingComponent, view, R.layout.sport_dialog_event_expert_plan_detail);
  }
}
