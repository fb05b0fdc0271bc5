/*
 * Holds typed references to the views of the funds_zz_recharge layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree from that layout and hands its
 * root to bind. bind resolves each required child by id, stops at the first absent one, and only
 * then calls the private constructor with all of them. The root must be a StatusViewLayout and is
 * exposed both by getRoot and by the statusViewLayout field. A returned instance therefore has
 * every public field set, because a missing child makes bind throw instead.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;
import com.galvivio.zzcommon.widget.recharge.RechargeInfoView;
import com.galvivio.zzcommon.widget.recharge.RechargeInputView;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.views.RechargeTypeListView;

public final class FundsZzRechargeBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this same object, and statusViewLayout holds it too.
   */
  @NonNull
  private final StatusViewLayout rootView;

  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clRechargeDetail;

  @NonNull
  public final FrameLayout flBindCardContainer;

  @NonNull
  public final FrameLayout flCustomerContainer;

  @NonNull
  public final RechargeInputView inputView;

  @NonNull
  public final ImageView ivAmountTip;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivBonusTip;

  @NonNull
  public final LinearLayout llAmountTip;

  @NonNull
  public final LinearLayout llBonusTip;

  @NonNull
  public final LinearLayout llFastMoney;

  @NonNull
  public final RechargeInfoView rechargeInfoView;

  @NonNull
  public final RechargeTypeListView rechargeTypeList;

  @NonNull
  public final MaxHeightRecyclerView rvFastMoney;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final TextView tvAmountTip;

  @NonNull
  public final TextView tvBonusTip;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance; bind calls it only after every
   * lookup returned a view, which is what keeps the non-null annotations true.
   */
  private FundsZzRechargeBinding(@NonNull StatusViewLayout rootView,
      @NonNull LinearLayout activityContainer, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clRechargeDetail, @NonNull FrameLayout flBindCardContainer,
      @NonNull FrameLayout flCustomerContainer, @NonNull RechargeInputView inputView,
      @NonNull ImageView ivAmountTip, @NonNull ImageView ivBonus, @NonNull ImageView ivBonusTip,
      @NonNull LinearLayout llAmountTip, @NonNull LinearLayout llBonusTip,
      @NonNull LinearLayout llFastMoney, @NonNull RechargeInfoView rechargeInfoView,
      @NonNull RechargeTypeListView rechargeTypeList, @NonNull MaxHeightRecyclerView rvFastMoney,
      @NonNull StatusViewLayout statusViewLayout, @NonNull TextView tvAmountTip,
      @NonNull TextView tvBonusTip, @NonNull TextView tvCourse, @NonNull TextView tvHintInfo,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.btnConfirm = btnConfirm;
    this.clRechargeDetail = clRechargeDetail;
    this.flBindCardContainer = flBindCardContainer;
    this.flCustomerContainer = flCustomerContainer;
    this.inputView = inputView;
    this.ivAmountTip = ivAmountTip;
    this.ivBonus = ivBonus;
    this.ivBonusTip = ivBonusTip;
    this.llAmountTip = llAmountTip;
    this.llBonusTip = llBonusTip;
    this.llFastMoney = llFastMoney;
    this.rechargeInfoView = rechargeInfoView;
    this.rechargeTypeList = rechargeTypeList;
    this.rvFastMoney = rvFastMoney;
    this.statusViewLayout = statusViewLayout;
    this.tvAmountTip = tvAmountTip;
    this.tvBonusTip = tvBonusTip;
    this.tvCourse = tvCourse;
    this.tvHintInfo = tvHintInfo;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as its concrete StatusViewLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public StatusViewLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_* attributes have no parent to apply to,
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FundsZzRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets that parent's layout params, but never lets the
   * inflater attach. When attachToParent is true, addView is called on parent directly, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static FundsZzRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.funds_zz_recharge, parent, false);
    if (attachToParent) {
      // Added by hand after inflation so that root stays the layout's own root; inflating with
      // attach set to true would return the parent instead, and bind would then look in the wrong
      // tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated and whose root is a StatusViewLayout. The lookups run in
   * a fixed order, so when several children are absent only the first one in that order is
   * reported. Each call repeats all lookups and returns a new instance.
   */
  @NonNull
  public static FundsZzRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is taken by a cast further down rather than by id.
      id = R.id.activityContainer;
      LinearLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clRechargeDetail;
      ConstraintLayout clRechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeDetail == null) {
        break missingId;
      }

      id = R.id.flBindCardContainer;
      FrameLayout flBindCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBindCardContainer == null) {
        break missingId;
      }

      id = R.id.flCustomerContainer;
      FrameLayout flCustomerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomerContainer == null) {
        break missingId;
      }

      id = R.id.inputView;
      RechargeInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivAmountTip;
      ImageView ivAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountTip == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivBonusTip;
      ImageView ivBonusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusTip == null) {
        break missingId;
      }

      id = R.id.llAmountTip;
      LinearLayout llAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (llAmountTip == null) {
        break missingId;
      }

      id = R.id.llBonusTip;
      LinearLayout llBonusTip = ViewBindings.findChildViewById(rootView, id);
      if (llBonusTip == null) {
        break missingId;
      }

      id = R.id.llFastMoney;
      LinearLayout llFastMoney = ViewBindings.findChildViewById(rootView, id);
      if (llFastMoney == null) {
        break missingId;
      }

      id = R.id.rechargeInfoView;
      RechargeInfoView rechargeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInfoView == null) {
        break missingId;
      }

      id = R.id.rechargeTypeList;
      RechargeTypeListView rechargeTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeList == null) {
        break missingId;
      }

      id = R.id.rvFastMoney;
      MaxHeightRecyclerView rvFastMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvFastMoney == null) {
        break missingId;
      }

      // Cast without assigning id, so a root of the wrong type fails with a ClassCastException
      // rather than the missing-view message; id still holds R.id.rvFastMoney here.
      StatusViewLayout statusViewLayout = (StatusViewLayout) rootView;

      id = R.id.tvAmountTip;
      TextView tvAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTip == null) {
        break missingId;
      }

      id = R.id.tvBonusTip;
      TextView tvBonusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTip == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvHintInfo;
      TextView tvHintInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintInfo == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the root is passed twice, once
      // as the binding's root and once as statusViewLayout.
      return new FundsZzRechargeBinding((StatusViewLayout) rootView, activityContainer, btnConfirm,
          clRechargeDetail, flBindCardContainer, flCustomerContainer, inputView, ivAmountTip,
          ivBonus, ivBonusTip, llAmountTip, llBonusTip, llFastMoney, rechargeInfoView,
          rechargeTypeList, rvFastMoney, statusViewLayout, tvAmountTip, tvBonusTip, tvCourse,
          tvHintInfo, tvMoneyTitle, tvTitle);
    }
    // Every break is preceded by the assignment of the id it checked, so id names the first absent
    // view; getResourceName turns it into a full name of the form package:id/tvCourse for a
    // missing tvCourse.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id fails here at bind time instead of leaving null in a field
    // annotated as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
