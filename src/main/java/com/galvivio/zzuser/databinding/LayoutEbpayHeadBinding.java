/*
 * Holds typed references to the views of the layout_ebpay_head layout, whose LinearLayout root is
 * also exposed as llCoins. inflate builds the tree and passes it to bind. bind finds the three
 * child views by id, throws on the first absent one and names it, and only calls the constructor
 * once all three are found.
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

public final class LayoutEbpayHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAssetsIcon;

  /**
   * The same object as the root view, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvTitle;

  private LayoutEbpayHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAssetsIcon,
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
  public static LayoutEbpayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbpayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching happens on the next line when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ebpay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbpayHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAssetsIcon;
      ImageView imgAssetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsIcon == null) {
        break missingId;
      }

      // No lookup happens here. findChildViewById searches only below the root, and this view is
      // the root itself, so it is cast directly and cannot be reported missing.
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

      return new LayoutEbpayHeadBinding((LinearLayout) rootView, imgAssetsIcon, llCoins,
          tvAssetsName, tvTitle);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
