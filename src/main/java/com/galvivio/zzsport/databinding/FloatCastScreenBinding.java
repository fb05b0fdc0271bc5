/*
 * Binds the float_cast_screen layout, whose root view is also its only exposed view. Both inflate
 * overloads inflate without attaching, optionally add the view to the parent, and then call bind.
 * bind casts the root to ConstraintLayout and stores it twice, as rootView and h5RootView.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzsport.R;

/**
 * 悬浮投屏页
 */
public final class FloatCastScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout h5RootView;

    private FloatCastScreenBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout h5RootView) {
        this.rootView = rootView;
        this.h5RootView = h5RootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatCastScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatCastScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here returns the layout root itself rather than the parent, so bind
        // receives the ConstraintLayout; attaching happens afterwards.
        View root = inflater.inflate(R.layout.float_cast_screen, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatCastScreenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and h5RootView are the same object, so a root that is not a ConstraintLayout
        // fails here with ClassCastException.
        ConstraintLayout h5RootView = (ConstraintLayout) rootView;

        return new FloatCastScreenBinding((ConstraintLayout) rootView, h5RootView);
    }
}
