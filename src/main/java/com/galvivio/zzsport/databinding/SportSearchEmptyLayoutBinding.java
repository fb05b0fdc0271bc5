/*
 * Wraps the sport_search_empty_layout layout, whose only exposed view is its root LinearLayout, so
 * callers can inflate it and get that root back. inflate loads the layout and passes the root to
 * bind, which checks it for null and casts it.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzsport.R;

public final class SportSearchEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportSearchEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means bind always gets the inflated root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_search_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportSearchEmptyLayoutBinding bind(@NonNull View rootView) {
    // This check is explicit because the @NonNull annotation does not stop a null value at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new SportSearchEmptyLayoutBinding((LinearLayout) rootView);
  }
}
