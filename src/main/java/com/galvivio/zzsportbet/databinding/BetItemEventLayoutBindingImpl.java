/*
 * Binds one bet event to a row layout. It keeps the item and the sport type, and a bit mask of
 * dirty flags records which of them changed. Each setter stores its value, sets a flag and
 * requests a rebind. executeBindings later takes and clears the mask under the lock, then reads
 * the item's getters. League, team, versus and odds texts are pushed only when the item changed or
 * everything was invalidated, while the play name and the two number images refresh on any change.
 * The image list from getVRNumResIds drives both image visibilities and the team text's visibility
 * and left margin.
 */
package com.galvivio.zzsportbet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.utils.blankj.PixelUtil;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzcommon.source.sport.bet.IBetEvent;
import com.galvivio.zzsportbet.BR;

import java.util.List;

public class BetItemEventLayoutBindingImpl extends BetItemEventLayoutBinding {

    /**
     * Both stay null, so mapBindings finds the child views by their binding tags alone, with no
     * included layouts or extra id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BetItemEventLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has eight bound views: index 0 is the root ConstraintLayout, and 1 to 7 are
        // the children, passed to the superclass in the order it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BetItemEventLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read to find each view.
        this.mboundView0.setTag(null);
        this.tvLeague.setTag(null);
        this.tvOddView.setTag(null);
        this.tvPlayName.setTag(null);
        this.tvSelectTeam.setTag(null);
        this.tvVSInfo.setTag(null);
        this.vrNum1.setTag(null);
        this.vrNum2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It replaces the all-ones start value, and both
                // the 0x5 and 0x7 checks in executeBindings pass on it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item or sportType, so the caller learns this binding
        // has no such variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((IBetEvent) variable);
        }
        else if (BR.sportType == variableId) {
            setSportType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IBetEvent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item, so both the item-only (0x5) and any-change (0x7) sections
            // run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSportType(@Nullable Integer SportType) {
        this.mSportType = SportType;
        synchronized(this) {
            // Bit 0x2 marks the sport type and falls only under the 0x7 mask. A sport type change
            // alone therefore refreshes the play name and number images, but not the league, team,
            // versus or odds text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sportType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setter called during this pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBetEvent item = mItem;
        Integer sportType = mSportType;
        double itemGetConfigOdd = 0.0;
        boolean itemConfigOddZero = false;
        String itemGetLeagueName = null;
        String itemGetSelectName = null;
        String itemGetMatchVsInfo = null;
        String itemGetPlayNameMaybeWithScore = null;
        List<Integer> itemVrNumResIds = null;
        Integer itemVrNumResIdsZero = null;
        Integer itemVrNumResIdsOne = null;
        int vrNum1ResId = 0;
        int vrNum2ResId = 0;
        boolean hasVrNum1 = false;
        boolean hasVrNum2 = false;
        int vrNum1Visibility = 0;
        int vrNum2Visibility = 0;
        boolean hasBothVrNums = false;
        boolean hasAnyVrNum = false;
        int tvSelectTeamVisibility = 0;
        int tvSelectTeamMarginLeft = 0;
        String configOddText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the getters are skipped, the odd stays 0.0 and the texts stay
                // null, so the views are blanked and the odds view shows "0".
                if (item != null) {
                    // read item.configOdd
                    itemGetConfigOdd = item.getConfigOdd();
                    // read item.leagueName
                    itemGetLeagueName = item.getLeagueName();
                    // read item.selectName
                    itemGetSelectName = item.getSelectName();
                    // read item.matchVsInfo
                    itemGetMatchVsInfo = item.getMatchVsInfo();
                }

                // read item.configOdd == 0.0
                itemConfigOddZero = itemGetConfigOdd == 0.0;

                // Bit 0x8 means a non-zero odd whose text is built further down; 0x10 marks the
                // zero case, which needs no String.valueOf.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemConfigOddZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            // A null sport type unboxes to 0 instead of throwing.
            int sportTypeUnboxed = ViewDataBinding.safeUnbox(sportType);
            if (item != null) {
                // read item.vRNumResIds(sportType)
                itemVrNumResIds = item.getVRNumResIds(sportTypeUnboxed);
                // read item.getPlayNameMaybeWithScore(sportType)
                itemGetPlayNameMaybeWithScore = item.getPlayNameMaybeWithScore(sportTypeUnboxed);
            }

            // getFromList returns null for an index past the end, and safeUnbox turns that null
            // into 0. A list holding one id, e.g. [a], gives vrNum1ResId = a and vrNum2ResId = 0.
            if (itemVrNumResIds != null) {
                itemVrNumResIdsOne = ViewDataBinding.getFromList(itemVrNumResIds, 1);
                itemVrNumResIdsZero = ViewDataBinding.getFromList(itemVrNumResIds, 0);
            }

            vrNum2ResId = ViewDataBinding.safeUnbox(itemVrNumResIdsOne);
            vrNum1ResId = ViewDataBinding.safeUnbox(itemVrNumResIdsZero);
            // A resource id of 0 means that slot has no image.
            hasVrNum2 = vrNum2ResId != 0;
            hasVrNum1 = vrNum1ResId != 0;

            if ((dirtyFlags & 0x7L) != 0) {
                if (hasVrNum2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasVrNum1) {
                        dirtyFlags |= 0x5040L;
                }
                else {
                        dirtyFlags |= 0x2820L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so an empty slot takes no space.
            vrNum1Visibility = hasVrNum1 ? 0 : 8;
            vrNum2Visibility = hasVrNum2 ? 0 : 8;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: ids [a, b] set both flags, so the team text hides but keeps its space. [a]
            // sets only hasAnyVrNum, so the text stays visible with a 3 dip left margin. An empty
            // list leaves the margin at 0.
            hasBothVrNums = hasVrNum1 ? hasVrNum2 : false;
            hasAnyVrNum = hasVrNum1 ? true : hasVrNum2;

            if ((dirtyFlags & 0x7L) != 0) {
                if (hasBothVrNums) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasAnyVrNum) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // INVISIBLE when both number images are shown
            tvSelectTeamVisibility = hasBothVrNums ? 4 : 0;
            // PixelUtil.dip2px scales the 3 dip gap beside the images to pixels; with no image the
            // text sits flush at 0.
            tvSelectTeamMarginLeft = hasAnyVrNum ? PixelUtil.dip2px(3f) : 0;
        }

        // Example: configOdd 1.85 gives "1.85" here. A value of 0.0 skips this step, and the next
        // step shows "0" instead of the "0.0" that String.valueOf would give.
        if ((dirtyFlags & 0x8L) != 0) {
                // read String.valueOf(item.configOdd)
                configOddText = String.valueOf(itemGetConfigOdd);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read item.configOdd == 0.0 ? "0" : String.valueOf(item.configOdd)
                configOddText = itemConfigOddZero ? "0" : configOddText;
        }
        else {
                // This null is never shown, because the text setters below run only under 0x5.
                configOddText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.tvLeague, itemGetLeagueName);
                TextViewBindingAdapter.setText(this.tvOddView, configOddText);
                TextViewBindingAdapter.setText(this.tvSelectTeam, itemGetSelectName);
                TextViewBindingAdapter.setText(this.tvVSInfo, itemGetMatchVsInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.tvPlayName, itemGetPlayNameMaybeWithScore);
                ViewBindAdapter.setMarginLeft(this.tvSelectTeam, tvSelectTeamMarginLeft);
                this.tvSelectTeam.setVisibility(tvSelectTeamVisibility);
                this.vrNum1.setVisibility(vrNum1Visibility);
                // setImageResource(0) clears the image; in that case the view is already GONE.
                this.vrNum1.setImageResource(vrNum1ResId);
                this.vrNum2.setVisibility(vrNum2Visibility);
                this.vrNum2.setImageResource(vrNum2ResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
