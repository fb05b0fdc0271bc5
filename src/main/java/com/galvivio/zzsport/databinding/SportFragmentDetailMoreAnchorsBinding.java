/*
 * Declares the data-binding holder for sport_fragment_detail_more_anchors, exposing its list,
 * status view and refresh layout as fields. Every factory goes through the ViewDataBinding
 * machinery with this layout id: inflate calls inflateInternal, and bind resolves a holder for an
 * existing view. Each uses the default DataBindingComponent unless one is passed in.
 * SportFragmentDetailMoreAnchorsBindingImpl extends this class and fills the fields.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzsport.R;

public abstract class SportFragmentDetailMoreAnchorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMoreAnchors;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * Fields are assigned once here from views the subclass has already located. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected SportFragmentDetailMoreAnchorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMoreAnchors, StatusViewLayout statusView,
      SmartRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoreAnchors = rvMoreAnchors;
    this.statusView = statusView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static SportFragmentDetailMoreAnchorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentDetailMoreAnchorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportFragmentDetailMoreAnchorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed straight through, so unlike the view-binding classes the attach
    // decision is made inside inflateInternal rather than by an explicit addView.
    return ViewDataBinding.<SportFragmentDetailMoreAnchorsBinding>inflateInternal(inflater, R.layout.sport_fragment_detail_more_anchors, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportFragmentDetailMoreAnchorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with no parent to resolve the root's layout params.
    return ViewDataBinding.<SportFragmentDetailMoreAnchorsBinding>inflateInternal(inflater, R.layout.sport_fragment_detail_more_anchors, null, false, component);
  }

  public static SportFragmentDetailMoreAnchorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentDetailMoreAnchorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for a view already inflated from this layout, and the result is cast to
    // this abstract type.
    return (SportFragmentDetailMoreAnchorsBinding)bind(component, view, R.layout.sport_fragment_detail_more_anchors);
  }
}
