/*
 * Holds typed references to the views of layout_nine_eight_pay_head: asset icon, asset name and
 * title inside a LinearLayout root. Both inflate overloads produce the root and call bind. bind
 * resolves the children in order and either returns a binding whose fields are all non-null or
 * throws with the name of the first id it could not find.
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

public final class LayoutNineEightPayHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAssetsIcon;

  /**
   * Assigned from the root in bind rather than from a child lookup, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvTitle;

  private LayoutNineEightPayHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAssetsIcon, @NonNull LinearLayout llCoins,
      @NonNull TextView tvAssetsName, @NonNull TextView tvTitle) {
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
  public static LayoutNineEightPayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNineEightPayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps the return value as the layout root; addView
    // follows only when requested. A true flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_nine_eight_pay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNineEightPayHeadBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path, where id still names the view just
    // searched. With the icon and name present but tvTitle absent, the message ends with tvTitle's
    // resource name.
    missingId: {
      id = R.id.imgAssetsIcon;
      ImageView imgAssetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsIcon == null) {
        break missingId;
      }

      // The root is cast here, so a non-LinearLayout root throws ClassCastException before the
      // remaining lookups run.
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

      return new LayoutNineEightPayHeadBinding((LinearLayout) rootView, imgAssetsIcon, llCoins,
          tvAssetsName, tvTitle);
    }
    // getResourceName supplies the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
