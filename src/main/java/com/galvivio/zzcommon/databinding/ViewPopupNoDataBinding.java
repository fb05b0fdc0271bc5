package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

/**
 * A view binding class for the view: R.layout.view_popup_no_data
 */
public final class ViewPopupNoDataBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivSs;

    /**
     * This is the root LinearLayout itself, not a separate child. bind passes rootView for it.
     */
    @NonNull
    public final android.widget.LinearLayout noDataLayout;

    @NonNull
    public final android.widget.TextView warn;

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} instead
     */
    private ViewPopupNoDataBinding(@NonNull android.widget.LinearLayout rootView,
                                   @NonNull android.widget.ImageView ivSs,
                                   @NonNull android.widget.LinearLayout noDataLayout,
                                   @NonNull android.widget.TextView warn) {
        this.rootView = rootView;
        this.ivSs = ivSs;
        this.noDataLayout = noDataLayout;
        this.warn = warn;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @param view The root view of the inflated layout.
     * @return a new instance of {@link ViewPopupNoDataBinding}
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ViewPopupNoDataBinding bind(@NonNull View view) {
        // ivSs is checked first, and a missing one throws before the root is cast.
        int id = R.id.iv_ss;
        android.widget.ImageView ivSs = ViewBindings.findChildViewById(view, id);
        if (ivSs == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        final android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;

        id = R.id.warn;
        android.widget.TextView warn = ViewBindings.findChildViewById(view, id);
        if (warn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root is passed twice, for rootView and for noDataLayout.
        return new ViewPopupNoDataBinding(rootView, ivSs, rootView, warn);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @return a new instance of {@link ViewPopupNoDataBinding}
     */
    @NonNull
    public static ViewPopupNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param root The optional parent for the view hierarchy.
     * @param attachToRoot {@code true} to attach the inflated view to {@code root}
     * @return a new instance of {@link ViewPopupNoDataBinding}
     */
    @NonNull
    public static ViewPopupNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // The root, if given, only supplies layout params, and attaching happens afterwards. bind
        // always receives the inflated view. attachToRoot true with a null root throws on addView.
        final View view = inflater.inflate(R.layout.view_popup_no_data, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
