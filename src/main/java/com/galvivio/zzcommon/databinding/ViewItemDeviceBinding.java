package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

/**
 * A data binding class for the view: R.layout.view_item_device
 */
public abstract class ViewItemDeviceBinding extends ViewDataBinding {

    /**
     * The subclass constructor assigns this field. It is not null-checked here.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is the number of observed fields the base class tracks.
     * ViewItemDeviceBindingImpl passes 0.
     */
    protected ViewItemDeviceBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * @param view The root view of the inflated layout.
     */
    public static ViewItemDeviceBinding bind(@NonNull View view) {
        // Uses the process-wide default binding component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @return a new instance of {@link ViewItemDeviceBinding}
     */
    @NonNull
    public static ViewItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param root The optional parent for the view hierarchy.
     * @param attachToRoot {@code true} to attach the inflated view to {@code root}
     * @return a new instance of {@link ViewItemDeviceBinding}
     */
    @NonNull
    public static ViewItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The root view of the inflated layout.
     * @param bindingComponent The data binding component or {@code null}.
     */
    @Deprecated
    public static ViewItemDeviceBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        // The base bind ties the view to this layout id. The cast assumes the result was built for
        // view_item_device.
        return ((ViewItemDeviceBinding)bind(bindingComponent, view, R.layout.view_item_device));
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param root The optional parent for the view hierarchy.
     * @param attachToRoot {@code true} to attach the inflated view to {@code root}
     * @param bindingComponent The data binding component or {@code null}.
     * @return a new instance of {@link ViewItemDeviceBinding}
     */
    @Deprecated
    @NonNull
    public static ViewItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is handed to inflateInternal rather than done by hand. This differs from
        // the view-binding classes here, which inflate detached and then addView.
        return ((ViewItemDeviceBinding)inflateInternal(inflater, R.layout.view_item_device, root, attachToRoot, bindingComponent));
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param bindingComponent The data binding component or {@code null}.
     * @return a new instance of {@link ViewItemDeviceBinding}
     */
    @NonNull
    @Deprecated
    public static ViewItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so no layout params come from a container.
        return inflate(inflater, null, false, bindingComponent);
    }
}
