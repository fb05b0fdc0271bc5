/*
 * Typed binding for activity_electronic_game, exposing back, title, balance and search controls, a
 * title list, a tab strip and a ViewPager2 as final view fields. It also holds the
 * ElectronicGameViewModel variable; the generated subclass pushes that model's title, commands and
 * channel ID into these views. Static inflate and bind overloads all end in ViewDataBinding calls
 * with this layout's resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvivio.zzcommon.widget.wallet.ZZBalanceViewV2;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.vm.ElectronicGameViewModel;

public abstract class ActivityElectronicGameBinding extends ViewDataBinding {
  /**
   * Receives the view model's channel ID, and its K-unit display is switched on in passes started
   * by invalidateAll.
   */
  @NonNull
  public final ZZBalanceViewV2 balanceView;

  @NonNull
  public final LinearLayout flTop;

  /**
   * Its click listener is the view model's backCommand, applied in the binding pass.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout ivSearch1;

  /**
   * Wired to goSearchCommand, the same listener given to another ImageView in the layout that has
   * no field here.
   */
  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout lltabContainer;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final LinearLayout rvTitleContainer;

  @NonNull
  public final View searchLine;

  @NonNull
  public final TabLayout tlHead;

  /**
   * Text comes from viewModel.title and is refreshed whenever that observable field changes.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 vpContentSs;

  /**
   * Read by the binding pass and may be null; the views then get null listeners, a channel ID of 0
   * and null title text.
   */
  @Bindable
  protected ElectronicGameViewModel mViewModel;

  /**
   * View arguments arrive in the order the subclass reads them from its bindings array; the local
   * field count is how many observables the subclass may register.
   */
  protected ActivityElectronicGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZBalanceViewV2 balanceView, LinearLayout flTop, ImageView ivBack,
      ImageView ivCollection, LinearLayout ivSearch1, ImageView ivSearch2, View line1, View line2,
      LinearLayout llContainer, LinearLayout lltabContainer, RecyclerView rvTitle,
      LinearLayout rvTitleContainer, View searchLine, TabLayout tlHead, TextView toolbarTitle,
      ViewPager2 vpContentSs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivSearch1 = ivSearch1;
    this.ivSearch2 = ivSearch2;
    this.line1 = line1;
    this.line2 = line2;
    this.llContainer = llContainer;
    this.lltabContainer = lltabContainer;
    this.rvTitle = rvTitle;
    this.rvTitleContainer = rvTitleContainer;
    this.searchLine = searchLine;
    this.tlHead = tlHead;
    this.toolbarTitle = toolbarTitle;
    this.vpContentSs = vpContentSs;
  }

  /**
   * Implemented by the subclass, which flags the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ElectronicGameViewModel viewModel);

  @Nullable
  public ElectronicGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityElectronicGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElectronicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicGameBinding>inflateInternal(inflater, R.layout.activity_electronic_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivityElectronicGameBinding>inflateInternal(inflater, R.layout.activity_electronic_game, null, false, component);
  }

  public static ActivityElectronicGameBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectronicGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityElectronicGameBinding)bind(component, view, R.layout.activity_electronic_game);
  }
}
