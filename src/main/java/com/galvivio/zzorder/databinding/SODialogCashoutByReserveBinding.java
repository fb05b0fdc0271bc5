/*
 * Keeps typed references to the views of the s_o_dialog_cashout_by_reserve layout. Both inflate
 * overloads end in bind, which looks up eighteen child ids in a fixed order, stops at the first
 * one that is absent, and otherwise passes every view and the LinearLayout root to the private
 * constructor. Most controls come in pairs whose second member carries a Run suffix: seek bar,
 * input field, container, delete icon and unit label. There is a single keyboard view, and the
 * rest are labels. Once built, the binding keeps no state beyond these final references.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.AbSeekBar;
import com.galvivio.zzcommon.widget.BetKeyboardView;
import com.galvivio.zzorder.R;

public final class SODialogCashoutByReserveBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbSeekBar abSeekBar;

  /**
   * Each Run field has a twin of the same type without the suffix, and bind fills the two from
   * different ids, so code that updates one control must update its twin separately.
   */
  @NonNull
  public final AbSeekBar abSeekBarRun;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final EditText etInputMoneyRun;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout inputContainerRun;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteRun;

  @NonNull
  public final BetKeyboardView keyboardView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMaxWinAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitRun;

  /**
   * Called only from bind after all eighteen lookups have succeeded, so no field is ever null.
   */
  private SODialogCashoutByReserveBinding(@NonNull LinearLayout rootView,
      @NonNull AbSeekBar abSeekBar, @NonNull AbSeekBar abSeekBarRun,
      @NonNull EditText etInputMoney, @NonNull EditText etInputMoneyRun,
      @NonNull LinearLayout inputContainer, @NonNull LinearLayout inputContainerRun,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteRun,
      @NonNull BetKeyboardView keyboardView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull TextView tvContent,
      @NonNull TextView tvLimit, @NonNull TextView tvMaxWinAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitRun) {
    this.rootView = rootView;
    this.abSeekBar = abSeekBar;
    this.abSeekBarRun = abSeekBarRun;
    this.etInputMoney = etInputMoney;
    this.etInputMoneyRun = etInputMoneyRun;
    this.inputContainer = inputContainer;
    this.inputContainerRun = inputContainerRun;
    this.ivDelete = ivDelete;
    this.ivDeleteRun = ivDeleteRun;
    this.keyboardView = keyboardView;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvLimit = tvLimit;
    this.tvMaxWinAmount = tvMaxWinAmount;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnitRun = tvUnitRun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SODialogCashoutByReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SODialogCashoutByReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs in order to cast it to LinearLayout. When attachToParent is true, the view is
    // added to the parent only after inflation.
    View root = inflater.inflate(R.layout.s_o_dialog_cashout_by_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SODialogCashoutByReserveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block on the first missing view.
    int id;
    // id stays in scope after the block, so the error path knows which lookup failed. Because
    // lookups run top to bottom, the message names the earliest missing view in this order.
    missingId: {
      id = R.id.abSeekBar;
      AbSeekBar abSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (abSeekBar == null) {
        break missingId;
      }

      id = R.id.abSeekBarRun;
      AbSeekBar abSeekBarRun = ViewBindings.findChildViewById(rootView, id);
      if (abSeekBarRun == null) {
        break missingId;
      }

      id = R.id.etInputMoney;
      EditText etInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoney == null) {
        break missingId;
      }

      id = R.id.etInputMoneyRun;
      EditText etInputMoneyRun = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoneyRun == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputContainerRun;
      LinearLayout inputContainerRun = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerRun == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDeleteRun;
      ImageView ivDeleteRun = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRun == null) {
        break missingId;
      }

      // Only one BetKeyboardView is looked up, unlike the paired input controls, so both halves of
      // a pair share this single keyboard field.
      id = R.id.keyboardView;
      BetKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // llRoot comes from an id lookup below the root view and is a separate field from rootView,
      // which is what getRoot returns.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // This layout uses the id tvCancel, while the part-cashout binding looks up tv_cancel for a
      // field of the same name, so ids cannot be copied between the two layouts unchanged.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvMaxWinAmount;
      TextView tvMaxWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWinAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The id mixes underscore and camel case (tv_unitRun) and must match the layout exactly, or
      // bind throws.
      id = R.id.tv_unitRun;
      TextView tvUnitRun = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitRun == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new SODialogCashoutByReserveBinding((LinearLayout) rootView, abSeekBar, abSeekBarRun,
          etInputMoney, etInputMoneyRun, inputContainer, inputContainerRun, ivDelete, ivDeleteRun,
          keyboardView, llRoot, tvCancel, tvCommit, tvContent, tvLimit, tvMaxWinAmount, tvTitle,
          tvUnit, tvUnitRun);
    }
    // Only reachable through a break. The resource name, such as package:id/tvCommit, turns the
    // numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
