/*
 * Gives typed access to the scan-code screen layout, whose root ConstraintLayout holds a camera
 * PreviewView. Both inflate overloads build the tree and pass it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind looks up the preview by ID and throws if it is absent. The root is
 * stored twice, as the private rootView behind getRoot and as the public rootLayout, and both are
 * the same object.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;

public final class ActivityScancodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityScancodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView pvCamera, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.pvCamera = pvCamera;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only. Attaching happens in
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_scancode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScancodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    missingId: {
      id = R.id.pvCamera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      // The root doubles as rootLayout, so this cast fails with ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityScancodeBinding((ConstraintLayout) rootView, pvCamera, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
