/*
 * Binds the views of the view_toast_custom layout, whose root is a ConstraintLayout. The inflate
 * methods pass the inflated root to bind. bind looks up four children by id, while the container
 * field is not looked up but set to the root itself, so container and getRoot return the same
 * view. A failed lookup throws with that id's resource name.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;

public final class ViewToastCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToastContainer;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBlurry;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private ViewToastCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToastContainer, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBlurry, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clToastContainer = clToastContainer;
    this.container = container;
    this.ivBlurry = ivBlurry;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCustomBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clToastContainer;
      // A separate ConstraintLayout below the root, distinct from container.
      ConstraintLayout clToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (clToastContainer == null) {
        break missingId;
      }

      // This cast sits between lookups. If clToastContainer is missing, the missing-view error
      // comes first. Otherwise a root that is not a ConstraintLayout throws ClassCastException
      // here, before ivBlurry and later children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivBlurry;
      ImageView ivBlurry = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurry == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Requested as AppCompatImageView, so the view with this id must be of that class or a
      // subclass, not just any ImageView.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewToastCustomBinding((ConstraintLayout) rootView, clToastContainer, container,
          ivBlurry, ivIcon, tvContent);
    }
    // id is the last one assigned before the break. For example, if ivIcon is missing, the message
    // names R.id.ivIcon, and tvContent was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
