/*
 * Wraps a layout whose root is a CardView, giving typed access to eight child views from
 * icon_maintain to v_overlay. bind looks the children up by id in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names that id. Only when all eight are
 * present does it cast the root and build the binding. The inflate overloads differ only in
 * whether a parent is given and whether the new root is added to it.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvivio.zzentertainment.R;

public final class HomeViewInnerGameLayoutNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconMaintain;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FrameLayout llDefault;

  @NonNull
  public final ConstraintLayout maintainView;

  @NonNull
  public final TextView tvMaintain;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vOverlay;

  private HomeViewInnerGameLayoutNewBinding(@NonNull CardView rootView,
      @NonNull ImageView iconMaintain, @NonNull ShapeableImageView imageView,
      @NonNull ImageView ivStatus, @NonNull FrameLayout llDefault,
      @NonNull ConstraintLayout maintainView, @NonNull TextView tvMaintain, @NonNull TextView tvTime,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.iconMaintain = iconMaintain;
    this.imageView = imageView;
    this.ivStatus = ivStatus;
    this.llDefault = llDefault;
    this.maintainView = maintainView;
    this.tvMaintain = tvMaintain;
    this.tvTime = tvTime;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewInnerGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewInnerGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation; attaching is done by hand
    // below so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.home_view_inner_game_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewInnerGameLayoutNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that failed and later views
    // are never searched. Example: if iv_status is missing, icon_maintain and imageView are found,
    // id is R.id.iv_status at the break, and the exception message carries that resource name.
    int id;
    missingId: {
      id = R.id.icon_maintain;
      ImageView iconMaintain = ViewBindings.findChildViewById(rootView, id);
      if (iconMaintain == null) {
        break missingId;
      }

      // The lookup result is assigned to ShapeableImageView, so a view of another class under this
      // id throws ClassCastException instead of the missing-id error.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_default;
      FrameLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.maintain_view;
      ConstraintLayout maintainView = ViewBindings.findChildViewById(rootView, id);
      if (maintainView == null) {
        break missingId;
      }

      id = R.id.tvMaintain;
      TextView tvMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // vOverlay is typed as plain View, so any view class under v_overlay is accepted.
      id = R.id.v_overlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found; a root of another type
      // throws ClassCastException here.
      return new HomeViewInnerGameLayoutNewBinding((CardView) rootView, iconMaintain, imageView,
          ivStatus, llDefault, maintainView, tvMaintain, tvTime, vOverlay);
    }
    // The message reads "Missing required view with ID: " followed by the resource name of the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
