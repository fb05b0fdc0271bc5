/*
 * Holds typed references to the views of home_dialog_main_common, a ConstraintLayout with a
 * CarouselView and a root_bg view. Both inflate overloads end in bind, which looks each required
 * child up by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;
import com.galvivio.sport.widget.CarouselView;

public final class HomeDialogMainCommonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CarouselView carouselView;

    @NonNull
    public final View rootBg;

    private HomeDialogMainCommonBinding(@NonNull ConstraintLayout rootView,
            @NonNull CarouselView carouselView, @NonNull View rootBg) {
        this.rootView = rootView;
        this.carouselView = carouselView;
        this.rootBg = rootBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogMainCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogMainCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params; attaching
        // is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.home_dialog_main_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogMainCommonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.carouselView;
            CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
            if (carouselView == null) {
                break missingId;
            }

            id = R.id.root_bg;
            View rootBg = ViewBindings.findChildViewById(rootView, id);
            if (rootBg == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new HomeDialogMainCommonBinding((ConstraintLayout) rootView, carouselView,
                    rootBg);
        }
        // id still holds the last id tried, so when carouselView is found but root_bg is not, the
        // message names root_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
