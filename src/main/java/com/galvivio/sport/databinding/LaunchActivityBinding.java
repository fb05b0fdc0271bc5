/*
 * Binds the layout launch_activity into fields for an ImageView, a LinearLayout with id
 * ll_count_down, a TextView with id tv_count, and the root FrameLayout, which is also public as
 * root. Either inflate overload inflates the layout detached, optionally adds it to the parent,
 * and passes it to bind. bind resolves three children by id in order and throws a
 * NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;

/**
 * ViewBinding for:
 * res/layout/launch_activity.xml
 */
public final class LaunchActivityBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ImageView ivAdvertising;
    @NonNull public final LinearLayout llCountDown;
    /**
     * Public alias of the private rootView. bind assigns both from the same cast of the root view.
     */
    @NonNull public final FrameLayout root;
    @NonNull public final TextView tvCount;

    /**
     * Private so only bind builds instances, after every lookup has succeeded.
     */
    private LaunchActivityBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivAdvertising,
            @NonNull LinearLayout llCountDown,
            @NonNull FrameLayout root,
            @NonNull TextView tvCount
    ) {
        this.rootView = rootView;
        this.ivAdvertising = ivAdvertising;
        this.llCountDown = llCountDown;
        this.root = root;
        this.tvCount = tvCount;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated with attachToParent false. The addView below attaches the view only when the
        // caller requests it.
        View v = inflater.inflate(R.layout.launch_activity, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static LaunchActivityBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.iv_advertising;
        ImageView ivAdvertising = ViewBindings.findChildViewById(rootView, id);
        if (ivAdvertising == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_count_down;
        LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
        if (llCountDown == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root view is also exposed as "root"
        FrameLayout root = (FrameLayout) rootView;

        // Reached only if the root is a FrameLayout; otherwise the cast above has already thrown
        // ClassCastException after the two earlier lookups.
        id = R.id.tv_count;
        TextView tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // root fills both the private root and the public root field, so getRoot() and root return
        // the same FrameLayout.
        return new LaunchActivityBinding(
                root,
                ivAdvertising,
                llCountDown,
                root,
                tvCount
        );
    }
}
