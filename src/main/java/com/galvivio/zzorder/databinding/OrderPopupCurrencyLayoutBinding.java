/*
 * View binding for order_popup_currency_layout, with a FrameLayout root holding a CardView content
 * container and a RecyclerView list. inflate inflates without attaching, adds the root to the
 * parent itself when asked, and passes the root to bind. bind looks up both children by id and
 * throws NullPointerException naming the first one that is missing.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzorder.R;

public final class OrderPopupCurrencyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView containerContent;

  @NonNull
  public final RecyclerView rvList;

  private OrderPopupCurrencyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView containerContent, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPopupCurrencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPopupCurrencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root itself; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.order_popup_currency_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPopupCurrencyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      id = R.id.container_content;
      CardView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new OrderPopupCurrencyLayoutBinding((FrameLayout) rootView, containerContent, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
