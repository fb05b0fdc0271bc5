/*
 * Binds the item_game_group_header layout: a ConstraintLayout root holding a LinearLayout, an
 * ImageView, two TextViews and a plain View. Inflation follows one path: inflate without
 * attaching, optionally add the root to the parent, then bind, which resolves the five children in
 * a fixed order. The first child not found ends the search and raises a NullPointerException
 * naming its resource, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzentertainment.R;

public final class ItemGameGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnToggle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final View vIndicator;

  private ItemGameGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnToggle, @NonNull ImageView ivArrow, @NonNull TextView tvTitle,
      @NonNull TextView tvToggle, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvToggle = tvToggle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is this layout's root, which bind then
    // searches; the optional attach happens separately below.
    View root = inflater.inflate(R.layout.item_game_group_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGroupHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnToggle;
      LinearLayout btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      // vIndicator is bound as a plain View, so any view type under that id satisfies the lookup.
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new ItemGameGroupHeaderBinding((ConstraintLayout) rootView, btnToggle, ivArrow,
          tvTitle, tvToggle, vIndicator);
    }
    // Because id is updated before each lookup, it names the view that failed. For example, a
    // missing tvToggle is reported after btnToggle, ivArrow and tvTitle were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
