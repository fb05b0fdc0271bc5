/*
 * Wraps an inflated order-info row and exposes its title, content, copy text and two divider views
 * as typed fields. The layout is inflated straight into the caller's parent, and bind then treats
 * that parent as the root, so the parent itself is what getRoot returns. bind checks the children
 * in a fixed order and stops at the first one that is absent, reporting that view's resource name.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsViewItemRechargeOrderInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private FundsViewItemRechargeOrderInfoBinding(@NonNull View rootView,
      @NonNull View bottomLine, @NonNull TextView tvContent, @NonNull TextView tvCopy,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsViewItemRechargeOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached into it and then used as the binding
    // root, so a null parent fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is passed, so with a non-null parent the inflated views are added to it; the
    // return value is ignored and the parent is bound instead.
    inflater.inflate(R.layout.funds_view_item_recharge_order_info, parent);
    return bind(parent);
  }

  @NonNull
  public static FundsViewItemRechargeOrderInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new FundsViewItemRechargeOrderInfoBinding(rootView, bottomLine, tvContent, tvCopy,
          tvTitle, vLine);
    }
    // id still holds the last ID tried, so the message names the first missing child; for example,
    // if the three text views resolve but v_line does not, it reports v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
