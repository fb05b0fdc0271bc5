/*
 * Binds the pull-to-refresh header layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds the logo image and the pull-down text
 * below the root and wraps them, with the root, in a new instance. A missing child, or a root that
 * is not a ConstraintLayout, makes bind throw instead of returning a partly filled binding.
 */
package com.galvivio.zzsport.databinding;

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

import com.galvivio.zzsport.R;

public final class SportViewPullRefreshLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvPullDown;

    private SportViewPullRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLogo, @NonNull TextView tvPullDown) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvPullDown = tvPullDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportViewPullRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result stays detached, so the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportViewPullRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so that it can supply layout params, while
        // the inflater still returns the layout's own root instead of the parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.sport_view_pull_refresh_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportViewPullRefreshLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_pull_down;
            TextView tvPullDown = ViewBindings.findChildViewById(rootView, id);
            if (tvPullDown == null) {
                break missingId;
            }

            // The cast expects the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new SportViewPullRefreshLayoutBinding((ConstraintLayout) rootView, ivLogo,
                    tvPullDown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
