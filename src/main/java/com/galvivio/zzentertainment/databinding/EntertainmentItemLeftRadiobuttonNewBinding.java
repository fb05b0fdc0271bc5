/*
 * Wraps a LinearLayout row that holds an AppCompatTextView and a right arrow ImageView. Both
 * inflate overloads inflate the row and pass it to bind. bind looks the two children up in order
 * and throws with the resource name of the first one it cannot find.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzentertainment.R;

public final class EntertainmentItemLeftRadiobuttonNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView radioButton;

  @NonNull
  public final ImageView rightArrow;

  private EntertainmentItemLeftRadiobuttonNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView radioButton, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertainmentItemLeftRadiobuttonNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertainmentItemLeftRadiobuttonNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only provides layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.entertainment_item_left_radiobutton_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertainmentItemLeftRadiobuttonNewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // radioButton is checked first, so when both children are missing the reported id is this
      // one.
      id = R.id.radioButton;
      AppCompatTextView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new EntertainmentItemLeftRadiobuttonNewBinding((LinearLayout) rootView, radioButton,
          rightArrow);
    }
    // id holds whichever lookup broke out, so the message names the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
