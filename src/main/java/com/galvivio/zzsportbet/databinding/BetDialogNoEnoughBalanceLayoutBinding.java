/*
 * Binds the views of bet_dialog_no_enough_balance_layout to typed final fields. Either inflate
 * overload inflates the layout without attaching, optionally adds it to the parent, and hands it
 * to bind; bind can also be called on a tree inflated elsewhere. bind looks up sixteen child ids
 * in a fixed order and takes the top-level view itself as a FrameLayout. It then either returns an
 * instance with every field filled or throws, so callers never see a partly populated binding.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzsportbet.R;

/**
 * The constructor is private, so bind is the only path to an instance.
 */
public final class BetDialogNoEnoughBalanceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  /**
   * Declared as ZZButton, so bind requires the btn_transfer view to be that class or a subclass of
   * it.
   */
  @NonNull
  public final ZZButton btnTransfer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not looked up by id; it is the top-level view cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvAllBet;

  @NonNull
  public final TextView tvAllBetSymbol;

  @NonNull
  public final TextView tvBetAllAmountDesc;

  @NonNull
  public final TextView tvDifferAmount;

  @NonNull
  public final TextView tvDifferAmountSymbol;

  @NonNull
  public final TextView tvDifferDesc;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletBalanceDesc;

  @NonNull
  public final TextView tvWalletSymbol;

  private BetDialogNoEnoughBalanceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnRecharge, @NonNull ZZButton btnTransfer,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivFlag, @NonNull View line1,
      @NonNull View line2, @NonNull FrameLayout root, @NonNull TextView tvAllBet,
      @NonNull TextView tvAllBetSymbol, @NonNull TextView tvBetAllAmountDesc,
      @NonNull TextView tvDifferAmount, @NonNull TextView tvDifferAmountSymbol,
      @NonNull TextView tvDifferDesc, @NonNull TextView tvFlag, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWalletBalanceDesc, @NonNull TextView tvWalletSymbol) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnTransfer = btnTransfer;
    this.contentContainer = contentContainer;
    this.ivFlag = ivFlag;
    this.line1 = line1;
    this.line2 = line2;
    this.root = root;
    this.tvAllBet = tvAllBet;
    this.tvAllBetSymbol = tvAllBetSymbol;
    this.tvBetAllAmountDesc = tvBetAllAmountDesc;
    this.tvDifferAmount = tvDifferAmount;
    this.tvDifferAmountSymbol = tvDifferAmountSymbol;
    this.tvDifferDesc = tvDifferDesc;
    this.tvFlag = tvFlag;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceDesc = tvWalletBalanceDesc;
    this.tvWalletSymbol = tvWalletSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetDialogNoEnoughBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater drops the top-level element's layout_ attributes and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetDialogNoEnoughBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit that parent, while
    // attachment waits for the explicit addView. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bet_dialog_no_enough_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetDialogNoEnoughBalanceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so any break leaves id naming the view that
    // failed, and the code after the block reports it. Because lookups run in the order written,
    // only the first absent view is named even if several are missing.
    missingId: {
      id = R.id.btn_recharge;
      // The null check does not catch a view that is present but of the wrong class: the generic
      // result is cast on assignment and throws ClassCastException instead.
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      ZZButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // This cast runs after line2 is found and before tvAllBet is sought. A top-level view that
      // is not a FrameLayout therefore throws ClassCastException before the remaining ten ids are
      // checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvAllBet;
      TextView tvAllBet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBet == null) {
        break missingId;
      }

      id = R.id.tvAllBetSymbol;
      TextView tvAllBetSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBetSymbol == null) {
        break missingId;
      }

      id = R.id.tvBetAllAmountDesc;
      TextView tvBetAllAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAllAmountDesc == null) {
        break missingId;
      }

      id = R.id.tvDifferAmount;
      TextView tvDifferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferAmount == null) {
        break missingId;
      }

      id = R.id.tvDifferAmountSymbol;
      TextView tvDifferAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tvDifferDesc;
      TextView tvDifferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferDesc == null) {
        break missingId;
      }

      // Ids here mix snake case (tv_flag, iv_flag, btn_recharge) and camel case (tvDifferDesc).
      // Each must match the layout's id spelling exactly, or the lookup returns null and bind
      // throws.
      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvWalletBalanceDesc;
      TextView tvWalletBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalanceDesc == null) {
        break missingId;
      }

      id = R.id.tvWalletSymbol;
      TextView tvWalletSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletSymbol == null) {
        break missingId;
      }

      // The top-level view is cast again here and passed as rootView, so rootView and root end up
      // as the same object.
      return new BetDialogNoEnoughBalanceLayoutBinding((FrameLayout) rootView, btnRecharge,
          btnTransfer, contentContainer, ivFlag, line1, line2, root, tvAllBet, tvAllBetSymbol,
          tvBetAllAmountDesc, tvDifferAmount, tvDifferAmountSymbol, tvDifferDesc, tvFlag,
          tvWalletBalance, tvWalletBalanceDesc, tvWalletSymbol);
    }
    // Worked case: if the layout has every view except tvWalletSymbol, id still holds
    // R.id.tvWalletSymbol when the block exits. getResourceName yields a name ending in
    // id/tvWalletSymbol, and the exception message is "Missing required view with ID:" followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
