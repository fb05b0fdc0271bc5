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
 * A view binding class for the view: R.layout.view_item_balance
 */
public final class ViewItemBalanceBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView balanceIcon;

    /**
     * This is the same object as the root view, because bind passes the root for both fields.
     */
    @NonNull
    public final android.widget.LinearLayout containerContent;

    @NonNull
    public final android.widget.ImageView ivMaintain;

    @NonNull
    public final android.widget.TextView tvBalance;


    @NonNull
    public final android.widget.TextView tvSymbol;

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} instead
     */
    private ViewItemBalanceBinding(@NonNull android.widget.LinearLayout rootView,@NonNull android.widget.ImageView balanceIcon,
                                   @NonNull android.widget.LinearLayout containerContent,@NonNull android.widget.ImageView ivMaintain,
                                   @NonNull android.widget.TextView tvBalance, @NonNull android.widget.TextView tvSymbol) {
        this.rootView = rootView;
        this.balanceIcon = balanceIcon;
        this.containerContent = containerContent;
        this.ivMaintain = ivMaintain;
        this.tvBalance = tvBalance;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @param view The root view of the inflated layout.
     * @return a new instance of {@link ViewItemBalanceBinding}
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ViewItemBalanceBinding bind(@NonNull View view) {
        // Required children are looked up among the root's descendants in this order. The first
        // one missing throws, so later ids are never checked.
        int id = R.id.balanceIcon;
        android.widget.ImageView balanceIcon = ViewBindings.findChildViewById(view, id);
        if (balanceIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The cast comes after the first lookup. A root that is not a LinearLayout throws
        // ClassCastException only once balanceIcon is found.
        @NonNull final android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;

        id = R.id.ivMaintain;
        android.widget.ImageView ivMaintain = ViewBindings.findChildViewById(view, id);
        if (ivMaintain == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.tvBalance;
        android.widget.TextView tvBalance = ViewBindings.findChildViewById(view, id);
        if (tvBalance == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }


        id = R.id.tvSymbol;
        android.widget.TextView tvSymbol = ViewBindings.findChildViewById(view, id);
        if (tvSymbol == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // rootView is passed twice, as the root and as containerContent, so the layout needs no
        // separate lookup for containerContent.
        return new ViewItemBalanceBinding(rootView, balanceIcon, rootView, ivMaintain, tvBalance, tvSymbol);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @return a new instance of {@link ViewItemBalanceBinding}
     */
    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param parent The optional parent for the view hierarchy.
     * @param attachToParent {@code true} to attach the inflated view to {@code parent}
     * @return a new instance of {@link ViewItemBalanceBinding}
     */
    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent, if given, only supplies layout params here. The inflated root is added by
        // hand afterwards, so bind always gets the layout's own root. If attachToParent is true,
        // parent must not be null.
        final View view = inflater.inflate(R.layout.view_item_balance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


}
