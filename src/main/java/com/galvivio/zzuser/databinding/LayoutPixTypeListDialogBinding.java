/*
 * Holds typed references to the views of layout_pix_type_list_dialog: a ConstraintLayout, a
 * MaxHeightRecyclerView and a support title, inside a LinearLayout root. Inflation always runs
 * through bind. bind requires all three ids and throws with the resource name of the first one
 * missing, so a returned binding never holds a null view.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;
import com.galvivio.zzuser.R;

public final class LayoutPixTypeListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field holds the ConstraintLayout found under R.id.linearLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Looked up by the snake_case id tv_support_title; only the field name is camelCase.
   */
  @NonNull
  public final TextView tvSupportTitle;

  private LayoutPixTypeListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull TextView tvSupportTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tvSupportTitle = tvSupportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPixTypeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPixTypeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the dialog root; addView attaches it
    // afterwards on request. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_pix_type_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPixTypeListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order linearLayout, recyclerView, tv_support_title, and id is reassigned
    // before each one. If recyclerView is missing, the title is never searched and the message
    // names recyclerView.
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found, so a root of another type
      // throws ClassCastException here.
      return new LayoutPixTypeListDialogBinding((LinearLayout) rootView, linearLayout, recyclerView,
          tvSupportTitle);
    }
    // The int id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
