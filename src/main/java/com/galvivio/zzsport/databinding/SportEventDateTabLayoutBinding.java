/*
 * Wraps the sport_event_date_tab_layout view tree in final typed fields: a LinearLayout root
 * holding a FrameLayout, an inner LinearLayout and three TextViews. The inflate overloads create
 * the tree and pass it to bind. bind resolves all five children by ID in a fixed order and either
 * builds the binding or throws on the first one it cannot find. getRoot returns the root view that
 * was passed to bind.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportEventDateTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAll;

  private SportEventDateTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llDate, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDate = llDate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEventDateTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEventDateTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.sport_event_date_tab_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, and a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEventDateTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out with id set to the one that failed; for example, if tv2 is
    // absent, tv1 has already been found and the message names tv2.
    missingId: {
      id = R.id.llContent;
      FrameLayout llContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The resource names use snake case while the field is llDate, so an error message for this
      // view shows ll_date.
      id = R.id.ll_date;
      LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SportEventDateTabLayoutBinding((LinearLayout) rootView, llContent, llDate, tv1,
          tv2, tvAll);
    }
    // getResourceName turns the numeric ID into package:type/entry form, for example ending in
    // id/tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
