/*
 * Binds the layout_home_game_empty_footer layout, a LinearLayout root with two Space children.
 * inflate creates a detached root, optionally adds it to the parent and passes it to bind. bind
 * finds controlByCodeSpace and then emptySpace, and throws if either id is absent.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzentertainment.R;

public final class LayoutHomeGameEmptyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space controlByCodeSpace;

  @NonNull
  public final Space emptySpace;

  private LayoutHomeGameEmptyFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Space controlByCodeSpace, @NonNull Space emptySpace) {
    this.rootView = rootView;
    this.controlByCodeSpace = controlByCodeSpace;
    this.emptySpace = emptySpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGameEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the footer root itself, which bind needs. Attaching, if
    // requested, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_game_empty_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGameEmptyFooterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // controlByCodeSpace is checked first, so if both Spaces are missing the exception names it
      // rather than emptySpace.
      id = R.id.controlByCodeSpace;
      Space controlByCodeSpace = ViewBindings.findChildViewById(rootView, id);
      if (controlByCodeSpace == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutHomeGameEmptyFooterBinding((LinearLayout) rootView, controlByCodeSpace,
          emptySpace);
    }
    // id holds whichever lookup failed, e.g. emptySpace when controlByCodeSpace was found but
    // emptySpace was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
