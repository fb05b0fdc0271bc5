/*
 * Holds typed references to the views of a dialog layout: a title, content text, two amount rows
 * (bet and cost, each with title, value and unit text) and an OK text view. inflate creates the
 * layout detached and passes the root to bind. bind resolves all ten views by id in a fixed order,
 * then either returns the holder or throws a NullPointerException naming the first id not found.
 * The root itself must be a LinearLayout.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzorder.R;

public final class SODialogCashoutByDetermineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llRoot comes from an id lookup under the root, so it is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvBetTitle;

  @NonNull
  public final TextView tvBetUnit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvCostUnit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private SODialogCashoutByDetermineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvBet, @NonNull TextView tvBetTitle,
      @NonNull TextView tvBetUnit, @NonNull TextView tvContent, @NonNull TextView tvCost,
      @NonNull TextView tvCostTitle, @NonNull TextView tvCostUnit, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvBet = tvBet;
    this.tvBetTitle = tvBetTitle;
    this.tvBetUnit = tvBetUnit;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvCostTitle = tvCostTitle;
    this.tvCostUnit = tvCostUnit;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SODialogCashoutByDetermineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly
   * after a detached inflate.
   */
  @NonNull
  public static SODialogCashoutByDetermineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s_o_dialog_cashout_by_determine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SODialogCashoutByDetermineBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so a break reports exactly the view that was
    // missing. The ids mix forms such as tv_bet and tvBetTitle, and each must match the layout's
    // declared id exactly.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvBetTitle;
      TextView tvBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTitle == null) {
        break missingId;
      }

      id = R.id.tvBetUnit;
      TextView tvBetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBetUnit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tvCostUnit;
      TextView tvCostUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is reported before a
      // wrong root type could cause a ClassCastException.
      return new SODialogCashoutByDetermineBinding((LinearLayout) rootView, llRoot, tvBet,
          tvBetTitle, tvBetUnit, tvContent, tvCost, tvCostTitle, tvCostUnit, tvOk, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A failed
    // lookup therefore surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
