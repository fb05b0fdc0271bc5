/*
 * Abstract binding for the sport_fragment_event_odds_type layout, exposing eight of its views as
 * final fields and holding an EventOddsTypeViewModel that the concrete subclass binds. The views
 * arrive already cast through the protected constructor and stay fixed for the binding's life.
 * Every bind and inflate overload routes to ViewDataBinding with this layout's id. The overloads
 * without a component pass DataBindingUtil's default one and return the typed binding.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.odds.EventOddsTypeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SportFragmentEventOddsTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView iconStatus;
    /**
     * Both dividers are typed as plain View, so only View-level properties can be changed through
     * them without a cast.
     */
    @NonNull
    public final View indicatorBottomDivider;
    @NonNull
    public final RelativeLayout indicatorContainer;
    @NonNull
    public final View indicatorDivider;
    @NonNull
    public final FrameLayout layoutIconStatus;
    /**
     * The binding holds only the reference to this MagicIndicator and to the ViewPager2 below; it
     * sets no adapter or listener on either.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected EventOddsTypeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
     * 1.
     */
    protected SportFragmentEventOddsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content, ImageView iconStatus, View indicatorBottomDivider
        , RelativeLayout indicatorContainer, View indicatorDivider, FrameLayout layoutIconStatus
        , MagicIndicator magicIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.iconStatus = iconStatus;
        this.indicatorBottomDivider = indicatorBottomDivider;
        this.indicatorContainer = indicatorContainer;
        this.indicatorDivider = indicatorDivider;
        this.layoutIconStatus = layoutIconStatus;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable EventOddsTypeViewModel viewModel);

    @Nullable
    public EventOddsTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportFragmentEventOddsTypeBinding bind(@NonNull View view) {
        // view must be the root of an inflated sport_fragment_event_odds_type layout for the
        // returned binding to match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportFragmentEventOddsTypeBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (SportFragmentEventOddsTypeBinding)bind(component, view, R.layout.sport_fragment_event_odds_type);
    }

    @NonNull
    public static SportFragmentEventOddsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // As in LayoutInflater.inflate, root supplies layout params and becomes the parent only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportFragmentEventOddsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (SportFragmentEventOddsTypeBinding)inflateInternal(inflater, R.layout.sport_fragment_event_odds_type, root, attachToRoot, component);
    }

    @NonNull
    public static SportFragmentEventOddsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportFragmentEventOddsTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // A null parent and false build the view detached and without parent layout params.
        return (SportFragmentEventOddsTypeBinding)inflateInternal(inflater, R.layout.sport_fragment_event_odds_type, null, false, component);
    }
}
