/*
 * Binds the slide layout to typed fields: a horizontal scroll view, two linear containers, a
 * guideline and a PlayScrollBarView. inflate creates the view tree and always ends in bind. bind
 * looks up the five children by id in a fixed order and builds the binding only when every one is
 * found. The instance keeps the root, which getRoot returns, and the child references; it holds no
 * other state and does no work after construction.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.stream.common.PlayScrollBarView;

public final class SportViewSlideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llPankou;

    @NonNull
    public final PlayScrollBarView scrollBarView;

    @NonNull
    public final HorizontalScrollView scrollView;

    private SportViewSlideBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineHorizontal, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llPankou, @NonNull PlayScrollBarView scrollBarView,
            @NonNull HorizontalScrollView scrollView) {
        this.rootView = rootView;
        this.guidelineHorizontal = guidelineHorizontal;
        this.llContainer = llContainer;
        this.llPankou = llPankou;
        this.scrollBarView = scrollBarView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportViewSlideBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree that the caller attaches later through getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportViewSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root here, not the parent, so bind searches the
        // right tree. Adding the root afterwards still attaches it, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.sport_view_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportViewSlideBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        // Lookups run in field order, so the message names the first gap. For example, if both
        // ll_pankou and scrollView are absent, the exception reports ll_pankou.
        missingId: {
            id = R.id.guidelineHorizontal;
            // findChildViewById searches the children of the root and their subtrees, never the
            // root itself. It returns null when the root is not a ViewGroup, so a plain View root
            // fails at this first lookup.
            Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_pankou;
            LinearLayout llPankou = ViewBindings.findChildViewById(rootView, id);
            if (llPankou == null) {
                break missingId;
            }

            id = R.id.scrollBarView;
            PlayScrollBarView scrollBarView = ViewBindings.findChildViewById(rootView, id);
            if (scrollBarView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast still throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new SportViewSlideBinding((ConstraintLayout) rootView, guidelineHorizontal,
                    llContainer, llPankou, scrollBarView, scrollView);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message, for
        // example one ending in id/scrollView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
