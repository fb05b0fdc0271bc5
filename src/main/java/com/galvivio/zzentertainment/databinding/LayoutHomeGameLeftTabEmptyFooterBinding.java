/*
 * Binds the layout_home_game_left_tab_empty_footer layout, a LinearLayout root with a single Space
 * child. The inflate overloads create the root detached, optionally add it to a parent, and call
 * bind, which resolves leftTabEmptySpace and fails if it is absent.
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

public final class LayoutHomeGameLeftTabEmptyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space leftTabEmptySpace;

  private LayoutHomeGameLeftTabEmptyFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Space leftTabEmptySpace) {
    this.rootView = rootView;
    this.leftTabEmptySpace = leftTabEmptySpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGameLeftTabEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameLeftTabEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the footer root that bind searches. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_home_game_left_tab_empty_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGameLeftTabEmptyFooterBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.leftTabEmptySpace;
      Space leftTabEmptySpace = ViewBindings.findChildViewById(rootView, id);
      if (leftTabEmptySpace == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new LayoutHomeGameLeftTabEmptyFooterBinding((LinearLayout) rootView,
          leftTabEmptySpace);
    }
    // With only one lookup, id can only be leftTabEmptySpace here, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
