/*
 * Binds the sport_fragment_detail layout, which exposes no child views, so the holder wraps only
 * its root ConstraintLayout. inflate reads the layout unattached, optionally adds it to parent,
 * and hands it to bind.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzsport.R;

public final class SportFragmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SportFragmentDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sport_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentDetailBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup runs here that would fail first. A
    // root that is not a ConstraintLayout still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportFragmentDetailBinding((ConstraintLayout) rootView);
  }
}
