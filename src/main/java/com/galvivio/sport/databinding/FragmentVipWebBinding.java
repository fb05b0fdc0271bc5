/*
 * Holds typed references to the fragment_vip_web layout, whose LinearLayout root must contain a
 * FrameLayout with id container_content. inflate builds the tree detached, attaches it when asked,
 * and passes it to bind. bind returns a binding for that single child or throws with its resource
 * name.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;

public final class FragmentVipWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerContent;

  private FragmentVipWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerContent) {
    this.rootView = rootView;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by inflate, so the returned root is the
    // layout's own view; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_vip_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipWebBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      // Reached only when container_content was found; the root cast fails if the layout's top
      // view is not a LinearLayout.
      return new FragmentVipWebBinding((LinearLayout) rootView, containerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
