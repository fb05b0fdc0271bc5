/*
 * Binds one match row in the search results. It keeps references to the row's views and stores the
 * item, time text, last-row flag and view model set on it, then copies their values into the
 * views. Each setter marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose inputs changed. A
 * click on the row goes through a callback into _internalCallbackOnClick, which passes the current
 * item to the view model. The view model never changes a view; it is read only when a click
 * arrives.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

/**
 * Implements the callback Listener so that the row's click listener, mCallback8, calls back into
 * this binding's _internalCallbackOnClick.
 */
public class SportItemSearchResultEventBindingImpl extends SportItemSearchResultEventBinding implements com.galvivio.zzsport.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts, and mapBindings collects all 15
     * views without an id lookup table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View lineView;
    /**
     * A single listener instance built once in the constructor with source id 1. It is attached to
     * the root only on a full rebind, because it never changes afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flags: 0x1 item, 0x2 numTime, 0x4 isLast, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns an array of 15 views, indexed 0 to 14. The private
     * constructor then casts each slot to its expected view type.
     */
    public SportItemSearchResultEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SportItemSearchResultEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed to super must follow the order of the base class constructor's view
        // parameters. Slot 0, the root layout, and slot 14, the divider line, are kept here
        // because the base class does not expose them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.constraintLive.setTag(null);
        this.ivAwayIcon.setTag(null);
        this.ivHomeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (android.view.View) bindings[14];
        this.lineView.setTag(null);
        this.tvAwayName.setTag(null);
        this.tvAwayScore.setTag(null);
        this.tvGameTime.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvHomeScore.setTag(null);
        this.tvLeague.setTag(null);
        this.tvProcess.setTag(null);
        this.tvScoreDivider.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvVs.setTag(null);
        // Associates this binding with its root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.galvivio.zzsport.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x10. Every mask in executeBindings includes
        // 0x10, so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x10 alone passes every mask, so any
                // bits set earlier add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and executeBindings use, so a
            // half-finished update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A known id with a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.sport.stream.EventsStreamData) variable);
        }
        else if (BR.numTime == variableId) {
            setNumTime((java.lang.String) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order. They store the field first and then set their bit
     * under the lock, so a rebind triggered by requestRebind reads the new value.
     * notifyPropertyChanged then tells observers of the bindable property.
     */
    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.sport.stream.EventsStreamData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setNumTime(@Nullable java.lang.String NumTime) {
        this.mNumTime = NumTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numTime);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false: the binding observes no fields, since 0 was passed as the local field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically. A setter called while the views are being
        // updated sets fresh bits in mDirtyFlags for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.source.sport.stream.EventsStreamData item = mItem;
        java.lang.String numTime = mNumTime;
        java.lang.Boolean isLast = mIsLast;

        // These defaults apply when item is null: every text is null and the match is treated as
        // not live.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLast = false;
        boolean isGoingLive = false;
        java.lang.String itemEventsScoreAwayScore = null;
        java.lang.String itemEventsScoreHomeScore = null;
        int goingLiveViewDefaultInvisibleGone = 0;
        android.graphics.drawable.Drawable isLastShapeFillFFFFFF1e1e1eBottomR8IsLastViewContextGetDrawableShapeFillFFFFFF1e1e1eViewContextGetDrawableShapeFillFFFFFF1e1e1e = null;
        boolean isItemGoingLive = false;
        java.lang.String itemDisplayTime = null;
        java.lang.String itemAwayName = null;
        java.lang.String itemAwayLogo = null;
        int safeUnboxIsLastViewGoneViewVisible = 0;
        java.lang.String itemEventsScoreLeagueName = null;
        int itemIsGoingLiveViewDefaultVisibleInvisible = 0;
        int itemIsGoingLiveViewVisibleGone = 0;
        java.lang.String itemEventsScoreHomeLogo = null;
        com.galvivio.zzcommon.source.sport.stream.EventsStreamData.EventsScore itemEventsScore = null;
        java.lang.String itemHomeName = null;
        int itemIsGoingLiveViewInvisibleViewVisible = 0;
        java.lang.String itemEventsScoreTimeType = null;

        // 0x11 means the item changed or a full rebind is pending. For example, after only
        // setNumTime the flags are 0x2, 0x2 & 0x11 is 0, and none of the item views are touched.
        if ((dirtyFlags & 0x11L) != 0) {


                // With a null item every read is skipped, leaving null names, times, logos and
                // scores.
                if (item != null) {
                    // read item.displayTime
                    itemDisplayTime = item.getDisplayTime();
                    // read item.timeType
                    itemEventsScoreTimeType = item.getTimeType();
                    // read item.homeName
                    itemHomeName = item.getHomeName();
                    // read item.eventsScore
                    itemEventsScore = item.getEventsScore();
                    // read item.leagueName
                    itemEventsScoreLeagueName = item.getLeagueName();
                    // read item.homeLogo
                    itemEventsScoreHomeLogo = item.getHomeLogo();
                    // read item.isGoingLive
                    isGoingLive = item.isGoingLive();
                    // read item.isGoingLive
                    isItemGoingLive = item.isGoingLive();
                    // read item.awayName
                    itemAwayName = item.getAwayName();
                    // read item.awayLogo
                    itemAwayLogo = item.getAwayLogo();
                }
            // The extra high bits record the chosen branch in the local copy only. mDirtyFlags is
            // not affected.
            if((dirtyFlags & 0x11L) != 0) {
                if(isGoingLive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // When the match is live, the live container, both scores and the divider are VISIBLE,
            // while the start time and the vs text are INVISIBLE. When it is not live, the scores
            // and divider become INVISIBLE and keep their space, the start time and vs show, and
            // the live container is GONE.
            if((dirtyFlags & 0x11L) != 0) {
                if(isItemGoingLive) {
                        dirtyFlags |= 0x14400L;
                }
                else {
                        dirtyFlags |= 0xa200L;
                }
            }


                // Scores are read only when eventsScore is non-null; otherwise both score texts
                // are bound as null.
                if (itemEventsScore != null) {
                    // read item.eventsScore.awayScore
                    itemEventsScoreAwayScore = itemEventsScore.getAwayScore();
                    // read item.eventsScore.homeScore
                    itemEventsScoreHomeScore = itemEventsScore.getHomeScore();
                }


            // read isGoingLive ? View.VISIBLE : View.INVISIBLE
            goingLiveViewDefaultInvisibleGone = ((isGoingLive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read isGoingLive ? View.INVISIBLE : View.VISIBLE
            itemIsGoingLiveViewInvisibleViewVisible = ((isItemGoingLive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read isGoingLive ? View.VISIBLE : View.INVISIBLE
            itemIsGoingLiveViewDefaultVisibleInvisible = ((isItemGoingLive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read isGoingLive ? View.VISIBLE : View.GONE
            itemIsGoingLiveViewVisibleGone = ((isItemGoingLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x14 means isLast changed or a full rebind is pending. For example, setIsLast(true)
        // alone leaves the flags at 0x4, so the item block is skipped while the background and
        // line block runs.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safe(isLast)
                androidxDatabindingViewDataBindingSafeUnboxIsLast = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            // safeUnbox turns a null isLast into false. The row then keeps its divider line
            // VISIBLE and gets the shape_fill_ffffff_1e1e1e background. True hides the line with
            // GONE and uses the bottom_r8 variant.
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLast) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


            // read safe(isLast) ? View.GONE : View.VISIBLE
            safeUnboxIsLastViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read safe(isLast) ? @drawable/shape_fill_ffffff_1e1e1e_bottom_r8 : @drawable/shape_fill_ffffff_1e1e1e
            isLastShapeFillFFFFFF1e1e1eBottomR8IsLastViewContextGetDrawableShapeFillFFFFFF1e1e1eViewContextGetDrawableShapeFillFFFFFF1e1e1e = ((androidxDatabindingViewDataBindingSafeUnboxIsLast) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.shape_fill_ffffff_1e1e1e_bottom_r8)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.shape_fill_ffffff_1e1e1e)));
        }
        // Pushes the values computed above into the views. Both logo calls also pass
        // icon_team_default_logo alongside the image url.
        if ((dirtyFlags & 0x11L) != 0) {

            this.constraintLive.setVisibility(itemIsGoingLiveViewVisibleGone);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivAwayIcon, itemAwayLogo, R.drawable.icon_team_default_logo, null);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivHomeIcon, itemEventsScoreHomeLogo, R.drawable.icon_team_default_logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayName, itemAwayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayScore, itemEventsScoreAwayScore);
            this.tvAwayScore.setVisibility(goingLiveViewDefaultInvisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeName, itemHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeScore, itemEventsScoreHomeScore);
            this.tvHomeScore.setVisibility(goingLiveViewDefaultInvisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeague, itemEventsScoreLeagueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcess, itemEventsScoreTimeType);
            this.tvScoreDivider.setVisibility(itemIsGoingLiveViewDefaultVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, itemDisplayTime);
            this.tvStartTime.setVisibility(itemIsGoingLiveViewInvisibleViewVisible);
            this.tvVs.setVisibility(itemIsGoingLiveViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The drawable was loaded through AppCompatResources using the root layout's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, isLastShapeFillFFFFFF1e1e1eBottomR8IsLastViewContextGetDrawableShapeFillFFFFFF1e1e1eViewContextGetDrawableShapeFillFFFFFF1e1e1e);
            this.lineView.setVisibility(safeUnboxIsLastViewGoneViewVisible);
        }
        // Runs only on a full rebind, because the listener object is the same for the binding's
        // whole life.
        if ((dirtyFlags & 0x10L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.rootLayout, mCallback8, null, null);
        }
        // 0x12 means numTime changed or a full rebind is pending. numTime comes only from
        // setNumTime, never from the item.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameTime, numTime);
        }
    }
    /**
     * Reads mItem and mViewModel at click time, so the values most recently set are used. sourceId
     * is not consulted, since this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.galvivio.zzcommon.source.sport.stream.EventsStreamData item = mItem;
        // viewModel
        com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is ignored. A null item is passed through to onEventClick
        // as it is.
        if (viewModelJavaLangObjectNull) {


            viewModel.onEventClick(item);
        }
    }
}
