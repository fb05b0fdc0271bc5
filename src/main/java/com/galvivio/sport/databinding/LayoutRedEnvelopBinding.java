/*
 * Wraps the inflated layout_red_envelop view tree in an object holding typed references to its
 * root and four required children, so callers reach them without repeated lookups. Either inflate
 * overload inflates the layout and hands the new root to bind. bind can also be called directly on
 * a tree inflated elsewhere. It resolves each child by id and is the only caller of the private
 * constructor, so every field of an instance refers to a view that was found.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;

public final class LayoutRedEnvelopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than looking it up as a child.
   */
  @NonNull
  public final ConstraintLayout h5RootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedEnvelopIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  private LayoutRedEnvelopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout h5RootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedEnvelopIcon, @NonNull TextView tvHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.h5RootView = h5RootView;
    this.ivClose = ivClose;
    this.ivRedEnvelopIcon = ivRedEnvelopIcon;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedEnvelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedEnvelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the root take layout params from parent while the call
    // still returns the inflated root rather than parent. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_red_envelop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedEnvelopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout h5RootView = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRedEnvelopIcon;
      ImageView ivRedEnvelopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelopIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutRedEnvelopBinding((ConstraintLayout) rootView, h5RootView, ivClose,
          ivRedEnvelopIcon, tvHint, tvTime);
    }
    // id still holds the id whose lookup returned null, for example R.id.tv_hint when only the
    // hint view is absent. getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
