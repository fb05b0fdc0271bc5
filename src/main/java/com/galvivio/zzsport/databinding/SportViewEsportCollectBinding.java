/*
 * Wraps an inflated sport_view_esport_collect layout so callers get its ConstraintLayout root and
 * three child views as typed fields. Both inflate overloads inflate the layout detached and pass
 * the root to bind, which looks up each child by id and builds the instance only when all three
 * are found, otherwise it throws naming the first missing id.
 */
package com.galvivio.zzsport.databinding;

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

import com.galvivio.zzsport.R;

public final class SportViewEsportCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivAway;

  @NonNull
  public final TextView ivHome;

  @NonNull
  public final LinearLayout llStatistics;

  private SportViewEsportCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivAway, @NonNull TextView ivHome, @NonNull LinearLayout llStatistics) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.llStatistics = llStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportViewEsportCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportViewEsportCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params and the explicit addView below does the attaching; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.sport_view_esport_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportViewEsportCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_away;
      TextView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      TextView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise this throws
      // ClassCastException.
      return new SportViewEsportCollectBinding((ConstraintLayout) rootView, ivAway, ivHome,
          llStatistics);
    }
    // id still holds the last id tried, e.g. when iv_away exists but iv_home does not, the message
    // names iv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
