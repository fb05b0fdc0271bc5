/*
 * Keeps typed references to the views of the funds_zz_recharge_new layout, whose root must be a
 * StatusViewLayout. inflate builds the tree and passes the root to bind, which looks up each
 * required child by id in a fixed order. Only after every lookup succeeds does bind call the
 * private constructor, so every field of a returned instance is non-null. The first absent child
 * ends binding with a NullPointerException that names its resource. Some fields use broad
 * container types, such as FrameLayout for rechargeTypeList and ConstraintLayout for llFastMoney,
 * so only those classes' APIs are available on them without a cast.
 */
package com.galvivio.zzfunds.databinding;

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

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;
import com.galvivio.zzcommon.widget.recharge.RechargeInfoView;
import com.galvivio.zzcommon.widget.recharge.RechargeInputView;
import com.galvivio.zzfunds.R;

public final class FundsZzRechargeNewBinding implements ViewBinding {
  /**
   * The root given to bind; also held in statusViewLayout and returned by getRoot.
   */
  @NonNull
  private final StatusViewLayout rootView;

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
  public final ImageView ivBonus;

  @NonNull
  public final ConstraintLayout llFastMoney;

  @NonNull
  public final RechargeInfoView rechargeInfoView;

  /**
   * Typed as a FrameLayout: a view under this id that is neither a FrameLayout nor a subclass of
   * it fails with a ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout rechargeTypeList;

  @NonNull
  public final MaxHeightRecyclerView rvFastMoney;

  /**
   * Filled by casting the root, not by lookup, so it is the same object as the root.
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
   * vLeft and vRight come from the ids v_left and v_right; the fields use camel case, but an error
   * message shows the id form.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Private so that only bind creates instances, and only once all twenty views are in hand.
   */
  private FundsZzRechargeNewBinding(@NonNull StatusViewLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clRechargeDetail,
      @NonNull FrameLayout flBindCardContainer, @NonNull FrameLayout flCustomerContainer,
      @NonNull RechargeInputView inputView, @NonNull ImageView ivBonus,
      @NonNull ConstraintLayout llFastMoney, @NonNull RechargeInfoView rechargeInfoView,
      @NonNull FrameLayout rechargeTypeList, @NonNull MaxHeightRecyclerView rvFastMoney,
      @NonNull StatusViewLayout statusViewLayout, @NonNull TextView tvAmountTip,
      @NonNull TextView tvBonusTip, @NonNull TextView tvCourse, @NonNull TextView tvHintInfo,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvTitle, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clRechargeDetail = clRechargeDetail;
    this.flBindCardContainer = flBindCardContainer;
    this.flCustomerContainer = flCustomerContainer;
    this.inputView = inputView;
    this.ivBonus = ivBonus;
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
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  /**
   * Returns the root with its StatusViewLayout type, so no cast is needed.
   */
  @Override
  @NonNull
  public StatusViewLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the result is detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FundsZzRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; when attachToParent is true the root is added here with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static FundsZzRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.funds_zz_recharge_new, parent, false);
    if (attachToParent) {
      // Manual attach keeps root as the layout's own root, since attaching during inflation would
      // return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. findChildViewById checks only descendants, so the root
   * itself is taken by cast. When several children are absent, only the first in lookup order is
   * reported.
   */
  @NonNull
  public static FundsZzRechargeNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.llFastMoney;
      ConstraintLayout llFastMoney = ViewBindings.findChildViewById(rootView, id);
      if (llFastMoney == null) {
        break missingId;
      }

      id = R.id.rechargeInfoView;
      RechargeInfoView rechargeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInfoView == null) {
        break missingId;
      }

      id = R.id.rechargeTypeList;
      FrameLayout rechargeTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeList == null) {
        break missingId;
      }

      id = R.id.rvFastMoney;
      MaxHeightRecyclerView rvFastMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvFastMoney == null) {
        break missingId;
      }

      // No id is assigned before this cast, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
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

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root is passed both as the binding
      // root and as statusViewLayout.
      return new FundsZzRechargeNewBinding((StatusViewLayout) rootView, btnConfirm,
          clRechargeDetail, flBindCardContainer, flCustomerContainer, inputView, ivBonus,
          llFastMoney, rechargeInfoView, rechargeTypeList, rvFastMoney, statusViewLayout,
          tvAmountTip, tvBonusTip, tvCourse, tvHintInfo, tvMoneyTitle, tvTitle, vLeft, vRight);
    }
    // id was set just before the failing lookup, so a missing v_right, for example, is reported
    // with a name of the form package:id/v_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
