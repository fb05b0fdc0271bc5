/*
 * Binds the md_dialog_base_bottomsheet layout: a CoordinatorLayout root holding a FrameLayout with
 * ID md_root_bottom_sheet. inflate builds the tree and passes the root to bind. bind requires that
 * frame among the views below the root and throws a NullPointerException naming the ID if it is
 * missing.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;

public final class MdDialogBaseBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mdRootBottomSheet;

  private MdDialogBaseBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout mdRootBottomSheet) {
    this.rootView = rootView;
    this.mdRootBottomSheet = mdRootBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogBaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogBaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only provides layout params. Adding it to
    // parent is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.md_dialog_base_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogBaseBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required child, so any failure here reports md_root_bottom_sheet.
      id = R.id.md_root_bottom_sheet;
      FrameLayout mdRootBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mdRootBottomSheet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a root of another type throws
      // ClassCastException.
      return new MdDialogBaseBottomsheetBinding((CoordinatorLayout) rootView, mdRootBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
