/*
 * Binds the views of funds_fragment_artificial_recharge to typed fields: a confirm text, a tip
 * text, a RechargeCipherView and the root LinearLayout. inflate builds the layout detached,
 * attaches it to the parent if asked, and calls bind. bind finds the three children by id, takes
 * the root itself as llCustomerRecharge, and builds the holder. If a child is missing, bind throws
 * a NullPointerException naming it.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.recharge.RechargeCipherView;
import com.galvivio.zzfunds.R;

public final class FundsFragmentArtificialRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llCustomerRecharge;

  @NonNull
  public final RechargeCipherView rechargeCipherView;

  @NonNull
  public final TextView tvTip;

  /**
   * rootView and llCustomerRecharge receive the same LinearLayout from bind, so both fields refer
   * to one view.
   */
  private FundsFragmentArtificialRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout llCustomerRecharge,
      @NonNull RechargeCipherView rechargeCipherView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llCustomerRecharge = llCustomerRecharge;
    this.rechargeCipherView = rechargeCipherView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsFragmentArtificialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsFragmentArtificialRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind expects. Attaching is
    // done below.
    View root = inflater.inflate(R.layout.funds_fragment_artificial_recharge, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsFragmentArtificialRechargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the missing view. A full
    // pass returns from inside the block, and only the first missing view is reported.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // llCustomerRecharge is the root itself rather than a looked-up child, so it cannot be
      // missing. If the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout llCustomerRecharge = (LinearLayout) rootView;

      id = R.id.rechargeCipherView;
      RechargeCipherView rechargeCipherView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCipherView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FundsFragmentArtificialRechargeBinding((LinearLayout) rootView, btnConfirm,
          llCustomerRecharge, rechargeCipherView, tvTip);
    }
    // getResourceName expands the id, for example to com.galvivio.zzfunds:id/tvTip if the tip view
    // were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
