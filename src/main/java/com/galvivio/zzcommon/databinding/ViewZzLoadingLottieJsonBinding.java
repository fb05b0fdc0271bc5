/*
 * Wraps the view_zz_loading_lottie_json layout in a ViewBinding whose root is a
 * LottieContainerLayout holding a LottieAnimationView. inflate builds the tree and bind checks
 * that loadingView exists under the root and that the root has the container type. The root is
 * exposed both through getRoot and as noDataLayout, which are the same object.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.LottieContainerLayout;

public final class ViewZzLoadingLottieJsonBinding implements ViewBinding {
  @NonNull
  private final LottieContainerLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * The root cast to LottieContainerLayout, shared with getRoot rather than found by id.
   */
  @NonNull
  public final LottieContainerLayout noDataLayout;

  private ViewZzLoadingLottieJsonBinding(@NonNull LottieContainerLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull LottieContainerLayout noDataLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LottieContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZzLoadingLottieJsonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached, and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZzLoadingLottieJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that adding happens only through the branch below.
    View root = inflater.inflate(R.layout.view_zz_loading_lottie_json, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZzLoadingLottieJsonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Runs only after loadingView is found. A root that is not a LottieContainerLayout then
      // fails with ClassCastException.
      LottieContainerLayout noDataLayout = (LottieContainerLayout) rootView;

      return new ViewZzLoadingLottieJsonBinding((LottieContainerLayout) rootView, loadingView,
          noDataLayout);
    }
    // Only loadingView can be missing, so the message always names that id in
    // package:id/loadingView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
