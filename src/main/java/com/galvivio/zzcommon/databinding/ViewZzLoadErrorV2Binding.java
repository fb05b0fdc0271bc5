/*
 * Wraps the view_zz_load_error_v2 layout in a ViewBinding with the same field names and required
 * ids as the first load-error binding, so callers can switch layouts without renaming fields.
 * inflate builds the view tree and hands it to bind. bind looks up iv_ss, sub_warn, tv_reload and
 * warn in that order and constructs the binding only if none is missing; the first missing one is
 * named in a NullPointerException. The root must be a LinearLayout and also serves as
 * noDataLayout.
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

public final class ViewZzLoadErrorV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSs;

  /**
   * Refers to the root LinearLayout, not to a child found by id.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView subWarn;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView warn;

  private ViewZzLoadErrorV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSs,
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
  public static ViewZzLoadErrorV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZzLoadErrorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is used only for layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_zz_load_error_v2, parent, false);
    // A null parent is allowed only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZzLoadErrorV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      // The cast follows the iv_ss lookup. A wrong root type surfaces as ClassCastException only
      // after iv_ss has been found.
      LinearLayout noDataLayout = (LinearLayout) rootView;

      id = R.id.sub_warn;
      TextView subWarn = ViewBindings.findChildViewById(rootView, id);
      if (subWarn == null) {
        break missingId;
      }

      // The id is reassigned before each lookup, so after a break it still holds the child that
      // was missing.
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

      return new ViewZzLoadErrorV2Binding((LinearLayout) rootView, ivSs, noDataLayout, subWarn,
          tvReload, warn);
    }
    // The message carries the full resource name, such as one ending in ":id/tv_reload" when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
