/*
 * Binds the video mask overlay layout to typed fields. The layout has condition, loading and
 * check-list containers, two lock images, a loading text, a title and a NoDispatchRecycleView
 * list. inflate inflates the resource and hands its root to bind. bind resolves eight descendants
 * by id, uses the root itself as clVideoMaskContainer, and then builds the instance. Nothing is
 * cached between calls, so each bind performs fresh lookups and returns a new binding over the
 * same views.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.widget.NoDispatchRecycleView;

public final class SportViewVideoMaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clConditionContainer;

    @NonNull
    public final ConstraintLayout clLoadingContainer;

    /**
     * The same object as rootView and getRoot(), under a second name.
     */
    @NonNull
    public final ConstraintLayout clVideoMaskContainer;

    @NonNull
    public final ImageView ivLocker;

    @NonNull
    public final ImageView ivLocker2;

    @NonNull
    public final LinearLayout llCheckListContainer;

    /**
     * The list view inside the check-list container area; like the other fields, it is found by id
     * below the root.
     */
    @NonNull
    public final NoDispatchRecycleView rvCheckList;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvTitle;

    private SportViewVideoMaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clConditionContainer,
            @NonNull ConstraintLayout clLoadingContainer,
            @NonNull ConstraintLayout clVideoMaskContainer, @NonNull ImageView ivLocker,
            @NonNull ImageView ivLocker2, @NonNull LinearLayout llCheckListContainer,
            @NonNull NoDispatchRecycleView rvCheckList, @NonNull TextView tvLoading,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clConditionContainer = clConditionContainer;
        this.clLoadingContainer = clLoadingContainer;
        this.clVideoMaskContainer = clVideoMaskContainer;
        this.ivLocker = ivLocker;
        this.ivLocker2 = ivLocker2;
        this.llCheckListContainer = llCheckListContainer;
        this.rvCheckList = rvCheckList;
        this.tvLoading = tvLoading;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportViewVideoMaskBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless shortcut; the returned root has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportViewVideoMaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, so root is always the mask's own
        // ConstraintLayout. When attachToParent is true, parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.sport_view_video_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportViewVideoMaskBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        // The order of the lookups decides which id the exception names. For example, if
        // cl_loading_container and tv_loading are both absent, the message names
        // cl_loading_container.
        missingId: {
            id = R.id.cl_condition_container;
            ConstraintLayout clConditionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clConditionContainer == null) {
                break missingId;
            }

            id = R.id.cl_loading_container;
            ConstraintLayout clLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingContainer == null) {
                break missingId;
            }

            // The root is cast because findChildViewById only searches below the root. A
            // non-ConstraintLayout root throws ClassCastException here, after the first two
            // lookups have passed.
            ConstraintLayout clVideoMaskContainer = (ConstraintLayout) rootView;

            id = R.id.iv_locker;
            ImageView ivLocker = ViewBindings.findChildViewById(rootView, id);
            if (ivLocker == null) {
                break missingId;
            }

            id = R.id.iv_locker2;
            ImageView ivLocker2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLocker2 == null) {
                break missingId;
            }

            id = R.id.ll_check_list_container;
            LinearLayout llCheckListContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCheckListContainer == null) {
                break missingId;
            }

            id = R.id.rv_check_list;
            // The generic result is cast on assignment, so a view of another class under this id
            // throws ClassCastException instead of returning null.
            NoDispatchRecycleView rvCheckList = ViewBindings.findChildViewById(rootView, id);
            if (rvCheckList == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast root appears twice, as rootView and as clVideoMaskContainer.
            return new SportViewVideoMaskBinding((ConstraintLayout) rootView, clConditionContainer,
                    clLoadingContainer, clVideoMaskContainer, ivLocker, ivLocker2,
                    llCheckListContainer, rvCheckList, tvLoading, tvTitle);
        }
        // Reached only on a failed lookup; id still holds the last id that was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
