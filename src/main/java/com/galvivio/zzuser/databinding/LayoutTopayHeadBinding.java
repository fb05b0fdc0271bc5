/*
 * Wraps the views of the layout_topay_head layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds each required child
 * by id and builds the binding, or throws an exception naming the first id it could not find.
 * getRoot returns the outer LinearLayout.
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

public final class LayoutTopayHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAssetsIcon;

  /**
   * This is the same object as the root view: bind casts the root to LinearLayout rather than
   * looking it up as a child.
   */
  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvTitle;

  private LayoutTopayHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAssetsIcon,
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
  public static LayoutTopayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so calling with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopayHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that was not
    // found. The lookup order imgAssetsIcon, tvAssetsName, tvTitle decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.imgAssetsIcon;
      ImageView imgAssetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsIcon == null) {
        break missingId;
      }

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

      return new LayoutTopayHeadBinding((LinearLayout) rootView, imgAssetsIcon, llCoins,
          tvAssetsName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
