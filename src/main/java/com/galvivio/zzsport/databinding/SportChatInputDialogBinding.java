/*
 * Wraps an inflated sport_chat_input_dialog layout: the root RelativeLayout, exposed again as
 * contentDialog, and a FrameLayout child with id fragmentContainer. inflate builds the view
 * without attaching it, adds it to the parent if asked, and passes the result to bind. bind looks
 * up the one required child and either returns the binding or throws.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportChatInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout contentDialog;

  @NonNull
  public final FrameLayout fragmentContainer;

  private SportChatInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentDialog, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportChatInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportChatInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not in the inflater. If attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.sport_chat_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportChatInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for contentDialog, so fragmentContainer is the only view that can be
      // reported missing.
      RelativeLayout contentDialog = (RelativeLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the casts here and above throw ClassCastException.
      return new SportChatInputDialogBinding((RelativeLayout) rootView, contentDialog,
          fragmentContainer);
    }
    // Reached only when fragmentContainer is absent. id still holds R.id.fragmentContainer, which
    // names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
