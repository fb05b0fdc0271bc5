/*
 * Binds the layout_feed_back_list_dialog layout: a LinearLayout root that holds a
 * MaxHeightRecyclerView and a TextView. inflate builds the tree and hands the root to bind. bind
 * finds both views by id below the root and throws a NullPointerException naming the first one
 * missing. On success it returns an instance whose two public fields are both non-null, and
 * getRoot returns the root.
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

public final class LayoutFeedBackListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvComfirm;

  private LayoutFeedBackListDialogBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFeedBackListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedBackListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens on the next line if
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_back_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedBackListDialogBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the exception below can name whichever view was missing;
    // recyclerView is checked before tvComfirm.
    int id;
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

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutFeedBackListDialogBinding((LinearLayout) rootView, recyclerView, tvComfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
