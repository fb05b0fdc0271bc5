/*
 * Binds the load-error layout, whose LinearLayout root also serves as noDataLayout. inflate builds
 * the view tree and hands it to bind. bind looks up the image view, two warning texts and the
 * reload text by id and wraps them with the root. A missing view stops binding with an exception
 * naming its resource id.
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

public final class ViewFundsZzLoadErrorBinding implements ViewBinding {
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

  private ViewFundsZzLoadErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSs,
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
  public static ViewFundsZzLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFundsZzLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_funds_zz_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFundsZzLoadErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and break with id at the failing view. For example, if
      // iv_ss and sub_warn exist but tv_reload does not, the message names tv_reload.
      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      // The root cast comes after the iv_ss lookup, so a missing iv_ss is reported before a wrong
      // root type raises ClassCastException.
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

      return new ViewFundsZzLoadErrorBinding((LinearLayout) rootView, ivSs, noDataLayout, subWarn,
          tvReload, warn);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
