package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the JaRJP variant of order_bet_record_item_settlement_icon: same view and variable as
 * the default layout, so it binds the same way.
 */
public class OrderBetRecordItemSettlementIconBindingJaRJPImpl extends OrderBetRecordItemSettlementIconBindingImpl {

    public OrderBetRecordItemSettlementIconBindingJaRJPImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        super(bindingComponent, root);
    }
}
