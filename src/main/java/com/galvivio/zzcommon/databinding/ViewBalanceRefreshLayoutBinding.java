/*
 * Binds the balance refresh layout. inflate turns the layout resource into a view tree and hands
 * its root to bind. bind looks up the animation view and the balance text by id and wraps them,
 * with the root, in one holder of final references. Callers then read the public fields and
 * getRoot; nothing is looked up again.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzcommon.R;

public final class ViewBalanceRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView tvBalance;

  private ViewBalanceRefreshLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.view_balance_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the view that was not found. For example, if loading_view
    // exists but tv_balance does not, the exception names tv_balance.
    missingId: {
      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new ViewBalanceRefreshLayoutBinding((FrameLayout) rootView, loadingView, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
