/*
 * Exposes typed references to the sport_menu_item tree: two ImageViews, ivSelectHint and
 * ivSelectHintNoNumber, and two TextViews, tv_name and tv_num, under a ConstraintLayout root.
 * inflate builds the tree, attaches it only when requested, and calls bind. bind resolves the four
 * children in order and throws NullPointerException naming the first id it cannot find, so a
 * returned instance has all fields set.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectHint;

  @NonNull
  public final ImageView ivSelectHintNoNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private SportMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelectHint,
      @NonNull ImageView ivSelectHintNoNumber, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivSelectHint = ivSelectHint;
    this.ivSelectHintNoNumber = ivSelectHintNoNumber;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the root afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.ivSelectHint;
      // The lookup searches only inside rootView; each result is assigned to its declared type
      // without a check.
      ImageView ivSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHint == null) {
        break missingId;
      }

      id = R.id.ivSelectHintNoNumber;
      ImageView ivSelectHintNoNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHintNoNumber == null) {
        break missingId;
      }

      // tv_name is looked up only under this root, so the same id used in other layouts does not
      // clash.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new SportMenuItemBinding((ConstraintLayout) rootView, ivSelectHint,
          ivSelectHintNoNumber, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
