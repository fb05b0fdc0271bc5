/*
 * Binds item_activity_share_target, a LinearLayout row with an icon ImageView, a FrameLayout
 * container and a name TextView. bind resolves the three children by id in the order icon,
 * container, name, and stops at the first missing one to report it. The root is not looked up but
 * taken from the passed view. The result exposes the root twice, as getRoot() and as
 * activityShareItemRoot, and both refer to the same object.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class ItemActivityShareTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityShareItemIcon;

  @NonNull
  public final FrameLayout activityShareItemIconContainer;

  @NonNull
  public final TextView activityShareItemName;

  /**
   * Same object as rootView; bind sets it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout activityShareItemRoot;

  private ItemActivityShareTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityShareItemIcon,
      @NonNull FrameLayout activityShareItemIconContainer,
      @NonNull TextView activityShareItemName, @NonNull LinearLayout activityShareItemRoot) {
    this.rootView = rootView;
    this.activityShareItemIcon = activityShareItemIcon;
    this.activityShareItemIconContainer = activityShareItemIconContainer;
    this.activityShareItemName = activityShareItemName;
    this.activityShareItemRoot = activityShareItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityShareTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityShareTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding happens separately so
    // attach is never done twice.
    View root = inflater.inflate(R.layout.item_activity_share_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityShareTargetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.activity_share_item_icon;
      ImageView activityShareItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityShareItemIcon == null) {
        break missingId;
      }

      id = R.id.activity_share_item_icon_container;
      // The container is looked up on its own, apart from the icon, so only the presence of each
      // id is checked, not that the icon sits inside the container.
      FrameLayout activityShareItemIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityShareItemIconContainer == null) {
        break missingId;
      }

      id = R.id.activity_share_item_name;
      TextView activityShareItemName = ViewBindings.findChildViewById(rootView, id);
      if (activityShareItemName == null) {
        break missingId;
      }

      // The root id is not searched for, because findChildViewById only looks below rootView's
      // children and would never return the root; a root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout activityShareItemRoot = (LinearLayout) rootView;

      return new ItemActivityShareTargetBinding((LinearLayout) rootView, activityShareItemIcon,
          activityShareItemIconContainer, activityShareItemName, activityShareItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
