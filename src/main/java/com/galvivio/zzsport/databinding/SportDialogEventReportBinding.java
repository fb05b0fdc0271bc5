/*
 * Declares typed fields for the seven views of the sport_dialog_event_report data-binding layout,
 * from the FrameLayout container to the list, the titles and the confirm button. Construction only
 * happens through a concrete subclass, which the static inflate and bind methods obtain from
 * ViewDataBinding for this layout ID. Overloads that omit a binding component pass
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same library call.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzsport.R;

public abstract class SportDialogEventReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleReport;

  /**
   * Arguments are assigned in the order they are declared. A subclass must pass each view in the
   * matching position, since three are TextViews and swapping them would still compile.
   */
  protected SportDialogEventReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, FrameLayout flContainer, View leftLineView,
      LinearLayout llContainer, RecyclerView rvList, TextView title, TextView titleReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.flContainer = flContainer;
    this.leftLineView = leftLineView;
    this.llContainer = llContainer;
    this.rvList = rvList;
    this.title = title;
    this.titleReport = titleReport;
  }

  @NonNull
  public static SportDialogEventReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportDialogEventReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_dialog_event_report, null, false, bindingComponent);
  }

  @NonNull
  public static SportDialogEventReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportDialogEventReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and the attach flag go to the library, which inflates, attaches when asked and
    // maps the views in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_dialog_event_report, root, attachToRoot, bindingComponent);
  }

  public static SportDialogEventReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportDialogEventReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the library's binding for this layout ID, cast to this type.
    return (SportDialogEventReportBinding)bind(bindingComponent, view, R.layout.sport_dialog_event_report);
  }
}
