/*
 * Binds a layout whose only referenced view is its LinearLayout root; llRootView and getRoot()
 * both return that same root. With no child lookups, bind cannot fail on a missing id, only on a
 * null root or one that is not a LinearLayout.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzentertainment.R;

public final class ItemEleLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  private ItemEleLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootView) {
    this.rootView = rootView;
    this.llRootView = llRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ele_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleLiveBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected explicitly, and the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llRootView = (LinearLayout) rootView;

    return new ItemEleLiveBinding((LinearLayout) rootView, llRootView);
  }
}
