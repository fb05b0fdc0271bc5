/*
 * Wraps the share-dialog container layout in an object with typed references to its poster image,
 * its root and a nested sheet binding. Callers use inflate to build the view tree or bind to wrap
 * an existing one. Both paths end in bind, which looks up each child once and throws on the first
 * one that is absent.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class DialogActivityShareContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activitySharePoster;

  @NonNull
  public final ConstraintLayout activityShareRoot;

  @NonNull
  public final DialogActivityShareSheetBinding activityShareSheetContainer;

  private DialogActivityShareContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activitySharePoster, @NonNull ConstraintLayout activityShareRoot,
      @NonNull DialogActivityShareSheetBinding activityShareSheetContainer) {
    this.rootView = rootView;
    this.activitySharePoster = activitySharePoster;
    this.activityShareRoot = activityShareRoot;
    this.activityShareSheetContainer = activityShareSheetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityShareContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityShareContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent instead of the new root when asked to attach, and bind needs the root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_activity_share_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityShareContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.activity_share_poster;
      ImageView activitySharePoster = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePoster == null) {
        break missingId;
      }

      // The root itself serves as activityShareRoot. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      ConstraintLayout activityShareRoot = (ConstraintLayout) rootView;

      id = R.id.activity_share_sheet_container;
      View activityShareSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityShareSheetContainer == null) {
        break missingId;
      }
      // Binding the sheet checks its six children in turn and throws its own exception if one is
      // missing.
      DialogActivityShareSheetBinding binding_activityShareSheetContainer = DialogActivityShareSheetBinding.bind(activityShareSheetContainer);

      return new DialogActivityShareContainerBinding((ConstraintLayout) rootView,
          activitySharePoster, activityShareRoot, binding_activityShareSheetContainer);
    }
    // If activity_share_sheet_container is absent, id still holds that value, and the message
    // names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
