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
 * A view binding class for the view: R.layout.view_network_unstable_banner
 */
public final class ViewNetworkUnstableBannerBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * This field is typed TextView, so the view with this id must be a TextView or a subclass of
     * it.
     */
    @NonNull
    public final android.widget.TextView btnReconnect;

    @NonNull
    public final android.widget.ImageView ivNetIcon;

    /**
     * This is the same ConstraintLayout as rootView and getRoot(). bind passes the root into both.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout netBannerRoot;

    @NonNull
    public final android.widget.TextView tvPrimary;

    @NonNull
    public final android.widget.TextView tvSecondary;

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} instead
     */
    private ViewNetworkUnstableBannerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView btnReconnect, @NonNull android.widget.ImageView ivNetIcon, @NonNull androidx.constraintlayout.widget.ConstraintLayout netBannerRoot, @NonNull android.widget.TextView tvPrimary, @NonNull android.widget.TextView tvSecondary) {
        this.rootView = rootView;
        this.btnReconnect = btnReconnect;
        this.ivNetIcon = ivNetIcon;
        this.netBannerRoot = netBannerRoot;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * @param view The root view of the inflated layout.
     * @return a new instance of {@link ViewNetworkUnstableBannerBinding}
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ViewNetworkUnstableBannerBinding bind(@NonNull View view) {
        // Lookup order is btnReconnect, ivNetIcon, tvPrimary, tvSecondary. The first missing id
        // throws, naming its resource.
        int id = R.id.btnReconnect;
        @NonNull final android.widget.TextView btnReconnect = ViewBindings.findChildViewById(view, id);
        if (btnReconnect == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = R.id.ivNetIcon;
        @NonNull final android.widget.ImageView ivNetIcon = ViewBindings.findChildViewById(view, id);
        if (ivNetIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The root is cast between lookups. A root of another type throws ClassCastException only
        // after the first two children are found.
        @NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView = (androidx.constraintlayout.widget.ConstraintLayout) view;
        id = R.id.tvPrimary;
        @NonNull final android.widget.TextView tvPrimary = ViewBindings.findChildViewById(view, id);
        if (tvPrimary == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = R.id.tvSecondary;
        @NonNull final android.widget.TextView tvSecondary = ViewBindings.findChildViewById(view, id);
        if (tvSecondary == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // rootView fills both the private root and the public netBannerRoot field.
        return new ViewNetworkUnstableBannerBinding(rootView, btnReconnect, ivNetIcon, rootView, tvPrimary, tvSecondary);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @return a new instance of {@link ViewNetworkUnstableBannerBinding}
     */
    @NonNull
    public static ViewNetworkUnstableBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param root The optional parent for the view hierarchy.
     * @param attachToRoot {@code true} to attach the inflated view to {@code root}
     * @return a new instance of {@link ViewNetworkUnstableBannerBinding}
     */
    @NonNull
    public static ViewNetworkUnstableBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // The root, if given, only supplies layout params, and attaching happens after inflation.
        // attachToRoot true with a null root throws on addView.
        final View view = inflater.inflate(R.layout.view_network_unstable_banner, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
