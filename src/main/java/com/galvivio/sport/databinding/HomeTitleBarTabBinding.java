/*
 * Binds the layout home_title_bar_tab into fields for a static ImageView icon, two
 * LottieAnimationViews and a title TextView. inflate inflates the layout detached, optionally adds
 * it to the parent, and then calls bind. bind finds four children by id and throws a
 * NullPointerException that names the first missing id. llContent is not looked up; it is the root
 * cast to ConstraintLayout, so it and getRoot return one object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.sport.R;

/**
 * ViewBinding for:
 * res/layout/home_title_bar_tab.xml
 */
public final class HomeTitleBarTabBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView icon;
    @NonNull public final LottieAnimationView iconAnim;
    /**
     * Same instance as the private rootView, because bind sets both from the root view.
     */
    @NonNull public final ConstraintLayout llContent;
    @NonNull public final LottieAnimationView selectAnim;
    @NonNull public final TextView title;

    /**
     * Only bind calls this, and it passes llContent twice: once as the root and once as the public
     * field.
     */
    private HomeTitleBarTabBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull LottieAnimationView iconAnim,
            @NonNull ConstraintLayout llContent,
            @NonNull LottieAnimationView selectAnim,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconAnim = iconAnim;
        this.llContent = llContent;
        this.selectAnim = selectAnim;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTitleBarTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTitleBarTabBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated with attachToParent false. The addView below attaches the view only when the
        // flag is true.
        View v = inflater.inflate(R.layout.home_title_bar_tab, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static HomeTitleBarTabBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_anim;
        LottieAnimationView iconAnim = ViewBindings.findChildViewById(rootView, id);
        if (iconAnim == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // This is the root
        ConstraintLayout llContent = (ConstraintLayout) rootView;

        // Runs only after the root cast above has succeeded. A root that is not a ConstraintLayout
        // throws ClassCastException after icon and iconAnim were checked but before this lookup.
        id = R.id.select_anim;
        LottieAnimationView selectAnim = ViewBindings.findChildViewById(rootView, id);
        if (selectAnim == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The first and fourth arguments are the same view, which keeps getRoot() and llContent
        // identical.
        return new HomeTitleBarTabBinding(llContent, icon, iconAnim, llContent, selectAnim, title);
    }
}
