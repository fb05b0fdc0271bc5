/*
 * Holds typed references to the views of the sport_dialog_chat_send_filter layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, which searches the inflated tree for five
 * required children by ID and hands them to the private constructor. Callers then read the public
 * final fields and getRoot. No field changes after construction, so one instance stays tied to the
 * view tree it was built from.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;
import com.galvivio.zzsport.R;

public final class SportDialogChatSendFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final MaxHeightRecyclerView ryFilter;

  @NonNull
  public final TextView tvSure;

  private SportDialogChatSendFilterBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout contentLayout,
      @NonNull View leftLineView, @NonNull MaxHeightRecyclerView ryFilter,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.leftLineView = leftLineView;
    this.ryFilter = ryFilter;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDialogChatSendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogChatSendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be produced for the root. Attaching is
    // always false here and done by hand below, so the view is added once and the inflater returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.sport_dialog_chat_send_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogChatSendFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the ID that failed; for example, if ryFilter is absent, id equals R.id.ryFilter when the
    // throw runs.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.leftLineView;
      View leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.ryFilter;
      MaxHeightRecyclerView ryFilter = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ryFilter == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new SportDialogChatSendFilterBinding((LinearLayout) rootView, bottomLine,
          contentLayout, leftLineView, ryFilter, tvSure);
    }
    // getResourceName gives the package:type/entry form, so a missing tvSure yields a message
    // ending in id/tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
