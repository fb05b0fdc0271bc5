/*
 * Holds direct references to the child views of one inflated sport_item_send_filter_title layout,
 * whose root is a FrameLayout. Either inflate overload builds the view tree and hands it to bind.
 * bind can also take a tree that was inflated elsewhere. It resolves each child by id and builds
 * the instance. If a lookup finds nothing, bind throws a NullPointerException naming that id
 * instead of returning a partly filled binding.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportItemSendFilterTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llGoRechard;

  @NonNull
  public final TextView tvGoRechard;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private SportItemSendFilterTitleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llGoRechard, @NonNull TextView tvGoRechard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llGoRechard = llGoRechard;
    this.tvGoRechard = tvGoRechard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemSendFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemSendFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout params built
    // from the parent, while adding it to the parent stays under the caller's attachToParent
    // choice.
    View root = inflater.inflate(R.layout.sport_item_send_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemSendFilterTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are absent the llGoRechard id is the one
      // reported.
      id = R.id.llGoRechard;
      LinearLayout llGoRechard = ViewBindings.findChildViewById(rootView, id);
      if (llGoRechard == null) {
        break missingId;
      }

      id = R.id.tvGoRechard;
      TextView tvGoRechard = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRechard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout fails here with a
      // ClassCastException.
      return new SportItemSendFilterTitleBinding((FrameLayout) rootView, llGoRechard, tvGoRechard,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
