/*
 * Binds the home_adapter_dialog_main_common layout, whose ConstraintLayout root holds a single
 * WebView. inflate builds the view tree detached, adds it to the given parent only when asked,
 * then hands it to bind, which finds the WebView by id. A binding is built only if that lookup
 * succeeds, and getRoot returns the same root view it was built from.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class HomeAdapterDialogMainCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvDialogLayoutMainCommon;

  private HomeAdapterDialogMainCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvDialogLayoutMainCommon) {
    this.rootView = rootView;
    this.wvDialogLayoutMainCommon = wvDialogLayoutMainCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterDialogMainCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterDialogMainCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and attach false, the inflater can still use the parent to make the root's
    // layout params, while the step below does the adding.
    View root = inflater.inflate(R.layout.home_adapter_dialog_main_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterDialogMainCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.wv_dialog_layout_main_common;
      // ViewBindings.findChildViewById searches below rootView's children, so an id placed on the
      // root itself would not be found.
      WebView wvDialogLayoutMainCommon = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogLayoutMainCommon == null) {
        break missingId;
      }

      return new HomeAdapterDialogMainCommonBinding((ConstraintLayout) rootView,
          wvDialogLayoutMainCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
