/*
 * Binds a single keyboard key layout: a ConstraintLayout root with an ImageView for deleting and a
 * TextView for the number. inflate detaches the inflated root, optionally adds it to the parent,
 * then calls bind. bind looks up both children and throws on the first missing id.
 */
package com.galvivio.zzcommon.databinding;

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

import com.galvivio.zzcommon.R;

public final class BetItemKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteNumber;

  @NonNull
  public final TextView number;

  private BetItemKeyboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteNumber, @NonNull TextView number) {
    this.rootView = rootView;
    this.deleteNumber = deleteNumber;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetItemKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetItemKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forced to false, so attaching happens only through addView below, and only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.bet_item_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetItemKeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first. If it is missing, number is never searched for and the error names
      // deleteNumber.
      id = R.id.deleteNumber;
      ImageView deleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (deleteNumber == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The cast requires the root of bet_item_keyboard_layout to be a ConstraintLayout.
      return new BetItemKeyboardLayoutBinding((ConstraintLayout) rootView, deleteNumber, number);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
