/*
 * Gives typed access to the single content layout of the select dialog. It inflates the layout
 * without attaching it, adds the root to the parent when asked, and binds by looking up the
 * content view by id.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzorder.R;

public final class SODialogSelectBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private SODialogSelectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SODialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SODialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.s_o_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SODialogSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only when ll_content exists; the root is cast to FrameLayout, so any other root
      // type throws.
      return new SODialogSelectBinding((FrameLayout) rootView, llContent);
    }
    // The id recorded before the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
