/*
 * Binds a layout whose only view is an OrderConfirmGridView, so bind performs no ID lookups. The
 * root doubles as optionRecyclerView, and both references point at the same grid. inflate builds
 * the tree and passes it to bind.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lp.st.ui.R;
import com.lp.st.ui.view.OrderConfirmGridView;

public final class LayoutOptionListBinding implements ViewBinding {
  @NonNull
  private final OrderConfirmGridView rootView;

  @NonNull
  public final OrderConfirmGridView optionRecyclerView;

  private LayoutOptionListBinding(@NonNull OrderConfirmGridView rootView,
      @NonNull OrderConfirmGridView optionRecyclerView) {
    this.rootView = rootView;
    this.optionRecyclerView = optionRecyclerView;
  }

  @Override
  @NonNull
  public OrderConfirmGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the view is not an OrderConfirmGridView; a null view was
    // already rejected above.
    OrderConfirmGridView optionRecyclerView = (OrderConfirmGridView) rootView;

    return new LayoutOptionListBinding((OrderConfirmGridView) rootView, optionRecyclerView);
  }
}
