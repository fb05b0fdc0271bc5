/*
 * Gives typed access to the sport_menu_item_new tree: a plain divide View, a nested text_container
 * ConstraintLayout, and the tv_name and tv_num TextViews under a ConstraintLayout root. inflate
 * creates the tree, adds it to a parent only on request, and passes it to bind. bind checks the
 * four ids in order and throws NullPointerException with the first missing id's resource name, so
 * a returned instance has every field set.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportMenuItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private SportMenuItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
      @NonNull ConstraintLayout textContainer, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.divide = divide;
    this.textContainer = textContainer;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportMenuItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportMenuItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sport_menu_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportMenuItemNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the failing id in id, so the error message reports the view that was
    // actually missing.
    missingId: {
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.text_container;
      // text_container is a ConstraintLayout separate from the root; the lookup assigns it to that
      // type without a check.
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The search stays below rootView, so the tv_name id shared with other layouts resolves to
      // this tree's view only.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws before the binding is built.
      return new SportMenuItemNewBinding((ConstraintLayout) rootView, divide, textContainer, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
