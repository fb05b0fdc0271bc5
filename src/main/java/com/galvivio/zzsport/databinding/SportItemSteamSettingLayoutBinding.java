/*
 * Keeps typed references to one inflated sport_item_steam_setting_layout tree: a ConstraintLayout
 * root holding a Switch and a title TextView. The inflate overloads build the tree and pass it to
 * bind. bind looks up the two children by id and throws a NullPointerException naming the first
 * one it cannot find. lineFrameLayout is the root object itself, so it can never be missing.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportItemSteamSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns; bind assigns the root to it instead of searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout lineFrameLayout;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView title;

  private SportItemSteamSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lineFrameLayout, @NonNull Switch switchButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lineFrameLayout = lineFrameLayout;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemSteamSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemSteamSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; the
    // add below only runs when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_item_steam_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemSteamSettingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout lineFrameLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both children are absent the switchButton id is the one
      // reported.
      id = R.id.switchButton;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here, and a root of another type fails with a ClassCastException.
      return new SportItemSteamSettingLayoutBinding((ConstraintLayout) rootView, lineFrameLayout,
          switchButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
