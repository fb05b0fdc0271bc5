/*
 * Gives typed access to the order-error status layout, whose LinearLayout root holds a single
 * TextView, tvErrorWarn. Both inflate overloads funnel into bind. bind fails with a
 * NullPointerException naming the resource if that text view is absent.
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

public final class SOStatusViewLayoutErrorOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorWarn;

  private SOStatusViewLayoutErrorOrderBinding(@NonNull LinearLayout rootView,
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
  public static SOStatusViewLayoutErrorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SOStatusViewLayoutErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the inflated LinearLayout itself. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.s_o_status_view_layout_error_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SOStatusViewLayoutErrorOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ID is written to id before the lookup so that the error path after the block can name
      // it.
      id = R.id.tvErrorWarn;
      TextView tvErrorWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorWarn == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SOStatusViewLayoutErrorOrderBinding((LinearLayout) rootView, tvErrorWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
