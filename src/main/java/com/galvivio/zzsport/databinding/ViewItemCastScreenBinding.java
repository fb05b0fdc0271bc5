/*
 * Binds the cast-screen item layout to typed view fields. The inflate overloads build the view
 * tree and pass its root to bind, which looks up each required child by id and then either returns
 * the binding or throws naming the missing id. The root ConstraintLayout is also exposed as
 * containerContent, so two fields refer to the same view.
 */
package com.galvivio.zzsport.databinding;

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

import com.galvivio.zzsport.R;

public final class ViewItemCastScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final TextView tvName;

  private ViewItemCastScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerContent, @NonNull ImageView ivTv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.ivTv = ivTv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and a given parent only supplies layout params.
    // Attaching happens through addView below, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_item_cast_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCastScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block with id still set to the lookup that failed, so the
    // exception below names it. For example, a layout without tv_name yields a message ending in
    // that id's resource name.
    missingId: {
      // containerContent is the root itself, so it is cast rather than looked up.
      ConstraintLayout containerContent = (ConstraintLayout) rootView;

      id = R.id.iv_tv;
      ImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewItemCastScreenBinding((ConstraintLayout) rootView, containerContent, ivTv,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
