/*
 * Binds the layout home_view_bb_float_egg into fields for a dismiss ImageView, a wheel ImageView
 * and two TextViews, tv_game_time and tvRabate. Both inflate overloads inflate the layout
 * detached, attach it only when asked, and then hand the root to bind. bind resolves each child by
 * id and throws a NullPointerException with the resource name of the first one missing. h5RootView
 * is not a child lookup; it is the root itself, stored alongside rootView.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;

/**
 * ViewBinding for:
 * res/layout/home_view_bb_float_egg.xml
 */
public final class HomeViewBbFloatEggBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * bind looks this up first, so a layout without dismissH5BigWheelIcon fails before any other
     * child is checked.
     */
    @NonNull public final ImageView dismissH5BigWheelIcon;
    /**
     * Not a child lookup: bind casts the root to ConstraintLayout and stores that object both here
     * and in rootView.
     */
    @NonNull public final ConstraintLayout h5RootView;
    @NonNull public final ImageView ivH5BigWheel;
    @NonNull public final TextView tvGameTime;
    @NonNull public final TextView tvRabate;

    /**
     * Private so instances come only from bind, which passes one view as both rootView and
     * h5RootView.
     */
    private HomeViewBbFloatEggBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView dismissH5BigWheelIcon,
            @NonNull ConstraintLayout h5RootView,
            @NonNull ImageView ivH5BigWheel,
            @NonNull TextView tvGameTime,
            @NonNull TextView tvRabate
    ) {
        this.rootView = rootView;
        this.dismissH5BigWheelIcon = dismissH5BigWheelIcon;
        this.h5RootView = h5RootView;
        this.ivH5BigWheel = ivH5BigWheel;
        this.tvGameTime = tvGameTime;
        this.tvRabate = tvRabate;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeViewBbFloatEggBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeViewBbFloatEggBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated without attaching, so the parent only shapes the layout parameters. The view
        // joins the parent only through the explicit addView.
        View v = inflater.inflate(R.layout.home_view_bb_float_egg, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static HomeViewBbFloatEggBinding bind(@NonNull View rootView) {
        // id holds the resource of the current lookup so the error can name it. For example, a
        // missing tv_game_time reports that name after both image views were found.
        int id;

        id = R.id.dismissH5BigWheelIcon;
        ImageView dismissH5BigWheelIcon = ViewBindings.findChildViewById(rootView, id);
        if (dismissH5BigWheelIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root view is also the H5 root view
        ConstraintLayout h5RootView = (ConstraintLayout) rootView;

        // A root that is not a ConstraintLayout has already thrown ClassCastException at the cast
        // above, before this lookup runs.
        id = R.id.ivH5BigWheel;
        ImageView ivH5BigWheel = ViewBindings.findChildViewById(rootView, id);
        if (ivH5BigWheel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_game_time;
        TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
        if (tvGameTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvRabate;
        TextView tvRabate = ViewBindings.findChildViewById(rootView, id);
        if (tvRabate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // h5RootView fills both the private root and the public field, so getRoot() and h5RootView
        // return the same view.
        return new HomeViewBbFloatEggBinding(
                h5RootView,
                dismissH5BigWheelIcon,
                h5RootView,
                ivH5BigWheel,
                tvGameTime,
                tvRabate
        );
    }
}
