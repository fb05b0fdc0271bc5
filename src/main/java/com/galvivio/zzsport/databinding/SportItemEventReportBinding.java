/*
 * Holds typed references to the checkbox, divider and name label of the sport_item_event_report
 * row, which sit under a FrameLayout root. inflate builds the view and passes it to bind. bind
 * looks up each child by id in a fixed order and either returns the binding or throws with the
 * name of the first id it could not find.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportItemEventReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private SportItemEventReportBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemEventReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemEventReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and the view is added
    // separately below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.sport_item_event_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemEventReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first child not found, and id still holds that child's id
    // for the error message.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout, otherwise ClassCastException
      // is thrown.
      return new SportItemEventReportBinding((FrameLayout) rootView, cbSelect, line, tvName);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
