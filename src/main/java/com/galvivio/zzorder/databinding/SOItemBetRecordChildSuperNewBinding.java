/*
 * Declares the base binding type for the multi-bet child row layout, holding its ten views as
 * public final fields and the @Bindable OrderChildBean in mViewModel. The static inflate and bind
 * methods create an instance from R.layout.s_o_item_bet_record_child_super_new through
 * ViewDataBinding. A concrete subclass that extends this type supplies setViewModel and the view
 * wiring.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderChildBean;

public abstract class SOItemBetRecordChildSuperNewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMulContent;
    @NonNull
    public final LinearLayout mulContentInner;
    @NonNull
    public final TextView tvMulBetName;
    @NonNull
    public final TextView tvMulLeagueName;
    @NonNull
    public final TextView tvMulMatchName;
    @NonNull
    public final TextView tvMulMatchTime;
    @NonNull
    public final TextView tvMulPlayMessage;
    @NonNull
    public final TextView tvMulPlayType;
    @NonNull
    public final TextView tvMulResult;
    @NonNull
    public final TextView tvMulState;
    /**
     * The protected field read by getViewModel; only the subclass's setViewModel assigns it.
     */
    @Bindable
    protected OrderChildBean mViewModel;

    /**
     * The subclass passes the views it located in the layout and the number of observable slots it
     * will register; the constructor only stores them.
     */
    protected SOItemBetRecordChildSuperNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMulContent, LinearLayout mulContentInner, TextView tvMulBetName,
        TextView tvMulLeagueName, TextView tvMulMatchName, TextView tvMulMatchTime,
        TextView tvMulPlayMessage, TextView tvMulPlayType, TextView tvMulResult,
        TextView tvMulState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMulContent = llMulContent;
        this.mulContentInner = mulContentInner;
        this.tvMulBetName = tvMulBetName;
        this.tvMulLeagueName = tvMulLeagueName;
        this.tvMulMatchName = tvMulMatchName;
        this.tvMulMatchTime = tvMulMatchTime;
        this.tvMulPlayMessage = tvMulPlayMessage;
        this.tvMulPlayType = tvMulPlayType;
        this.tvMulResult = tvMulResult;
        this.tvMulState = tvMulState;
    }

    /**
     * The implementation is expected to store the bean in mViewModel and schedule a rebind; null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable OrderChildBean ViewModel);

    @Nullable
    public OrderChildBean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SOItemBetRecordChildSuperNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SOItemBetRecordChildSuperNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SOItemBetRecordChildSuperNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SOItemBetRecordChildSuperNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, following the usual
        // LayoutInflater rule; a null root gives none.
        return ViewDataBinding.<SOItemBetRecordChildSuperNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_child_super_new, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SOItemBetRecordChildSuperNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view has no parent layout parameters.
        return ViewDataBinding.<SOItemBetRecordChildSuperNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_child_super_new, null, false, component);
    }
    @Deprecated
    public static SOItemBetRecordChildSuperNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the result is cast to this binding
        // type.
        return (SOItemBetRecordChildSuperNewBinding)bind(component, view, R.layout.s_o_item_bet_record_child_super_new);
    }
}
