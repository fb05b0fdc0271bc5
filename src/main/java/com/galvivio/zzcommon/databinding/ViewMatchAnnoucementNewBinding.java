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
 * A view binding class for the view: R.layout.view_match_annoucement_new
 */
public final class ViewMatchAnnoucementNewBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * tvMarque must be a MarqueeL2RView in the layout, or the lookup below throws
     * ClassCastException.
     */
    @NonNull
    public final com.galvivio.zzcommon.widget.MarqueeL2RView tvMarque;

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} instead
     */
    private ViewMatchAnnoucementNewBinding(@NonNull android.widget.LinearLayout rootView,
                                           @NonNull com.galvivio.zzcommon.widget.MarqueeL2RView tvMarque) {
        this.rootView = rootView;
        this.tvMarque = tvMarque;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @param view The root view of the inflated layout.
     * @return a new instance of {@link ViewMatchAnnoucementNewBinding}
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ViewMatchAnnoucementNewBinding bind(@NonNull View view) {
        // This is the only required child. If it is missing, bind throws before the root is cast.
        int id = R.id.tv_marque;
        @NonNull final com.galvivio.zzcommon.widget.MarqueeL2RView tvMarque = ViewBindings.findChildViewById(view, id);
        if (tvMarque == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The root is cast inline. A root that is not a LinearLayout throws ClassCastException
        // after tvMarque is found.
        return new ViewMatchAnnoucementNewBinding((android.widget.LinearLayout) view, tvMarque);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @return a new instance of {@link ViewMatchAnnoucementNewBinding}
     */
    @NonNull
    public static ViewMatchAnnoucementNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param parent The optional parent for the view hierarchy.
     * @param attachToParent {@code true} to attach the inflated view to {@code parent}
     * @return a new instance of {@link ViewMatchAnnoucementNewBinding}
     */
    @NonNull
    public static ViewMatchAnnoucementNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent, if given, only supplies layout params. The view is then added by hand so
        // bind receives the inflated root. attachToParent true with a null parent throws on
        // addView.
        final View view = inflater.inflate(R.layout.view_match_annoucement_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
