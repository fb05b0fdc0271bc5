/*
 * Binds the layout_recharge_maskview_step_01 layout, whose root is a LinearLayout holding one
 * required TextView, tvNextStep. inflate builds the tree and passes the root to bind, which either
 * finds tvNextStep or throws a NullPointerException naming the missing id.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class LayoutRechargeMaskviewStep01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNextStep;

  private LayoutRechargeMaskviewStep01Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeMaskviewStep01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeMaskviewStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The root is added by hand afterwards, so bind receives the
    // LinearLayout and not the parent. Because of this, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recharge_maskview_step_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeMaskviewStep01Binding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, the block is left with its id,
    // which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type fails with a ClassCastException instead
      // of the missing-view message.
      return new LayoutRechargeMaskviewStep01Binding((LinearLayout) rootView, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
