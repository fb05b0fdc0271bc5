/*
 * Binds the layout home_recommend_match_dialog_two_v2 into typed view references, so callers reach
 * its header, title, close control and two match slots without their own lookups. Control enters
 * through either inflate overload, which inflates the layout detached and then passes the root to
 * bind. It can also enter straight through bind when a view already exists. bind looks up each
 * required child by id in a fixed order and stops with a NullPointerException that names the first
 * missing id. Both match slots are bound again with HomeRecommendMatchDialogItemV2Binding, so each
 * one exposes its own child views.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;

/**
 * ViewBinding for:
 * res/layout/home_recommend_match_dialog_two_v2.xml
 */
public final class HomeRecommendMatchDialogTwoV2Binding implements ViewBinding {

    /**
     * Kept private so the root is reached only through getRoot, which returns it typed as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clDialogContent;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View icCloseDialog;

    @NonNull
    public final ImageView ivHeaderBackground;

    @NonNull
    public final LinearLayout layoutHeader;

    /**
     * Nested binding for the first slot, built by HomeRecommendMatchDialogItemV2Binding.bind from
     * the view with id matchOne.
     */
    @NonNull
    public final HomeRecommendMatchDialogItemV2Binding matchOne;

    /**
     * Same item binding type as matchOne but built from the matchTwo view, so both slots expose
     * identical child fields.
     */
    @NonNull
    public final HomeRecommendMatchDialogItemV2Binding matchTwo;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private HomeRecommendMatchDialogTwoV2Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clDialogContent,
            @NonNull FrameLayout container,
            @NonNull View icCloseDialog,
            @NonNull ImageView ivHeaderBackground,
            @NonNull LinearLayout layoutHeader,
            @NonNull HomeRecommendMatchDialogItemV2Binding matchOne,
            @NonNull HomeRecommendMatchDialogItemV2Binding matchTwo,
            @NonNull TextView tvDialogTitle
    ) {
        this.rootView = rootView;
        this.clDialogContent = clDialogContent;
        this.container = container;
        this.icCloseDialog = icCloseDialog;
        this.ivHeaderBackground = ivHeaderBackground;
        this.layoutHeader = layoutHeader;
        this.matchOne = matchOne;
        this.matchTwo = matchTwo;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static HomeRecommendMatchDialogTwoV2Binding bind(@NonNull View rootView) {
        int id = R.id.cl_dialog_content;
        LinearLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
        if (clDialogContent == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.ic_close_dialog;
        View icCloseDialog = ViewBindings.findChildViewById(rootView, id);
        if (icCloseDialog == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.iv_header_background;
        ImageView ivHeaderBackground = ViewBindings.findChildViewById(rootView, id);
        if (ivHeaderBackground == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout_header;
        LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutHeader == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.matchOne;
        // Looked up as a plain View because the nested bind needs the slot's root view. The null
        // check has to come before that call, or the nested bind would receive null.
        View matchOneView = ViewBindings.findChildViewById(rootView, id);
        if (matchOneView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        HomeRecommendMatchDialogItemV2Binding matchOne = HomeRecommendMatchDialogItemV2Binding.bind(matchOneView);

        id = R.id.matchTwo;
        View matchTwoView = ViewBindings.findChildViewById(rootView, id);
        if (matchTwoView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        HomeRecommendMatchDialogItemV2Binding matchTwo = HomeRecommendMatchDialogItemV2Binding.bind(matchTwoView);

        id = R.id.tv_dialog_title;
        TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
        // ClassCastException here, after all child lookups have already passed.
        return new HomeRecommendMatchDialogTwoV2Binding(
                (ConstraintLayout) rootView,
                clDialogContent,
                container,
                icCloseDialog,
                ivHeaderBackground,
                layoutHeader,
                matchOne,
                matchTwo,
                tvDialogTitle
        );
    }

    @NonNull
    public static HomeRecommendMatchDialogTwoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecommendMatchDialogTwoV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToParent false so the parent only supplies layout parameters.
        // Attaching is done explicitly by addView, and only when the caller asks for it.
        View root = inflater.inflate(R.layout.home_recommend_match_dialog_two_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
