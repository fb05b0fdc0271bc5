/*
 * Binds the views of bet_dialog_delete_all_layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate methods inflate the layout and end in bind. A tree
 * inflated elsewhere can be passed to bind directly. bind resolves every child id first, then
 * either returns a binding with every field filled or throws, so no field is ever left null.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsportbet.R;

/**
 * The constructor is private, so an instance can only come from bind, which means every field came
 * from a successful lookup.
 */
public final class BetDialogDeleteAllLayoutBinding implements ViewBinding {
  /**
   * Same object as root; kept separately so getRoot can satisfy the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final View line1;

  /**
   * The top-level view itself, obtained by a cast rather than an id lookup, so it can never
   * trigger the missing-view error.
   */
  @NonNull
  public final FrameLayout root;

  private BetDialogDeleteAllLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bar,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull LinearLayout content,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivFlag, @NonNull View line1,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.contentContainer = contentContainer;
    this.ivFlag = ivFlag;
    this.line1 = line1;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetDialogDeleteAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params for the top-level element and
    // its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetDialogDeleteAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing the parent still lets the inflater build matching
    // layout params, and the addView below does the attaching. With attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.bet_dialog_delete_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetDialogDeleteAllLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the constructor and
    // reaches the error path with id still holding the id that was not found. Lookups run in this
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.bar;
      // findChildViewById is generic, so a view of the wrong class surfaces as a
      // ClassCastException at this assignment rather than as a missing id.
      FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // If the top-level view is not a FrameLayout, this cast throws ClassCastException even
      // though all seven lookups succeeded.
      FrameLayout root = (FrameLayout) rootView;

      return new BetDialogDeleteAllLayoutBinding((FrameLayout) rootView, bar, btnCancel, btnConfirm,
          content, contentContainer, ivFlag, line1, root);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/line1. A
    // layout lacking line1 therefore fails with "Missing required view with ID:" followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
