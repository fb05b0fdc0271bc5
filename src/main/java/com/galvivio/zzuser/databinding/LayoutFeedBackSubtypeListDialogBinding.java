/*
 * Binds the layout_feed_back_subtype_list_dialog layout, whose LinearLayout root holds a
 * MaxHeightRecyclerView and a TextView. Either inflate overload inflates the resource and passes
 * the root to bind. bind resolves both children by id, and if either cannot be found it throws a
 * NullPointerException carrying the missing view's resource name, so no partly filled instance is
 * ever returned.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;
import com.galvivio.zzuser.R;

public final class LayoutFeedBackSubtypeListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvComfirm;

  private LayoutFeedBackSubtypeListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvComfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvComfirm = tvComfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedBackSubtypeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedBackSubtypeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards only when asked; that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_back_subtype_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedBackSubtypeListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerView first, then tvComfirm, so if both are absent the message names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvComfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // here instead of producing the missing-view error.
      return new LayoutFeedBackSubtypeListDialogBinding((LinearLayout) rootView, recyclerView,
          tvComfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
