package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

/**
 * A view binding class for the view: R.layout.view_item_choose_photos
 */
public final class ViewItemChoosePhotosBinding implements ViewBinding {

    // The layout's root carries the id "rootView", so the private root field is suffixed.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView_;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final com.galvivio.zzcommon.widget.RoundCornerImageView ivPicture;

    /**
     * This is the same object as rootView_ and getRoot(). bind fills both from the one root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvHint;

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} instead
     */
    private ViewItemChoosePhotosBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView_,
                                        @NonNull android.widget.ImageView ivAdd, @NonNull android.widget.ImageView ivDelete,
                                        @NonNull com.galvivio.zzcommon.widget.RoundCornerImageView ivPicture, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        @NonNull android.widget.TextView tvHint) {
        this.rootView_ = rootView_;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivPicture = ivPicture;
        this.rootView = rootView;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * @param view The root view of the inflated layout.
     * @return a new instance of {@link ViewItemChoosePhotosBinding}
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ViewItemChoosePhotosBinding bind(@NonNull View view) {
        // Children are checked in this order. The first missing id throws NullPointerException
        // with its resource name, and later ids are never checked.
        int id = R.id.iv_add;
        @NonNull final android.widget.ImageView ivAdd = ViewBindings.findChildViewById(view, id);
        if (ivAdd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = R.id.iv_delete;
        @NonNull final android.widget.ImageView ivDelete = ViewBindings.findChildViewById(view, id);
        if (ivDelete == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = R.id.iv_picture;
        // The lookup's type is inferred from the target. A view with this id that is not a
        // RoundCornerImageView fails with ClassCastException here, not with the missing-view
        // exception.
        @NonNull final com.galvivio.zzcommon.widget.RoundCornerImageView ivPicture = ViewBindings.findChildViewById(view, id);
        if (ivPicture == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The root is cast only after the three image lookups succeed. A root of another type
        // throws ClassCastException at this point.
        @NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView = (androidx.constraintlayout.widget.ConstraintLayout) view;
        id = R.id.tv_hint;
        @NonNull final android.widget.TextView tvHint = ViewBindings.findChildViewById(view, id);
        if (tvHint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The root goes in twice, for the private rootView_ and the public rootView field.
        return new ViewItemChoosePhotosBinding(rootView, ivAdd, ivDelete, ivPicture, rootView, tvHint);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @return a new instance of {@link ViewItemChoosePhotosBinding}
     */
    @NonNull
    public static ViewItemChoosePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param root The optional parent for the view hierarchy.
     * @param attachToRoot {@code true} to attach the inflated view to {@code root}
     * @return a new instance of {@link ViewItemChoosePhotosBinding}
     */
    @NonNull
    public static ViewItemChoosePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // The root, if given, only supplies layout params. Attaching is done separately so the
        // returned binding wraps the inflated view itself. attachToRoot true with a null root
        // throws on addView.
        final View view = inflater.inflate(R.layout.view_item_choose_photos, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
