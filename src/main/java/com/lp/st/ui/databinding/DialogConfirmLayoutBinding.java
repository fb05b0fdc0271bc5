/*
 * Gives typed access to a confirm dialog's content: a title, a message, an icon and a
 * DialogBottomLayout, all under a ConstraintLayout root. inflate builds the tree from
 * R.layout.dialog_confirm_layout and passes it to bind, which can also wrap a tree inflated
 * elsewhere. bind checks the children in a fixed order (bottom layout, icon, message, then title)
 * and stops at the first one missing. The constructor therefore only ever receives non-null views.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;
import com.lp.st.ui.dialog.cuttinglinestyle.DialogBottomLayout;

public final class DialogConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialogBottomLayout dialogBottomLayout;

  @NonNull
  public final ImageView ivConfirmDialogIcon;

  @NonNull
  public final TextView tvConfirmDialogMessage;

  @NonNull
  public final TextView tvConfirmDialogTitle;

  private DialogConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogBottomLayout dialogBottomLayout, @NonNull ImageView ivConfirmDialogIcon,
      @NonNull TextView tvConfirmDialogMessage, @NonNull TextView tvConfirmDialogTitle) {
    this.rootView = rootView;
    this.dialogBottomLayout = dialogBottomLayout;
    this.ivConfirmDialogIcon = ivConfirmDialogIcon;
    this.tvConfirmDialogMessage = tvConfirmDialogMessage;
    this.tvConfirmDialogTitle = tvConfirmDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // gets none from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    missingId: {
      id = R.id.dialogBottomLayout;
      // The view with this ID must be a DialogBottomLayout. A different class makes this
      // assignment throw ClassCastException rather than take the missing-ID path.
      DialogBottomLayout dialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.ivConfirmDialogIcon;
      ImageView ivConfirmDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogMessage;
      TextView tvConfirmDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogTitle;
      TextView tvConfirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDialogTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogConfirmLayoutBinding((ConstraintLayout) rootView, dialogBottomLayout,
          ivConfirmDialogIcon, tvConfirmDialogMessage, tvConfirmDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
