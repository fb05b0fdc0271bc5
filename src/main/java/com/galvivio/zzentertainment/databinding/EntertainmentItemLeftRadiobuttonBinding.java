/*
 * Wraps a layout whose root is itself an AppCompatTextView, so the root and radioButton fields
 * hold the same view. No child lookup takes place, so bind can only fail on a null or wrongly
 * typed root.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzentertainment.R;

public final class EntertainmentItemLeftRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView radioButton;

  private EntertainmentItemLeftRadiobuttonBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertainmentItemLeftRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertainmentItemLeftRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the caller must pass a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.entertainment_item_left_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertainmentItemLeftRadiobuttonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so a root of any other type throws ClassCastException.
    AppCompatTextView radioButton = (AppCompatTextView) rootView;

    return new EntertainmentItemLeftRadiobuttonBinding((AppCompatTextView) rootView, radioButton);
  }
}
