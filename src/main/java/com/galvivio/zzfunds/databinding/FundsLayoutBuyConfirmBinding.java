/*
 * Gives typed access to the views of the buy-confirmation layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the inflate overloads or wrap an existing view
 * with bind. Both paths end in bind, which looks up each required child by its id. It builds an
 * instance only when all thirteen are found, and otherwise throws, naming the first missing id.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

/**
 * Instances are only made by bind, so every public view field is non-null once a caller holds the
 * binding.
 */
public final class FundsLayoutBuyConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a layout whose root is
   * another type would fail there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout flPayType;

  @NonNull
  public final ImageView ivLgoo;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBigAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateUnit;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Private, so the only way in is bind, which calls this only after every lookup has returned a
   * view.
   */
  private FundsLayoutBuyConfirmBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout flPayType,
      @NonNull ImageView ivLgoo, @NonNull LinearLayout llData, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAmount, @NonNull TextView tvBigAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvPaymentHint, @NonNull TextView tvRate, @NonNull TextView tvRateUnit,
      @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentContainer = contentContainer;
    this.flPayType = flPayType;
    this.ivLgoo = ivLgoo;
    this.llData = llData;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvBigAmount = tvBigAmount;
    this.tvCancel = tvCancel;
    this.tvPaymentHint = tvPaymentHint;
    this.tvRate = tvRate;
    this.tvRateUnit = tvRateUnit;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsLayoutBuyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsLayoutBuyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach true returns the
    // parent rather than the layout root, and bind must receive the root. Attaching is done
    // separately through addView.
    View root = inflater.inflate(R.layout.funds_layout_buy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsLayoutBuyConfirmBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The only way to
    // leave the block normally is the return once all views are found.
    missingId: {
      id = R.id.btnConfirm;
      // The search runs beneath rootView, so the ids must belong to children of the root and not
      // to the root itself.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fl_payType;
      FrameLayout flPayType = ViewBindings.findChildViewById(rootView, id);
      if (flPayType == null) {
        break missingId;
      }

      id = R.id.iv_lgoo;
      ImageView ivLgoo = ViewBindings.findChildViewById(rootView, id);
      if (ivLgoo == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBigAmount;
      TextView tvBigAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBigAmount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_payment_hint;
      TextView tvPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHint == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_unit;
      TextView tvRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      return new FundsLayoutBuyConfirmBinding((FrameLayout) rootView, btnConfirm, contentContainer,
          flPayType, ivLgoo, llData, recyclerView, tvAmount, tvBigAmount, tvCancel, tvPaymentHint,
          tvRate, tvRateUnit, tvUsdt);
    }
    // getResourceName gives the full name in package:type/entry form, such as an id entry under
    // this package, which makes the error point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
