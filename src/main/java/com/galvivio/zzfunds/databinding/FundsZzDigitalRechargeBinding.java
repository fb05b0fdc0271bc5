/*
 * Gives typed access to the digital recharge layout, whose root is a StatusViewLayout. inflate
 * creates the root detached, adds it to the parent only on request, and passes it to bind. bind
 * resolves seven children by ID and reuses the root itself as statusViewLayout, throwing with the
 * first missing view's name. As a result, rootView and statusViewLayout hold the same object.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;
import com.galvivio.zzcommon.widget.recharge.RechargeInputView;
import com.galvivio.zzfunds.R;

public final class FundsZzDigitalRechargeBinding implements ViewBinding {
  @NonNull
  private final StatusViewLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RechargeInputView inputView;

  @NonNull
  public final LinearLayout llWearnTip;

  @NonNull
  public final MaxHeightRecyclerView rvFastMoney;

  @NonNull
  public final RecyclerView rvProtocol;

  /**
   * Same instance as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvWearnTip;

  private FundsZzDigitalRechargeBinding(@NonNull StatusViewLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RechargeInputView inputView,
      @NonNull LinearLayout llWearnTip, @NonNull MaxHeightRecyclerView rvFastMoney,
      @NonNull RecyclerView rvProtocol, @NonNull StatusViewLayout statusViewLayout,
      @NonNull TextView tvCourse, @NonNull TextView tvWearnTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputView = inputView;
    this.llWearnTip = llWearnTip;
    this.rvFastMoney = rvFastMoney;
    this.rvProtocol = rvProtocol;
    this.statusViewLayout = statusViewLayout;
    this.tvCourse = tvCourse;
    this.tvWearnTip = tvWearnTip;
  }

  @Override
  @NonNull
  public StatusViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsZzDigitalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsZzDigitalRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Measures against the parent without attaching; the later addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.funds_zz_digital_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsZzDigitalRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inputView;
      RechargeInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // The tip row and its text are looked up separately, and both must exist for bind to
      // succeed.
      id = R.id.llWearnTip;
      LinearLayout llWearnTip = ViewBindings.findChildViewById(rootView, id);
      if (llWearnTip == null) {
        break missingId;
      }

      id = R.id.rvFastMoney;
      MaxHeightRecyclerView rvFastMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvFastMoney == null) {
        break missingId;
      }

      id = R.id.rvProtocol;
      RecyclerView rvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rvProtocol == null) {
        break missingId;
      }

      // No lookup happens here because the root is the status layout, so this step leaves id
      // unchanged and cannot produce the missing-view error; a wrong root type throws
      // ClassCastException instead.
      StatusViewLayout statusViewLayout = (StatusViewLayout) rootView;

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvWearnTip;
      TextView tvWearnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWearnTip == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for statusViewLayout, and both
      // casts see the same view.
      return new FundsZzDigitalRechargeBinding((StatusViewLayout) rootView, btnConfirm, inputView,
          llWearnTip, rvFastMoney, rvProtocol, statusViewLayout, tvCourse, tvWearnTip);
    }
    // id names the last lookup attempted, for example R.id.tvWearnTip if only that text view is
    // absent; the root cast never leads to this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
