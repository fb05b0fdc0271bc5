/*
 * Binds the FrameLayout-rooted sport_view_detail_placeholder layout, which must contain one
 * TextView, spaceDataStatement. Both inflate overloads end in bind, which looks that view up and
 * either builds the binding or throws when the view is absent.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportViewDetailPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView spaceDataStatement;

  private SportViewDetailPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView spaceDataStatement) {
    this.rootView = rootView;
    this.spaceDataStatement = spaceDataStatement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportViewDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportViewDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than the
    // parent, while parent still supplies layout params. The root is added afterwards only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.sport_view_detail_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportViewDetailPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, and id still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.spaceDataStatement;
      TextView spaceDataStatement = ViewBindings.findChildViewById(rootView, id);
      if (spaceDataStatement == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new SportViewDetailPlaceholderBinding((FrameLayout) rootView, spaceDataStatement);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
