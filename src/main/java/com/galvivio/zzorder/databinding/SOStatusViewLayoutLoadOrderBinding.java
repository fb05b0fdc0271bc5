/*
 * Wraps the order-loading status layout, which exposes only its LinearLayout root and no
 * ID-bearing children. inflate passes the new root to bind, and bind only checks for null and
 * casts.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzorder.R;

public final class SOStatusViewLayoutLoadOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SOStatusViewLayoutLoadOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SOStatusViewLayoutLoadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SOStatusViewLayoutLoadOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s_o_status_view_layout_load_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SOStatusViewLayoutLoadOrderBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports with a message of its
    // own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type throws a ClassCastException.
    return new SOStatusViewLayoutLoadOrderBinding((LinearLayout) rootView);
  }
}
