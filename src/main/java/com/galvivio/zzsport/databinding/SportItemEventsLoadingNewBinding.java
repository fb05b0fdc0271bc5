/*
 * Holds direct references to the four child views of the sport_item_events_loading_new layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, which looks up
 * center_view, right_view, right_view1 and top_view by id under the root and stops at the first
 * one that is absent. Callers then reach the child views through the public fields and the root
 * through getRoot.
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

public final class SportItemEventsLoadingNewBinding implements ViewBinding {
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

  private SportItemEventsLoadingNewBinding(@NonNull ConstraintLayout rootView,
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
  public static SportItemEventsLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemEventsLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view itself, and a non-null parent still gives
    // the inflater a source for the root's layout params. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.sport_item_events_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemEventsLoadingNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // missing view for the code after the block to report.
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

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new SportItemEventsLoadingNewBinding((ConstraintLayout) rootView, centerView,
          rightView, rightView1, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
