/*
 * View binding for order_layout_date_select: it holds the LinearLayoutCompat root plus the start
 * and end time containers, pick containers and text views. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves if asked, then hand the root to bind. bind
 * looks up each required child by id and builds the binding only when all six are found. A missing
 * child makes bind throw NullPointerException naming the first missing id, in lookup order.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzorder.R;

public final class OrderLayoutDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat customEndTimeContainer;

  @NonNull
  public final LinearLayoutCompat customStartTimeContainer;

  @NonNull
  public final FrameLayout endTimePickContainer;

  @NonNull
  public final FrameLayout startTimePickContainer;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private OrderLayoutDateSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat customEndTimeContainer,
      @NonNull LinearLayoutCompat customStartTimeContainer,
      @NonNull FrameLayout endTimePickContainer, @NonNull FrameLayout startTimePickContainer,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.customEndTimeContainer = customEndTimeContainer;
    this.customStartTimeContainer = customStartTimeContainer;
    this.endTimePickContainer = endTimePickContainer;
    this.startTimePickContainer = startTimePickContainer;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root and not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.order_layout_date_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLayoutDateSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the missing view's
      // id. For example, if only tvEndTime is absent, id is R.id.tvEndTime when control leaves the
      // block.
      id = R.id.customEndTimeContainer;
      LinearLayoutCompat customEndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (customEndTimeContainer == null) {
        break missingId;
      }

      id = R.id.customStartTimeContainer;
      LinearLayoutCompat customStartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (customStartTimeContainer == null) {
        break missingId;
      }

      id = R.id.endTimePickContainer;
      FrameLayout endTimePickContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTimePickContainer == null) {
        break missingId;
      }

      id = R.id.startTimePickContainer;
      FrameLayout startTimePickContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTimePickContainer == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here.
      return new OrderLayoutDateSelectBinding((LinearLayoutCompat) rootView,
          customEndTimeContainer, customStartTimeContainer, endTimePickContainer,
          startTimePickContainer, tvEndTime, tvStartTime);
    }
    // getResourceName gives the full package:type/entry name, so the exception message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
