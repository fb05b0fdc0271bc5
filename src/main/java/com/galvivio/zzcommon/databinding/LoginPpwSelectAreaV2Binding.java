/*
 * Binds the second area-selection layout, which keeps only a MaxHeightRecyclerView and a title
 * TextView under a LinearLayout root, with no confirm view. inflate creates the root, adds it to
 * parent only on request and passes it to bind. bind needs both children before it casts the root
 * and builds the binding.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;

public final class LoginPpwSelectAreaV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerViewV2;

  @NonNull
  public final TextView tvTitle;

  private LoginPpwSelectAreaV2Binding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerViewV2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewV2 = recyclerViewV2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPpwSelectAreaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPpwSelectAreaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, even though
    // attaching is deferred to the step below.
    View root = inflater.inflate(R.layout.login_ppw_select_area_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPpwSelectAreaV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerViewV2;
      MaxHeightRecyclerView recyclerViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewV2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Reached only when recyclerViewV2 was found, so a failure here reports id/tvTitle.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting after both lookups means a non-LinearLayout root fails with ClassCastException,
      // not with the missing-view message.
      return new LoginPpwSelectAreaV2Binding((LinearLayout) rootView, recyclerViewV2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
