/*
 * Finds the four children of the user_item_feed_back_pro layout by id and holds them, with no
 * variables and no rebind cycle. The inflate methods inflate the layout, attach it to a parent if
 * asked, and then call bind. bind looks up each child in turn and either builds the instance or
 * throws naming the first id it could not find.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzuser.R;

public final class UserItemFeedBackProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivPrizes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrizes;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private UserItemFeedBackProBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCheck,
      @NonNull ImageView ivPrizes, @NonNull TextView tvName, @NonNull TextView tvPrizes) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPrizes = ivPrizes;
    this.tvName = tvName;
    this.tvPrizes = tvPrizes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFeedBackProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFeedBackProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand so that the inflated root is what gets
    // bound. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.user_item_feed_back_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFeedBackProBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // missing view, checked in the order iv_check, iv_prizes, tv_name, tv_prizes.
    missingId: {
      id = R.id.iv_check;
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_prizes;
      ImageView ivPrizes = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prizes;
      TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizes == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new UserItemFeedBackProBinding((LinearLayout) rootView, ivCheck, ivPrizes, tvName,
          tvPrizes);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
