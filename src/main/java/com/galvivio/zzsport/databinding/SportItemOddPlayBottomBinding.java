/*
 * View binding for the sport_item_odd_play_bottom layout, whose root has no id-bearing children,
 * so the binding only keeps and returns the root. The inflate overloads build the view tree,
 * attach it when asked, and hand it to bind, which wraps it.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzsport.R;

public final class SportItemOddPlayBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SportItemOddPlayBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemOddPlayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemOddPlayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params still come from the parent, then adds the
    // view only when asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_item_odd_play_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemOddPlayBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportItemOddPlayBottomBinding(rootView);
  }
}
