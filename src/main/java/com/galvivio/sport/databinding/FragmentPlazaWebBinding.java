/*
 * Holds typed references to the views of the fragment_plaza_web layout, rooted at a
 * ConstraintLayout. inflate builds the tree without attaching, adds it to the parent when asked,
 * and passes it to bind. bind looks up five required children in a fixed order and either builds
 * the binding through the private constructor or throws with the first missing id's resource name.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;

public final class FragmentPlazaWebBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flMaintainV2;

  @NonNull
  public final LinearLayout testContainer;

  private FragmentPlazaWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
      @NonNull FrameLayout containerContent, @NonNull EditText editText,
      @NonNull FrameLayout flMaintainV2, @NonNull LinearLayout testContainer) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.containerContent = containerContent;
    this.editText = editText;
    this.flMaintainV2 = flMaintainV2;
    this.testContainer = testContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlazaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlazaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root, not the parent. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plaza_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlazaWebBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, break out and report its id.
    int id;
    // Example: if btnGo and container_content exist but editText does not, id holds R.id.editText
    // at the break and the message names editText; flMaintainV2 and testContainer are never looked
    // up.
    missingId: {
      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flMaintainV2;
      FrameLayout flMaintainV2 = ViewBindings.findChildViewById(rootView, id);
      if (flMaintainV2 == null) {
        break missingId;
      }

      id = R.id.testContainer;
      LinearLayout testContainer = ViewBindings.findChildViewById(rootView, id);
      if (testContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-id error.
      return new FragmentPlazaWebBinding((ConstraintLayout) rootView, btnGo, containerContent,
          editText, flMaintainV2, testContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
