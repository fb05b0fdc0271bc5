/*
 * Holds the inflated sport_view_esport_item layout: a ConstraintLayout root plus two FrameLayouts,
 * a TextView and a plain View, all found once by id. Inflation always goes through bind, which
 * checks the four ids in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportViewEsportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llAway;

  @NonNull
  public final FrameLayout llHome;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so the lookup accepts whatever view type carries view_line.
   */
  @NonNull
  public final View viewLine;

  private SportViewEsportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llAway, @NonNull FrameLayout llHome, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llAway = llAway;
    this.llHome = llHome;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportViewEsportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the result has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportViewEsportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_view_esport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportViewEsportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run ll_away, ll_home, tv_time, view_line; if several are missing, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.ll_away;
      FrameLayout llAway = ViewBindings.findChildViewById(rootView, id);
      if (llAway == null) {
        break missingId;
      }

      id = R.id.ll_home;
      FrameLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root means bind only works on a view whose root type is ConstraintLayout.
      return new SportViewEsportItemBinding((ConstraintLayout) rootView, llAway, llHome, tvTime,
          viewLine);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
