/*
 * Holds typed references to the views of home_dialog_main_common_v2: a ConstraintLayout root with
 * the LinearLayout llIndicator, the FrameLayout panel, a root_bg view and the ViewPager2 vpBanner.
 * inflate always goes through bind, so a binding only exists when all four children were found.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galvivio.sport.R;

public final class HomeDialogMainCommonV2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final FrameLayout panel;

    @NonNull
    public final View rootBg;

    @NonNull
    public final ViewPager2 vpBanner;

    private HomeDialogMainCommonV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llIndicator, @NonNull FrameLayout panel, @NonNull View rootBg,
            @NonNull ViewPager2 vpBanner) {
        this.rootView = rootView;
        this.llIndicator = llIndicator;
        this.panel = panel;
        this.rootBg = rootBg;
        this.vpBanner = vpBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogMainCommonV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogMainCommonV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_dialog_main_common_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogMainCommonV2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the fixed order llIndicator, panel, root_bg, vpBanner; the first null
        // breaks out of the labelled block with id still set to that view's id.
        missingId: {
            id = R.id.llIndicator;
            LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.panel;
            FrameLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.root_bg;
            View rootBg = ViewBindings.findChildViewById(rootView, id);
            if (rootBg == null) {
                break missingId;
            }

            id = R.id.vpBanner;
            ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws.
            return new HomeDialogMainCommonV2Binding((ConstraintLayout) rootView, llIndicator,
                    panel, rootBg, vpBanner);
        }
        // Turns the id into its resource name, so a missing panel gives a message ending in the
        // full resource name of R.id.panel, and throws NullPointerException rather than returning
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
