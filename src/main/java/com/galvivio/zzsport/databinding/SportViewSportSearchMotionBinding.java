/*
 * Binds a search layout whose root is a MotionLayout. It holds a search field, clear and search
 * icons, a static hint, a search container and a league RecyclerView. inflate always ends in bind.
 * bind resolves the six child views in a fixed order, takes the root itself as motionRoot, and
 * then constructs the binding. rootView and motionRoot therefore refer to the same MotionLayout,
 * so getRoot() and motionRoot are interchangeable. The binding keeps only these view references
 * and no other state.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportViewSportSearchMotionBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearchStatic;

    @NonNull
    public final RecyclerView leagueBar;

    /**
     * Same object as rootView; it is filled from the root cast in bind, not from a child lookup.
     */
    @NonNull
    public final MotionLayout motionRoot;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final TextView tvHintStatic;

    private SportViewSportSearchMotionBinding(@NonNull MotionLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearchStatic,
            @NonNull RecyclerView leagueBar, @NonNull MotionLayout motionRoot,
            @NonNull ConstraintLayout searchContainer, @NonNull TextView tvHintStatic) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearchStatic = ivSearchStatic;
        this.leagueBar = leagueBar;
        this.motionRoot = motionRoot;
        this.searchContainer = searchContainer;
        this.tvHintStatic = tvHintStatic;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportViewSportSearchMotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree that no parent holds yet; the caller is responsible for attaching
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportViewSportSearchMotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attachment happens below, so bind receives the
        // MotionLayout root even when a parent is given.
        View root = inflater.inflate(R.layout.sport_view_sport_search_motion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportViewSportSearchMotionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it below.
        int id;
        // Checks run etSearch, ivClear, ivSearchStatic, leagueBar, searchContainer, tvHintStatic.
        // If both ivClear and tvHintStatic are missing, only ivClear is reported.
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivSearchStatic;
            ImageView ivSearchStatic = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchStatic == null) {
                break missingId;
            }

            id = R.id.leagueBar;
            RecyclerView leagueBar = ViewBindings.findChildViewById(rootView, id);
            if (leagueBar == null) {
                break missingId;
            }

            // The root is cast because findChildViewById never matches the view it starts from. A
            // root that is not a MotionLayout throws ClassCastException here, before the last two
            // lookups run.
            MotionLayout motionRoot = (MotionLayout) rootView;

            id = R.id.searchContainer;
            ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.tvHintStatic;
            TextView tvHintStatic = ViewBindings.findChildViewById(rootView, id);
            if (tvHintStatic == null) {
                break missingId;
            }

            // The same cast root is passed twice, as rootView and as motionRoot.
            return new SportViewSportSearchMotionBinding((MotionLayout) rootView, etSearch, ivClear,
                    ivSearchStatic, leagueBar, motionRoot, searchContainer, tvHintStatic);
        }
        // Only the first missing id reaches this point, because each failed lookup leaves the
        // block immediately.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
