/*
 * Binds a keyboard panel layout with a ConstraintLayout root. The panel holds close and delete
 * ImageViews, a TextView named btnMax, a RecyclerView named numberList and a LinearLayout named
 * rightContainer. The inflate overloads inflate the layout detached, attach it to the parent on
 * request, and delegate to bind. bind resolves the five ids in the order they are declared and
 * throws a NullPointerException naming the first missing one. All fields are final, so the binding
 * always reflects the tree it was created from.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class BetViewKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnMax;

  @NonNull
  public final RecyclerView numberList;

  @NonNull
  public final LinearLayout rightContainer;

  private BetViewKeyboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnDelete, @NonNull TextView btnMax,
      @NonNull RecyclerView numberList, @NonNull LinearLayout rightContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnMax = btnMax;
    this.numberList = numberList;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetViewKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetViewKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true, addView below needs a
    // non-null parent, and the one-argument overload never takes that path.
    View root = inflater.inflate(R.layout.bet_view_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetViewKeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the view that was not found. That
    // is the only way to reach the throw below.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMax;
      TextView btnMax = ViewBindings.findChildViewById(rootView, id);
      if (btnMax == null) {
        break missingId;
      }

      id = R.id.numberList;
      RecyclerView numberList = ViewBindings.findChildViewById(rootView, id);
      if (numberList == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The constructor runs only after all five lookups succeed. The root cast fails if the
      // layout's top view is not a ConstraintLayout.
      return new BetViewKeyboardLayoutBinding((ConstraintLayout) rootView, btnClose, btnDelete,
          btnMax, numberList, rightContainer);
    }
    // Turns the id into a name such as package:id/numberList, so the message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
