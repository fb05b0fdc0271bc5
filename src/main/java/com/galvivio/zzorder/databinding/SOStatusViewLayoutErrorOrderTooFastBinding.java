/*
 * Gives typed access to the too-fast order-error status layout, a LinearLayout root holding one
 * TextView. It is built the same way as the plain order-error binding: inflate passes the new root
 * to bind, which requires tvErrorWarn to be present. Both layouts use the same tvErrorWarn ID, so
 * code that sets the warning text can address either.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzorder.R;

public final class SOStatusViewLayoutErrorOrderTooFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorWarn;

  private SOStatusViewLayoutErrorOrderTooFastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvErrorWarn) {
    this.rootView = rootView;
    this.tvErrorWarn = tvErrorWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SOStatusViewLayoutErrorOrderTooFastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SOStatusViewLayoutErrorOrderTooFastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attaching, when requested,
    // happens through addView with the non-null parent it then requires.
    View root = inflater.inflate(R.layout.s_o_status_view_layout_error_order_too_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SOStatusViewLayoutErrorOrderTooFastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id keeps the looked-up ID so that a missing view is reported by its resource name after
      // the block.
      id = R.id.tvErrorWarn;
      TextView tvErrorWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorWarn == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new SOStatusViewLayoutErrorOrderTooFastBinding((LinearLayout) rootView, tvErrorWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
