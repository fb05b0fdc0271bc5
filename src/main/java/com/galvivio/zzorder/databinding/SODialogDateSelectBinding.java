/*
 * Gives typed access to six views of the date-select dialog layout, whose root is a FrameLayout.
 * Both inflate overloads inflate the layout without attaching it, add the root to the parent if
 * asked, and then call bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzorder.R;

public final class SODialogDateSelectBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView llContent;

  @NonNull
  public final TextView tvInvalidation;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  private SODialogDateSelectBinding(@NonNull FrameLayout rootView, @NonNull CardView llContent,
      @NonNull TextView tvInvalidation, @NonNull TextView tvProcessing, @NonNull TextView tvSeven,
      @NonNull TextView tvToday, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvInvalidation = tvInvalidation;
    this.tvProcessing = tvProcessing;
    this.tvSeven = tvSeven;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SODialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SODialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while attaching is done by hand
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.s_o_dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SODialogDateSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches the root's descendants, and the constructor is reached only when all
    // six views are found, checked from llContent through tvYesterday.
    missingId: {
      id = R.id.ll_content;
      CardView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_invalidation;
      TextView tvInvalidation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidation == null) {
        break missingId;
      }

      id = R.id.tv_processing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SODialogDateSelectBinding((FrameLayout) rootView, llContent, tvInvalidation,
          tvProcessing, tvSeven, tvToday, tvYesterday);
    }
    // The numeric id is turned into its resource name so the message names the view; for example,
    // a layout without tv_seven reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
