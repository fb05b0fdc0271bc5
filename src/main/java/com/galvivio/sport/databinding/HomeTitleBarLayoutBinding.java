/*
 * Binds the layout home_title_bar_layout into typed fields for four LinearLayoutCompat tab groups,
 * their text views, and an ImageView with a LottieAnimationView. Either inflate overload inflates
 * the layout without attaching it, optionally adds it to the parent, and then passes the root to
 * bind. bind resolves ten child views by id, and each lookup fails with a NullPointerException
 * that names the missing id. container is not looked up by id; it is the root itself. rootView and
 * container therefore hold the same LinearLayout instance.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.sport.R;

/**
 * ViewBinding for:
 * res/layout/home_title_bar_layout.xml
 */
public final class HomeTitleBarLayoutBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot as a LinearLayout. It is the same object as the
     * public container field.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayoutCompat bTab;
    /**
     * Not a separate child view: bind fills it with the root cast to LinearLayout, so anything
     * done through container applies to the whole layout.
     */
    @NonNull public final LinearLayout container;
    @NonNull public final LinearLayoutCompat gameTab;
    @NonNull public final ImageView ivSquare;
    /**
     * LottieAnimationView from the Lottie library. Like every other child, it must be present with
     * id lottieSquare or bind throws.
     */
    @NonNull public final LottieAnimationView lottieSquare;
    @NonNull public final TextView obSport;
    @NonNull public final LinearLayoutCompat obTab;
    @NonNull public final LinearLayoutCompat squareTab;
    @NonNull public final TextView tvBSport;
    @NonNull public final TextView tvGame;
    @NonNull public final TextView tvSquare;

    /**
     * Private so only bind creates instances. bind passes the same root object as both the first
     * and the third argument.
     */
    private HomeTitleBarLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat bTab,
            @NonNull LinearLayout container,
            @NonNull LinearLayoutCompat gameTab,
            @NonNull ImageView ivSquare,
            @NonNull LottieAnimationView lottieSquare,
            @NonNull TextView obSport,
            @NonNull LinearLayoutCompat obTab,
            @NonNull LinearLayoutCompat squareTab,
            @NonNull TextView tvBSport,
            @NonNull TextView tvGame,
            @NonNull TextView tvSquare
    ) {
        this.rootView = rootView;
        this.bTab = bTab;
        this.container = container;
        this.gameTab = gameTab;
        this.ivSquare = ivSquare;
        this.lottieSquare = lottieSquare;
        this.obSport = obSport;
        this.obTab = obTab;
        this.squareTab = squareTab;
        this.tvBSport = tvBSport;
        this.tvGame = tvGame;
        this.tvSquare = tvSquare;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the inflated root gets no parent layout parameters and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated detached, with the parent used only for layout parameters. The optional addView
        // below does the attaching, and bind runs in either case.
        View v = inflater.inflate(R.layout.home_title_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static HomeTitleBarLayoutBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so whichever check fails can report its
        // resource name through getResourceName.
        int id;

        id = R.id.bTab;
        LinearLayoutCompat bTab = ViewBindings.findChildViewById(rootView, id);
        if (bTab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root view is also the container
        LinearLayout container = (LinearLayout) rootView;

        // If the root is not a LinearLayout, the cast above throws ClassCastException before this
        // lookup runs. At that point only bTab has been checked.
        id = R.id.gameTab;
        LinearLayoutCompat gameTab = ViewBindings.findChildViewById(rootView, id);
        if (gameTab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivSquare;
        ImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
        if (ivSquare == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.lottieSquare;
        LottieAnimationView lottieSquare = ViewBindings.findChildViewById(rootView, id);
        if (lottieSquare == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.obSport;
        TextView obSport = ViewBindings.findChildViewById(rootView, id);
        if (obSport == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.obTab;
        LinearLayoutCompat obTab = ViewBindings.findChildViewById(rootView, id);
        if (obTab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.squareTab;
        LinearLayoutCompat squareTab = ViewBindings.findChildViewById(rootView, id);
        if (squareTab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvBSport;
        TextView tvBSport = ViewBindings.findChildViewById(rootView, id);
        if (tvBSport == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvGame;
        TextView tvGame = ViewBindings.findChildViewById(rootView, id);
        if (tvGame == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvSquare;
        TextView tvSquare = ViewBindings.findChildViewById(rootView, id);
        if (tvSquare == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // container fills both the private root slot and the public container slot, which keeps
        // getRoot() and container returning the same view.
        return new HomeTitleBarLayoutBinding(
                container,
                bTab,
                container,
                gameTab,
                ivSquare,
                lottieSquare,
                obSport,
                obTab,
                squareTab,
                tvBSport,
                tvGame,
                tvSquare
        );
    }
}
