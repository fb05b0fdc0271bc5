/*
 * Binds a layout that consists of one TextView, so bind looks up no children. The root is also the
 * content field, and getRoot and optionCardContent return the same object.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lp.st.ui.R;

public final class LayoutOptionCardTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView optionCardContent;

  private LayoutOptionCardTextBinding(@NonNull TextView rootView,
      @NonNull TextView optionCardContent) {
    this.rootView = rootView;
    this.optionCardContent = optionCardContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionCardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionCardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionCardTextBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is rejected here with the
    // message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a TextView, for example a container that
    // merely holds the card text.
    TextView optionCardContent = (TextView) rootView;

    return new LayoutOptionCardTextBinding((TextView) rootView, optionCardContent);
  }
}
