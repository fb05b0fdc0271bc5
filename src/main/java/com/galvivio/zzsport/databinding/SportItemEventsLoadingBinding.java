/*
 * Holds typed references to four plain View children (center, top and two right views) of the
 * sport_item_events_loading layout, under a ConstraintLayout root. inflate builds the layout and
 * passes it to bind. bind finds each child by id in a fixed order and returns the binding, or
 * throws with the resource name of the first id it could not find.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportItemEventsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final View rightView;

  @NonNull
  public final View rightView1;

  @NonNull
  public final View topView;

  private SportItemEventsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerView, @NonNull View rightView, @NonNull View rightView1,
      @NonNull View topView) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.rightView = rightView;
    this.rightView1 = rightView1;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemEventsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the view comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemEventsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_item_events_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemEventsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the views below rootView; on a null result the break leaves id set to
    // the id that was not found.
    missingId: {
      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.right_view1;
      View rightView1 = ViewBindings.findChildViewById(rootView, id);
      if (rightView1 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new SportItemEventsLoadingBinding((ConstraintLayout) rootView, centerView, rightView,
          rightView1, topView);
    }
    // Reached only after a break; the full resource name of that id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
