/*
 * Binds the layout home_view_float_mask into fields for two ImageViews, a hint TextView and the
 * root ConstraintLayout, which is exposed publicly as rootBg. The inflate overloads inflate the
 * layout detached, add it to the parent only on request, and then call bind. bind finds three
 * children by id, throwing a NullPointerException that names any missing one, and casts the root
 * once for both root fields.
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
 * res/layout/home_view_float_mask.xml
 */
public final class HomeViewFloatMaskBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView ivArrow;
    @NonNull public final ImageView ivWheel;
    /**
     * Same object as rootView, because bind stores the single cast root in both.
     */
    @NonNull public final ConstraintLayout rootBg;
    @NonNull public final TextView tvHint;

    private HomeViewFloatMaskBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivWheel,
            @NonNull ConstraintLayout rootBg,
            @NonNull TextView tvHint
    ) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivWheel = ivWheel;
        this.rootBg = rootBg;
        this.tvHint = tvHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeViewFloatMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeViewFloatMaskBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout parameters here. Attachment happens solely through the
        // addView below.
        View v = inflater.inflate(R.layout.home_view_float_mask, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static HomeViewFloatMaskBinding bind(@NonNull View rootView) {
        // Shared id local, so the NullPointerException message can name whichever lookup returned
        // null.
        int id;

        id = R.id.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivWheel;
        ImageView ivWheel = ViewBindings.findChildViewById(rootView, id);
        if (ivWheel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast runs after ivArrow and ivWheel are found. A root of the wrong type therefore
        // throws ClassCastException only once both of those are present, and before tvHint is
        // checked.
        ConstraintLayout root = (ConstraintLayout) rootView;

        id = R.id.tvHint;
        TextView tvHint = ViewBindings.findChildViewById(rootView, id);
        if (tvHint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // root is passed for both the private root and rootBg, so getRoot() and rootBg are one
        // view.
        return new HomeViewFloatMaskBinding(root, ivArrow, ivWheel, root, tvHint);
    }
}
