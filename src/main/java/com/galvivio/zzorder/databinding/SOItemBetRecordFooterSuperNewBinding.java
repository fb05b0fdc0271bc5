/*
 * Typed access to the views of the bet record footer layout, plus factories that inflate it or
 * attach to an existing copy. Every factory ends in inflateInternal or bind with
 * R.layout.s_o_item_bet_record_footer_super_new, and the object returned is the binding the data
 * binding library maps to that layout id. The one variable, the OrderFooterBean, lives in
 * mViewModel. Writing it into the views is left to the class that implements setViewModel, so this
 * type holds no binding logic of its own.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderFooterBean;

/**
 * Data binding for s_o_item_bet_record_footer_super_new: the footer of a bet record card (amounts, cash-out and reserve
 * buttons, order number, bet time). One variable, viewModel (an OrderFooterBean).
 */
public abstract class SOItemBetRecordFooterSuperNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the inflated layout, so it
   * refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFoot;

  @NonNull
  public final android.widget.TextView dbvGetMoney;

  @NonNull
  public final android.widget.TextView dbvPutMoneyTitle;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing. It appears here
   * only because it carries an id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView ivState;

  @NonNull
  public final android.widget.RelativeLayout llCopy;

  @NonNull
  public final android.widget.LinearLayout llRootContent;

  @NonNull
  public final android.widget.TextView tvBackInfo;

  @NonNull
  public final android.widget.TextView tvBetTimeAndInfo;

  @NonNull
  public final com.lp.st.ui.button.UIBgButton tvCancelReserve;

  @NonNull
  public final android.widget.TextView tvCops;

  @NonNull
  public final android.widget.TextView tvCopsTitle;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvCst;

  @NonNull
  public final android.widget.TextView tvCstTitle;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  @NonNull
  public final android.widget.TextView tvReturnWin;

  @NonNull
  public final android.widget.TextView tvReturnWinTitle;

  @NonNull
  public final com.lp.st.ui.button.UIBgButton tvSettlementMoney;

  @NonNull
  public final com.lp.st.ui.button.UIBgButton tvSettlementReserve;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvTotalTitle;

  @NonNull
  public final android.widget.TextView tvUnSettlementAmount;

  @NonNull
  public final android.widget.TextView tvUnSettlementAmountTitle;

  @NonNull
  public final com.lp.st.ui.button.UIBgButton tvUpdateReserve;

  /**
   * Plain View with no text or image, so it can only be sized, shown, hidden or styled.
   */
  @NonNull
  public final android.view.View vLine;

  /**
   * Backs getViewModel. Within this type, only a setViewModel implementation can write it.
   */
  @Bindable
  protected OrderFooterBean mViewModel;

  /**
   * The views are positional arguments, so a subclass must pass them in exactly this order;
   * swapping two of the same type would compile but wire the wrong view. _localFieldCount is how
   * many observables the subclass may track.
   */
  protected SOItemBetRecordFooterSuperNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFoot, android.widget.TextView dbvGetMoney, android.widget.TextView dbvPutMoneyTitle, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView ivState, android.widget.RelativeLayout llCopy, android.widget.LinearLayout llRootContent, android.widget.TextView tvBackInfo, android.widget.TextView tvBetTimeAndInfo, com.lp.st.ui.button.UIBgButton tvCancelReserve, android.widget.TextView tvCops, android.widget.TextView tvCopsTitle, android.widget.TextView tvCopy, android.widget.TextView tvCst, android.widget.TextView tvCstTitle, android.widget.TextView tvOrderNumber, android.widget.TextView tvReturnWin, android.widget.TextView tvReturnWinTitle, com.lp.st.ui.button.UIBgButton tvSettlementMoney, com.lp.st.ui.button.UIBgButton tvSettlementReserve, android.widget.TextView tvTotal, android.widget.TextView tvTotalTitle, android.widget.TextView tvUnSettlementAmount, android.widget.TextView tvUnSettlementAmountTitle, com.lp.st.ui.button.UIBgButton tvUpdateReserve, android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoot = clFoot;
    this.dbvGetMoney = dbvGetMoney;
    this.dbvPutMoneyTitle = dbvPutMoneyTitle;
    this.guideline = guideline;
    this.ivState = ivState;
    this.llCopy = llCopy;
    this.llRootContent = llRootContent;
    this.tvBackInfo = tvBackInfo;
    this.tvBetTimeAndInfo = tvBetTimeAndInfo;
    this.tvCancelReserve = tvCancelReserve;
    this.tvCops = tvCops;
    this.tvCopsTitle = tvCopsTitle;
    this.tvCopy = tvCopy;
    this.tvCst = tvCst;
    this.tvCstTitle = tvCstTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvReturnWin = tvReturnWin;
    this.tvReturnWinTitle = tvReturnWinTitle;
    this.tvSettlementMoney = tvSettlementMoney;
    this.tvSettlementReserve = tvSettlementReserve;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUnSettlementAmount = tvUnSettlementAmount;
    this.tvUnSettlementAmountTitle = tvUnSettlementAmountTitle;
    this.tvUpdateReserve = tvUpdateReserve;
    this.vLine = vLine;
  }

  /**
   * Abstract here. How and when the views follow the bean depends on the implementing class.
   */
  public abstract void setViewModel(@Nullable OrderFooterBean viewModel);

  @Nullable
  public OrderFooterBean getViewModel() {
    // Returns the last value set, or null before any set.
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the view is added to root, and with false
   * a non-null root only supplies layout params.
   */
  @NonNull
  public static SOItemBetRecordFooterSuperNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOItemBetRecordFooterSuperNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones forward to
    // them.
    return ViewDataBinding.<SOItemBetRecordFooterSuperNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_footer_super_new, root, attachToRoot, component);
  }

  @NonNull
  public static SOItemBetRecordFooterSuperNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOItemBetRecordFooterSuperNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<SOItemBetRecordFooterSuperNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_footer_super_new, null, false, component);
  }

  /**
   * The view must be the root of an already inflated copy of this layout, because the lookup is
   * keyed by that layout id.
   */
  public static SOItemBetRecordFooterSuperNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOItemBetRecordFooterSuperNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (SOItemBetRecordFooterSuperNewBinding)bind(component, view, R.layout.s_o_item_bet_record_footer_super_new);
  }
}
