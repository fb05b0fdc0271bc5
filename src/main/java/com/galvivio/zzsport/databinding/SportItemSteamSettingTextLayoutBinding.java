/*
 * Keeps typed references to one inflated sport_item_steam_setting_text_layout tree: a
 * ConstraintLayout root holding an AppCompatImageView and a title TextView. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds ivAction and then title by id and
 * builds the binding. The first child not found makes bind throw a NullPointerException carrying
 * its resource name. lineFrameLayout is the root itself, not a looked-up child.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportItemSteamSettingTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAction;

  /**
   * Same object as the root returned by getRoot, so it is present whenever the binding exists.
   */
  @NonNull
  public final ConstraintLayout lineFrameLayout;

  @NonNull
  public final TextView title;

  private SportItemSteamSettingTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAction, @NonNull ConstraintLayout lineFrameLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.lineFrameLayout = lineFrameLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemSteamSettingTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemSteamSettingTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root here, but the tree is not attached yet;
    // attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.sport_item_steam_setting_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemSteamSettingTextLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot break out of the block; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout lineFrameLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SportItemSteamSettingTextLayoutBinding((ConstraintLayout) rootView, ivAction,
          lineFrameLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
