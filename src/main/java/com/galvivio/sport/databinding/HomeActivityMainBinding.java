/*
 * Declares the data-binding class for the home_activity_main layout, keeping a reference to each
 * view with an id and declaring no binding variable. All inflate overloads pass this layout and a
 * given or default component to ViewDataBinding.inflateInternal. Both bind overloads pass an
 * existing view to ViewDataBinding's bind with the same layout id. Because the class is abstract,
 * what these calls return is a subclass instance.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvivio.sport.R;
import com.galvivio.zzcommon.widget.NoSlidingViewPager;

public abstract class HomeActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View contentDimView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout llHomeRoot;

  /**
   * A ViewStubProxy rather than a view: the stub's layout is inflated on demand, and its views can
   * be reached through the proxy only once it has been inflated.
   */
  @NonNull
  public final ViewStubProxy mainTab;

  @NonNull
  public final FrameLayout menuFrameLayout;

  @NonNull
  public final NoSlidingViewPager viewPager;

  /**
   * Receives views already found during binding and stores them; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected HomeActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, View contentDimView, DrawerLayout drawerLayout,
      FrameLayout llHomeRoot, ViewStubProxy mainTab, FrameLayout menuFrameLayout,
      NoSlidingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentDimView = contentDimView;
    this.drawerLayout = drawerLayout;
    this.llHomeRoot = llHomeRoot;
    this.mainTab = mainTab;
    this.menuFrameLayout = menuFrameLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMainBinding>inflateInternal(inflater, R.layout.home_activity_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMainBinding>inflateInternal(inflater, R.layout.home_activity_main, null, false, component);
  }

  public static HomeActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates, and the cast narrows its
    // base-type result.
    return (HomeActivityMainBinding)bind(component, view, R.layout.home_activity_main);
  }
}
