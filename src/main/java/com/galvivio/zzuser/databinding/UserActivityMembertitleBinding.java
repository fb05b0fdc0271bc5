/*
 * Wraps the member title layout, a single root FrameLayout that is both getRoot() and
 * contentFrame. The two inflate overloads funnel into one, which inflates the layout and passes
 * the root to bind.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzuser.R;

public final class UserActivityMembertitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private UserActivityMembertitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMembertitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMembertitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so the parent only sizes the root through layout params; the
    // addView below attaches it and throws NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.user_activity_membertitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMembertitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as contentFrame, so both fields point to one view; a root of another type
    // fails this cast.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new UserActivityMembertitleBinding((FrameLayout) rootView, contentFrame);
  }
}
