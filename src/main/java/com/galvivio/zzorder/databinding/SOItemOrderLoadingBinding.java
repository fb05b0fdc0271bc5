/*
 * Gives typed access to the views of the item-order loading layout. Both inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind looks up the five child
 * views by ID and wraps them, together with the ConstraintLayout root, in one binding object. A
 * caller can inflate a fresh layout or bind a view that is already inflated. Either way, a layout
 * that lacks any of the five IDs fails in bind with a NullPointerException naming the missing
 * resource.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzorder.R;

public final class SOItemOrderLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final View centerView2;

  @NonNull
  public final View rightView1;

  @NonNull
  public final View rightView2;

  @NonNull
  public final View topView;

  private SOItemOrderLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View centerView,
      @NonNull View centerView2, @NonNull View rightView1, @NonNull View rightView2,
      @NonNull View topView) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.centerView2 = centerView2;
    this.rightView1 = rightView1;
    this.rightView2 = rightView2;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SOItemOrderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SOItemOrderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Attaching is left
    // to addView below, which keeps the returned root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.s_o_item_order_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SOItemOrderLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of the labelled block
    // therefore leaves id holding the first ID not found, checked in the order center, center2,
    // right1, right2, top.
    missingId: {
      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.center_view2;
      View centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      id = R.id.right_view1;
      View rightView1 = ViewBindings.findChildViewById(rootView, id);
      if (rightView1 == null) {
        break missingId;
      }

      id = R.id.right_view2;
      View rightView2 = ViewBindings.findChildViewById(rootView, id);
      if (rightView2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new SOItemOrderLoadingBinding((ConstraintLayout) rootView, centerView, centerView2,
          rightView1, rightView2, topView);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, which is
    // used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
