/*
 * Wraps the view_zz_loading layout in a ViewBinding that exposes one LottieAnimationView and the
 * RelativeLayout root. Either inflate overload ends in bind, which needs only the loadingView
 * child and a RelativeLayout root. noDataLayout and getRoot return the same object.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzcommon.R;

public final class ViewZzLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RelativeLayout noDataLayout;

  private ViewZzLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull RelativeLayout noDataLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZzLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZzLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.view_zz_loading, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZzLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after loadingView has been found.
      RelativeLayout noDataLayout = (RelativeLayout) rootView;

      return new ViewZzLoadingBinding((RelativeLayout) rootView, loadingView, noDataLayout);
    }
    // Reached only when loadingView is absent, so the message always ends with ":id/loadingView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
