/*
 * Binds the view_game_load_error layout, a LinearLayout root holding an ImageView and three
 * TextViews. inflate produces the root detached, optionally adds it to the parent, and calls bind.
 * bind resolves the children in order and raises a NullPointerException naming the first id not
 * found. The noDataLayout field is the root itself rather than a child, so rootView and
 * noDataLayout refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzentertainment.R;

public final class ViewGameLoadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSs;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView subWarn;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView warn;

  private ViewGameLoadErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSs,
      @NonNull LinearLayout noDataLayout, @NonNull TextView subWarn, @NonNull TextView tvReload,
      @NonNull TextView warn) {
    this.rootView = rootView;
    this.ivSs = ivSs;
    this.noDataLayout = noDataLayout;
    this.subWarn = subWarn;
    this.tvReload = tvReload;
    this.warn = warn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the root that bind searches and casts. A
    // requested attach needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_game_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameLoadErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      // noDataLayout comes from a cast of the root, not a lookup, so it can never be reported
      // missing and id is left unchanged. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout noDataLayout = (LinearLayout) rootView;

      id = R.id.sub_warn;
      TextView subWarn = ViewBindings.findChildViewById(rootView, id);
      if (subWarn == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      return new ViewGameLoadErrorBinding((LinearLayout) rootView, ivSs, noDataLayout, subWarn,
          tvReload, warn);
    }
    // id names the failed lookup, e.g. if sub_warn is absent after iv_ss was found, the message
    // names sub_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
