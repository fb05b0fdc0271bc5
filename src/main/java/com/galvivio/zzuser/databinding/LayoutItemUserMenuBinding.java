/*
 * Holds typed references to every view of the layout_item_user_menu row: a dot, an icon, a message
 * count, a receive icon, a spacer and a title, under a ConstraintLayout root. Inflation always
 * ends in bind. bind requires all six ids to be present and stops at the first one missing, so the
 * binding is either complete or never built.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.view.TipTextView;
import com.galvivio.zzuser.R;

public final class LayoutItemUserMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget placed under R.id.dot satisfies the lookup.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView imageView;

  /**
   * The field keeps the layout's id spelling, meesageCount, so renaming either the id or the field
   * breaks the match.
   */
  @NonNull
  public final TipTextView meesageCount;

  @NonNull
  public final ImageView messageReceive;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemUserMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull ImageView imageView, @NonNull TipTextView meesageCount,
      @NonNull ImageView messageReceive, @NonNull Space space, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dot = dot;
    this.imageView = imageView;
    this.meesageCount = meesageCount;
    this.messageReceive = messageReceive;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row root; the separate addView then
    // honours attachToParent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_user_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserMenuBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, from dot through tvTitle, and id is reassigned before
    // each one. For example, if only messageReceive is missing, dot, imageView and meesageCount
    // pass, and the error names messageReceive.
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.meesageCount;
      // The typed lookup casts whatever it finds to the declared type, so a different widget class
      // under this id throws ClassCastException instead of the missing-id error.
      TipTextView meesageCount = ViewBindings.findChildViewById(rootView, id);
      if (meesageCount == null) {
        break missingId;
      }

      id = R.id.messageReceive;
      ImageView messageReceive = ViewBindings.findChildViewById(rootView, id);
      if (messageReceive == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemUserMenuBinding((ConstraintLayout) rootView, dot, imageView,
          meesageCount, messageReceive, space, tvTitle);
    }
    // getResourceName expands the numeric id to package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
