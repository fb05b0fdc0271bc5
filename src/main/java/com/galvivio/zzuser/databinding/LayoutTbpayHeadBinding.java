/*
 * Holds typed references to the asset icon, asset name and title of layout_tbpay_head, under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind finds each
 * child by id and either returns a full binding or throws with the resource name of the first
 * absent id.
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

public final class LayoutTbpayHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAssetsIcon;

  /**
   * Set in bind from the root view itself, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvTitle;

  private LayoutTbpayHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAssetsIcon,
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
  public static LayoutTbpayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTbpayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the return value is the layout root; addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tbpay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTbpayHeadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so the error path after a break always names the right
    // one. For example, a missing tvAssetsName exits after the icon check passes.
    missingId: {
      id = R.id.imgAssetsIcon;
      ImageView imgAssetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the text
      // views are searched.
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

      return new LayoutTbpayHeadBinding((LinearLayout) rootView, imgAssetsIcon, llCoins,
          tvAssetsName, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
