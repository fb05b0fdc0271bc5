/*
 * Wraps the view_zz_no_data2 layout in a ViewBinding exposing an image, two warning texts and the
 * LinearLayout root. Unlike the load-error bindings it has no reload text, so only three children
 * are required. bind checks iv_ss, sub_warn and warn in that order and throws on the first one
 * missing, naming it. The root doubles as noDataLayout.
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

public final class ViewZzNoData2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSs;

  /**
   * The same LinearLayout as the private root, not a separate child view.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView subWarn;

  @NonNull
  public final TextView warn;

  private ViewZzNoData2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSs,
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
  public static ViewZzNoData2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZzNoData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; whether to attach is decided after inflation.
    View root = inflater.inflate(R.layout.view_zz_no_data2, parent, false);
    // Passing true with a null parent throws NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZzNoData2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      // The cast comes after the iv_ss lookup. A root of another type therefore fails with
      // ClassCastException only if iv_ss exists.
      LinearLayout noDataLayout = (LinearLayout) rootView;

      id = R.id.sub_warn;
      TextView subWarn = ViewBindings.findChildViewById(rootView, id);
      if (subWarn == null) {
        break missingId;
      }

      // Lookup order decides the message: with sub_warn and warn both absent, sub_warn is
      // reported.
      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      return new ViewZzNoData2Binding((LinearLayout) rootView, ivSs, noDataLayout, subWarn, warn);
    }
    // Converts the int id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
