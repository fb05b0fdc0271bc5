/*
 * Inflates the tab layout, whose root element is itself a MainTabViewNew. bind does no child
 * lookups, so rootView and mainTab are the same object. The inflate overloads add the root to the
 * parent only when attachToParent is true, and that case needs a non-null parent.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.sport.R;
import com.galvivio.sport.main.MainTabViewNew;

public final class HomeMainTabViewNewBinding implements ViewBinding {
  @NonNull
  private final MainTabViewNew rootView;

  @NonNull
  public final MainTabViewNew mainTab;

  private HomeMainTabViewNewBinding(@NonNull MainTabViewNew rootView,
      @NonNull MainTabViewNew mainTab) {
    this.rootView = rootView;
    this.mainTab = mainTab;
  }

  @Override
  @NonNull
  public MainTabViewNew getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainTabViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainTabViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main_tab_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainTabViewNewBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException with the message
    // "rootView", raised before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    MainTabViewNew mainTab = (MainTabViewNew) rootView;

    return new HomeMainTabViewNewBinding((MainTabViewNew) rootView, mainTab);
  }
}
