/*
 * Gives typed access to the views of the cryptocurrency recharge layout, whose outer container is
 * a LinearLayout. Both inflate overloads create the root detached, add it to a parent only on
 * request, and hand it to bind. bind resolves all nine required children, or throws with the name
 * of the first one missing. The binding only holds references and sets no content itself.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;
import com.galvivio.zzcommon.widget.recharge.RechargeInputView;
import com.galvivio.zzfunds.R;

public final class FundsZzCryptocurrencyRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgRechargeConfig;

  @NonNull
  public final RechargeInputView inputView;

  /**
   * Typed as the MaxHeightRecyclerView subclass rather than plain RecyclerView, so the layout must
   * declare that class for the lookup in bind to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView rvFastMoney;

  @NonNull
  public final RecyclerView rvProtocol;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvEstimatedHint;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView tvRateHint;

  private FundsZzCryptocurrencyRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView imgRechargeConfig,
      @NonNull RechargeInputView inputView, @NonNull MaxHeightRecyclerView rvFastMoney,
      @NonNull RecyclerView rvProtocol, @NonNull TextView tvCourse,
      @NonNull TextView tvEstimatedHint, @NonNull TextView tvHintInfo,
      @NonNull TextView tvRateHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgRechargeConfig = imgRechargeConfig;
    this.inputView = inputView;
    this.rvFastMoney = rvFastMoney;
    this.rvProtocol = rvProtocol;
    this.tvCourse = tvCourse;
    this.tvEstimatedHint = tvEstimatedHint;
    this.tvHintInfo = tvHintInfo;
    this.tvRateHint = tvRateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsZzCryptocurrencyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created standalone with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsZzCryptocurrencyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. The view is
    // added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.funds_zz_cryptocurrency_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsZzCryptocurrencyRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are missing the error names the
      // first one in this sequence.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgRechargeConfig;
      ImageView imgRechargeConfig = ViewBindings.findChildViewById(rootView, id);
      if (imgRechargeConfig == null) {
        break missingId;
      }

      id = R.id.inputView;
      RechargeInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.rvFastMoney;
      // findChildViewById is generic, so a view of the wrong class here surfaces as a
      // ClassCastException rather than as the missing-view error.
      MaxHeightRecyclerView rvFastMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvFastMoney == null) {
        break missingId;
      }

      id = R.id.rvProtocol;
      RecyclerView rvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rvProtocol == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvEstimatedHint;
      TextView tvEstimatedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedHint == null) {
        break missingId;
      }

      id = R.id.tvHintInfo;
      TextView tvHintInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintInfo == null) {
        break missingId;
      }

      id = R.id.tvRateHint;
      TextView tvRateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRateHint == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout.
      return new FundsZzCryptocurrencyRechargeBinding((LinearLayout) rootView, btnConfirm,
          imgRechargeConfig, inputView, rvFastMoney, rvProtocol, tvCourse, tvEstimatedHint,
          tvHintInfo, tvRateHint);
    }
    // For example, if btnConfirm through rvProtocol resolve but tvCourse does not, id holds
    // R.id.tvCourse and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
