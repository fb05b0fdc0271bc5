/*
 * Gives typed access to the LinearLayoutCompat root of funds_status_load_view and its single
 * FrameLayout, contentSlot. Both inflate overloads go through bind. bind returns a binding only if
 * contentSlot is found; otherwise it throws with that id's resource name.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsStatusLoadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout contentSlot;

  private FundsStatusLoadViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout contentSlot) {
    this.rootView = rootView;
    this.contentSlot = contentSlot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsStatusLoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsStatusLoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.funds_status_load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsStatusLoadViewBinding bind(@NonNull View rootView) {
    // Look up the required child view; if it is missing, report its id.
    int id;
    missingId: {
      id = R.id.contentSlot;
      FrameLayout contentSlot = ViewBindings.findChildViewById(rootView, id);
      if (contentSlot == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new FundsStatusLoadViewBinding((LinearLayoutCompat) rootView, contentSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
