/*
 * Declares the views and the DigitalAddressViewModel variable for the
 * user_digital_address_add_fragment layout: a confirm button, an address field and an alias field,
 * a scan icon, the container behind the edit text, a list, a protocol text and a coin list view.
 * Static inflate and bind overloads build or attach an instance for that layout through
 * inflateInternal or the base bind. The subclass implements setViewModel and stores the model in
 * mViewModel.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.widget.ClearEditText;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzcommon.widget.coin.CoinListView;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.digital.DigitalAddressViewModel;

public abstract class UserDigitalAddressAddFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ZZButton btnConfirm;
    @NonNull
    public final ClearEditText etAddress;
    @NonNull
    public final ZZEditText etAlias;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout llEdittextBg;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final CoinListView viewCoin;
    /**
     * Set through setViewModel and read back by getViewModel. It is null until a model is
     * assigned.
     */
    @Bindable
    protected DigitalAddressViewModel mViewModel;

    /**
     * The views arrive in parameter order, not slot order. The subclass maps each parameter from
     * its own binding slot.
     */
    protected UserDigitalAddressAddFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ZZButton btnConfirm, ClearEditText etAddress, ZZEditText etAlias,
        ImageView ivScan, LinearLayout llEdittextBg, RecyclerView recyclerview, TextView tvProtocol,
        CoinListView viewCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAddress = etAddress;
        this.etAlias = etAlias;
        this.ivScan = ivScan;
        this.llEdittextBg = llEdittextBg;
        this.recyclerview = recyclerview;
        this.tvProtocol = tvProtocol;
        this.viewCoin = viewCoin;
    }

    /**
     * An implementation stores the model and schedules a rebind so the button state follows the
     * model.
     */
    public abstract void setViewModel(@Nullable DigitalAddressViewModel viewModel);

    @Nullable
    public DigitalAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserDigitalAddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserDigitalAddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserDigitalAddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds only while this layout id is mapped to this binding type.
        return (UserDigitalAddressAddFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_digital_address_add_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserDigitalAddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserDigitalAddressAddFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_digital_address_add_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static UserDigitalAddressAddFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserDigitalAddressAddFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind picks the binding class from the layout id.
        return (UserDigitalAddressAddFragmentBinding)bind(bindingComponent, view, R.layout.user_digital_address_add_fragment);
    }
}
