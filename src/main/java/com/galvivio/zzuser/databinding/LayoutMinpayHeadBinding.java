/*
 * Holds typed references to the asset icon, asset name and title in layout_minpay_head, whose root
 * is a LinearLayout. Each inflate path ends in bind. bind checks the children in a fixed order and
 * either returns a complete binding or throws naming the first missing id.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzuser.R;

public final class LayoutMinpayHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAssetsIcon;

  /**
   * Holds the root itself, since bind casts rootView into it; it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvTitle;

  private LayoutMinpayHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAssetsIcon,
      @NonNull LinearLayout llCoins, @NonNull TextView tvAssetsName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAssetsIcon = imgAssetsIcon;
    this.llCoins = llCoins;
    this.tvAssetsName = tvAssetsName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinpayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinpayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so inflate always returns the layout root.
    // Requesting attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_minpay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinpayHeadBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched, so the error path needs no
    // extra bookkeeping. A missing imgAssetsIcon exits before any other view is touched.
    missingId: {
      id = R.id.imgAssetsIcon;
      ImageView imgAssetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout at this point, or the cast throws ClassCastException.
      LinearLayout llCoins = (LinearLayout) rootView;

      id = R.id.tvAssetsName;
      TextView tvAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMinpayHeadBinding((LinearLayout) rootView, imgAssetsIcon, llCoins,
          tvAssetsName, tvTitle);
    }
    // The numeric id is converted to its resource name before being added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
