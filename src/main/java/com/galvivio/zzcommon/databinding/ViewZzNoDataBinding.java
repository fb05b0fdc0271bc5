/*
 * Wraps the view_zz_no_data layout in a ViewBinding with the same fields and required ids as the
 * no-data2 binding: iv_ss, sub_warn and warn under a LinearLayout root. The inflate overloads
 * build the tree and delegate to bind. bind builds the object only when every child is present and
 * otherwise throws, naming the first id in lookup order that was missing.
 */
package com.galvivio.zzcommon.databinding;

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

import com.galvivio.zzcommon.R;

public final class ViewZzNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSs;

  /**
   * Points at the root LinearLayout, so it and getRoot are the same object.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView subWarn;

  @NonNull
  public final TextView warn;

  private ViewZzNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSs,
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
  public static ViewZzNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZzNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false applies its layout params without adding the view.
    View root = inflater.inflate(R.layout.view_zz_no_data, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZzNoDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      // This cast is reached only after iv_ss is found. A wrong root type then throws
      // ClassCastException instead of the missing-view error.
      LinearLayout noDataLayout = (LinearLayout) rootView;

      id = R.id.sub_warn;
      TextView subWarn = ViewBindings.findChildViewById(rootView, id);
      if (subWarn == null) {
        break missingId;
      }

      // If only warn is missing, the id holds R.id.warn when the break leaves the block.
      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      return new ViewZzNoDataBinding((LinearLayout) rootView, ivSs, noDataLayout, subWarn, warn);
    }
    // The resource name has the form package:id/entry, for example ending in ":id/sub_warn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
