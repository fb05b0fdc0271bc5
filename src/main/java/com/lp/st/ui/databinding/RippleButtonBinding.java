/*
 * Holds direct references to the seven named children of the ripple_button layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind, and both paths end in bind. It looks up each child by id once and
 * hands them all to the private constructor. Because every field is final and set only there, a
 * binding is either created with all its views or not at all.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;

public final class RippleButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as FrameLayout because bind casts the given root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final View rippleView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSuccess;

  private RippleButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivLoading, @NonNull View rippleView, @NonNull TextView tvError,
      @NonNull TextView tvLoading, @NonNull TextView tvNormal, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivLoading = ivLoading;
    this.rippleView = rippleView;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
    this.tvNormal = tvNormal;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RippleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RippleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind can cast. The parent only supplies layout params, and attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ripple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RippleButtonBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_Loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rippleView;
      View rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // This cast runs only after all seven children were found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new RippleButtonBinding((FrameLayout) rootView, flLoading, ivLoading, rippleView,
          tvError, tvLoading, tvNormal, tvSuccess);
    }
    // id still holds the id of the lookup that failed. For example, if only tvError is absent, the
    // first three lookups succeed, id was last set to R.id.tvError, and that id's full resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
