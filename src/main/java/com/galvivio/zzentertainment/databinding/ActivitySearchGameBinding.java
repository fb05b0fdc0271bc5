/*
 * Typed binding for activity_search_game that exposes a BaseRecyclerView, a TextView, a
 * ZZEditText, an ImageView and a LinearLayout as final fields. It also holds a
 * SearchGameViewHolder variable for the generated subclass to bind. Static inflate and bind
 * overloads all end in ViewDataBinding calls with this layout's resource id.
 */
package com.galvivio.zzentertainment.databinding;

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

import com.lp.st.base.list.BaseRecyclerView;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.vm.SearchGameViewHolder;

public abstract class ActivitySearchGameBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView brvContent;

  @NonNull
  public final TextView btCommit;

  @NonNull
  public final ZZEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as SearchGameViewHolder although the field and accessors use view-model names, so
   * callers must pass that type.
   */
  @Bindable
  protected SearchGameViewHolder mViewModel;

  /**
   * Called by the generated subclass with views already resolved from the layout; each field is
   * assigned once.
   */
  protected ActivitySearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView brvContent, TextView btCommit, ZZEditText etSearch, ImageView ivBack,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvContent = brvContent;
    this.btCommit = btCommit;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
  }

  /**
   * Implemented by the generated subclass; getViewModel returns whatever mViewModel holds, which
   * is null until it is set.
   */
  public abstract void setViewModel(@Nullable SearchGameViewHolder viewModel);

  @Nullable
  public SearchGameViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGameBinding>inflateInternal(inflater, R.layout.activity_search_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivitySearchGameBinding>inflateInternal(inflater, R.layout.activity_search_game, null, false, component);
  }

  public static ActivitySearchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_search_game and casts the result to this type.
    return (ActivitySearchGameBinding)bind(component, view, R.layout.activity_search_game);
  }
}
