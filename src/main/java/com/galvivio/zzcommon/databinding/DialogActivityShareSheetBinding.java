/*
 * Wraps the share sheet layout, a LinearLayout holding a title bar, a close label, a recycler, a
 * check box and its text, in an object with a typed field for each. inflate creates the tree and
 * hands it to bind. bind can also wrap a tree inflated elsewhere, such as the sheet nested in the
 * share container. It checks the six children in declaration order and throws on the first absent
 * one.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class DialogActivityShareSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityShareClose;

  @NonNull
  public final RecyclerView activityShareRecycler;

  @NonNull
  public final CheckBox activityShareSafeCheck;

  @NonNull
  public final TextView activityShareSafeText;

  @NonNull
  public final TextView activityShareTitle;

  @NonNull
  public final LinearLayout activityShareTitleBar;

  private DialogActivityShareSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityShareClose, @NonNull RecyclerView activityShareRecycler,
      @NonNull CheckBox activityShareSafeCheck, @NonNull TextView activityShareSafeText,
      @NonNull TextView activityShareTitle, @NonNull LinearLayout activityShareTitleBar) {
    this.rootView = rootView;
    this.activityShareClose = activityShareClose;
    this.activityShareRecycler = activityShareRecycler;
    this.activityShareSafeCheck = activityShareSafeCheck;
    this.activityShareSafeText = activityShareSafeText;
    this.activityShareTitle = activityShareTitle;
    this.activityShareTitleBar = activityShareTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the new root, not the parent, comes back for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_activity_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityShareSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id names the view
    // that failed. For example, if the close label and recycler are found but the check box is
    // not, id holds activity_share_safe_check and the later steps never run.
    missingId: {
      id = R.id.activity_share_close;
      // findChildViewById searches the descendants of rootView, so these views may sit below
      // intermediate containers rather than directly under the root.
      TextView activityShareClose = ViewBindings.findChildViewById(rootView, id);
      if (activityShareClose == null) {
        break missingId;
      }

      id = R.id.activity_share_recycler;
      RecyclerView activityShareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityShareRecycler == null) {
        break missingId;
      }

      id = R.id.activity_share_safe_check;
      CheckBox activityShareSafeCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityShareSafeCheck == null) {
        break missingId;
      }

      id = R.id.activity_share_safe_text;
      TextView activityShareSafeText = ViewBindings.findChildViewById(rootView, id);
      if (activityShareSafeText == null) {
        break missingId;
      }

      id = R.id.activity_share_title;
      TextView activityShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityShareTitle == null) {
        break missingId;
      }

      id = R.id.activity_share_title_bar;
      LinearLayout activityShareTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (activityShareTitleBar == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null, which is what keeps the @NonNull
      // fields true. The root cast throws ClassCastException if the layout's top view is another
      // type.
      return new DialogActivityShareSheetBinding((LinearLayout) rootView, activityShareClose,
          activityShareRecycler, activityShareSafeCheck, activityShareSafeText, activityShareTitle,
          activityShareTitleBar);
    }
    // getResourceName turns the id into package:id/name form for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
