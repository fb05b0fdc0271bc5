/*
 * Declares the view fields and factory methods for the parent bet-record row. Its layout
 * s_o_item_bet_record_father_new holds team and league logos, the match name and the bet state and
 * count views. inflate and bind build an instance through ViewDataBinding, using the default
 * binding component unless one is given. setViewModel is left to a subclass, which ties an
 * OrderHeadBean to the views.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderHeadBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per layout view, set once in the constructor, so callers can reach the
 * views without looking them up by id.
 */
public abstract class SOItemBetRecordFatherNewBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView awayLogo;
    @NonNull
    public final MaterialCardView awayLogoCard;
    @NonNull
    public final CircleImageView homeLogo;
    @NonNull
    public final MaterialCardView homeLogoCard;
    @NonNull
    public final ImageView leagueLogo;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final TextView reservationIcon;
    @NonNull
    public final RelativeLayout rlLogo;
    @NonNull
    public final TextView tvBetState;
    @NonNull
    public final TextView tvMatchName;
    @NonNull
    public final TextView tvMulNumber;
    @NonNull
    public final View vIndicator;

    @Bindable
    protected OrderHeadBean mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks. The views must come in
     * this parameter order.
     */
    protected SOItemBetRecordFatherNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView awayLogo, MaterialCardView awayLogoCard, CircleImageView homeLogo,
        MaterialCardView homeLogoCard, ImageView leagueLogo, LinearLayout llState,
        TextView reservationIcon, RelativeLayout rlLogo, TextView tvBetState, TextView tvMatchName,
        TextView tvMulNumber, View vIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayLogo = awayLogo;
        this.awayLogoCard = awayLogoCard;
        this.homeLogo = homeLogo;
        this.homeLogoCard = homeLogoCard;
        this.leagueLogo = leagueLogo;
        this.llState = llState;
        this.reservationIcon = reservationIcon;
        this.rlLogo = rlLogo;
        this.tvBetState = tvBetState;
        this.tvMatchName = tvMatchName;
        this.tvMulNumber = tvMulNumber;
        this.vIndicator = vIndicator;
    }

    /**
     * Left abstract: the layout's generated subclass decides how the bean reaches the views.
     */
    public abstract void setViewModel(@Nullable OrderHeadBean viewModel);

    @Nullable
    public OrderHeadBean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SOItemBetRecordFatherNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SOItemBetRecordFatherNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the row layout with the given component. When attachToRoot is true, the row is
     * added to root.
     */
    @Deprecated
  @NonNull
  public static SOItemBetRecordFatherNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<SOItemBetRecordFatherNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_father_new, root, attachToRoot, component);
  }

    @Deprecated
  @NonNull
  public static SOItemBetRecordFatherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      return ViewDataBinding.<SOItemBetRecordFatherNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_father_new, null, false, component);
  }

    /**
     * Wraps an already inflated view using the default component. The result is cast, so the view
     * must come from s_o_item_bet_record_father_new.
     */
    public static SOItemBetRecordFatherNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
  public static SOItemBetRecordFatherNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SOItemBetRecordFatherNewBinding)bind(component, view, R.layout.s_o_item_bet_record_father_new);
  }
}
