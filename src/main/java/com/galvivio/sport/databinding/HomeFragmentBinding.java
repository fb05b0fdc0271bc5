/*
 * Holds typed references to the views of home_fragment: a FrameLayout root with an AppBarLayout, a
 * HomeTopView, the ivScrollTop image, a HomeTitleBar and a ViewPager2. Callers get an instance
 * only through inflate or bind. inflate builds the view tree and hands it to bind, which checks
 * that each of the five children exists before calling the private constructor, so every public
 * field is non-null once a binding is returned.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.sport.R;
import com.galvivio.sport.home.HomeTitleBar;
import com.galvivio.zzcommon.widget.homeTitle.HomeTopView;

public final class HomeFragmentBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so the root is reached as a FrameLayout without a
     * public field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final HomeTopView homeTopView;

    @NonNull
    public final AppCompatImageView ivScrollTop;

    @NonNull
    public final HomeTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    private HomeFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appbarlayout, @NonNull HomeTopView homeTopView,
            @NonNull AppCompatImageView ivScrollTop, @NonNull HomeTitleBar titleBar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.homeTopView = homeTopView;
        this.ivScrollTop = ivScrollTop;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only; adding the view to it is left to the check
        // below, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so on any break the code after the
        // block knows which view was missing.
        missingId: {
            id = R.id.appbarlayout;
            AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarlayout == null) {
                break missingId;
            }

            id = R.id.homeTopView;
            HomeTopView homeTopView = ViewBindings.findChildViewById(rootView, id);
            if (homeTopView == null) {
                break missingId;
            }

            id = R.id.ivScrollTop;
            AppCompatImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollTop == null) {
                break missingId;
            }

            id = R.id.titleBar;
            HomeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new HomeFragmentBinding((FrameLayout) rootView, appbarlayout, homeTopView,
                    ivScrollTop, titleBar, viewPager);
        }
        // Builds the error text from the resource name of the failing id, so a layout lacking
        // titleBar yields a message naming that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
