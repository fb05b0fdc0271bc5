/*
 * Binds a layout made of a single TextView, so bind does no ID lookups. getRoot and optionTitle
 * return the same view, and both inflate overloads end in bind.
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

public final class LayoutOptionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView optionTitle;

  private LayoutOptionTitleBinding(@NonNull TextView rootView, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. addView attaches afterwards and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.layout_option_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView; null was caught just above with the
    // message "rootView".
    TextView optionTitle = (TextView) rootView;

    return new LayoutOptionTitleBinding((TextView) rootView, optionTitle);
  }
}
