/*
 * Holds typed references to the views of one follow order row: a RelativeLayout root with name and
 * odd TextViews. inflate creates the row, and bind checks the two children by id, throwing with
 * the resource name of the first one missing.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportLayoutItemFollowOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView odd;

  private SportLayoutItemFollowOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextView name, @NonNull TextView odd) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.name = name;
    this.odd = odd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportLayoutItemFollowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportLayoutItemFollowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout parameters here. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.sport_layout_item_follow_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportLayoutItemFollowOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // The root doubles as contentContainer, so both fields refer to the same view.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.odd;
      TextView odd = ViewBindings.findChildViewById(rootView, id);
      if (odd == null) {
        break missingId;
      }

      return new SportLayoutItemFollowOrderBinding((RelativeLayout) rootView, contentContainer,
          name, odd);
    }
    // Reachable only after a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
