/*
 * Wraps bet_view_appointment_layout: three ImageViews, a LinearLayout and two TextViews. inflate
 * adds the layout's views into a required parent and binds from that parent, which becomes the
 * root. bind checks each required child in a fixed order and fails on the first one absent.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsportbet.R;

public final class BetViewAppointmentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout llOddOperate;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final ImageView tvSymbol;

  private BetViewAppointmentLayoutBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSubtract, @NonNull LinearLayout llOddOperate,
      @NonNull TextView tvAppointment, @NonNull TextView tvOdd, @NonNull ImageView tvSymbol) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.llOddOperate = llOddOperate;
    this.tvAppointment = tvAppointment;
    this.tvOdd = tvOdd;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BetViewAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a clear message, before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views are then searched for under
    // parent, not under a separate root.
    inflater.inflate(R.layout.bet_view_appointment_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BetViewAppointmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, id keeps the id that was missing when control leaves the block.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.ll_odd_operate;
      LinearLayout llOddOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOddOperate == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_odd;
      TextView tvOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      // tv_symbol is looked up as an ImageView; a view of an unrelated type under that id fails
      // the assignment with ClassCastException.
      ImageView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new BetViewAppointmentLayoutBinding(rootView, ivAdd, ivSubtract, llOddOperate,
          tvAppointment, tvOdd, tvSymbol);
    }
    // Only reached by a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
