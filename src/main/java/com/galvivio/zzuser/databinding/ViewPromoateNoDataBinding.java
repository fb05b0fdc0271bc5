/*
 * Binds the promotion empty-state layout: an image and two warning text views inside a
 * LinearLayout. inflate builds the tree detached and optionally attaches it. bind then resolves
 * the children and returns a binding that exposes the root twice, as the root and as noDataLayout.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzuser.R;

public final class ViewPromoateNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSs;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView subWarn;

  @NonNull
  public final TextView warn;

  private ViewPromoateNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSs,
      @NonNull LinearLayout noDataLayout, @NonNull TextView subWarn, @NonNull TextView warn) {
    this.rootView = rootView;
    this.ivSs = ivSs;
    this.noDataLayout = noDataLayout;
    this.subWarn = subWarn;
    this.warn = warn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoateNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoateNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_promoate_no_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoateNoDataBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the last looked-up id is reported.
    int id;
    // iv_ss, sub_warn and warn are required, and id is set before each lookup. For example, a
    // missing warn view puts the name of R.id.warn in the exception.
    missingId: {
      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      // noDataLayout is the root itself rather than a looked-up child, so it needs no null check
      // and does not change id.
      LinearLayout noDataLayout = (LinearLayout) rootView;

      id = R.id.sub_warn;
      TextView subWarn = ViewBindings.findChildViewById(rootView, id);
      if (subWarn == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      return new ViewPromoateNoDataBinding((LinearLayout) rootView, ivSs, noDataLayout, subWarn,
          warn);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
