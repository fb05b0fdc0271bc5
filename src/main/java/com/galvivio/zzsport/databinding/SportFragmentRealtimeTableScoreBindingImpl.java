/*
 * Fills a table score row from a TableScoreBeen, writing its title text, home score and away
 * score, each an ObservableField<String>, into three TextViews. The row container is hidden when
 * the title is empty. Each field is registered in its own local slot (0 title, 1 away, 2 home), so
 * a change to one field sets only its own dirty bit, and only its view is rewritten on the next
 * pass. Replacing the item or invalidating sets bits that all three reads share, so every field is
 * reread and the listeners move to the new item's fields.
 */
package com.galvivio.zzsport.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.detail.realtime.data.TableScoreBeen;

public class SportFragmentRealtimeTableScoreBindingImpl extends SportFragmentRealtimeTableScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, all four slots come straight from the
        // layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public SportFragmentRealtimeTableScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeTableScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local field slots, one for each observable field watched in
        // executeBindings.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            );
        // The tags used for slot mapping are cleared once each view has been captured.
        this.analysisContainer.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings (0x19, 0x1a and 0x1c), so
                // this one bit forces all three reads.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TableScoreBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TableScoreBeen Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is also in all three masks, so a new item, or null, rereads every field and
            // re-registers the listeners on the new item's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings: 0 is
                // titleText, 1 is awayScore and 2 is homeScore.
                return onChangeItemTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemAwayScore((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemHomeScore((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleText(ObservableField<String> ItemTitleText, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is set;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAwayScore(ObservableField<String> ItemAwayScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a new away score sets 0x2. In executeBindings, 0x2 & 0x19 and
                    // 0x2 & 0x1c are both zero while 0x2 & 0x1a is not, so only the away TextView
                    // is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHomeScore(ObservableField<String> ItemHomeScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleText = null;
        TableScoreBeen item = mItem;
        String itemAwayScore = null;
        String itemHomeScore = null;
        int titleTextVisibility = 0;

        // 0x1f is the union of the five input bits 0x1 through 0x10; when none of them is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read item.titleText
                    ObservableField<String> itemTitleText1 = null;
                    if (item != null) {
                        // read item.titleText
                        itemTitleText1 = item.getTitleText();
                    }
                    // Moves the slot 0 listener to this field, or simply unregisters it when the
                    // field is null, for instance because the item is null.
                    updateRegistration(0, itemTitleText1);


                    if (itemTitleText1 != null) {
                        // read item.titleText.get()
                        itemTitleText = itemTitleText1.get();
                    }
                // read TextUtils.isEmpty(item.titleText.get())
                boolean titleTextEmpty = TextUtils.isEmpty(itemTitleText);
                if((dirtyFlags & 0x19L) != 0) {
                    if(titleTextEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // the container is hidden when there is no title text
                    titleTextVisibility = ((titleTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read item.awayScore
                    ObservableField<String> itemAwayScore1 = null;
                    if (item != null) {
                        // read item.awayScore
                        itemAwayScore1 = item.getAwayScore();
                    }
                    updateRegistration(1, itemAwayScore1);


                    if (itemAwayScore1 != null) {
                        // read item.awayScore.get()
                        itemAwayScore = itemAwayScore1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read item.homeScore
                    ObservableField<String> itemHomeScore1 = null;
                    if (item != null) {
                        // read item.homeScore
                        itemHomeScore1 = item.getHomeScore();
                    }
                    updateRegistration(2, itemHomeScore1);


                    if (itemHomeScore1 != null) {
                        // read item.homeScore.get()
                        itemHomeScore = itemHomeScore1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextUtils.isEmpty treats null and an empty string alike, so a missing title also
            // hides the scores, while mboundView1 still receives the text.
            this.analysisContainer.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitleText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView2 shows the home score and mboundView3 the away score, each rewritten only
            // when its own bit, the item bit or the invalidate bit is set.
            TextViewBindingAdapter.setText(this.mboundView2, itemHomeScore);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemAwayScore);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.titleText
        flag 1 (0x2L): item.awayScore
        flag 2 (0x4L): item.homeScore
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(item.titleText.get()) is false
        flag 6 (0x40L): TextUtils.isEmpty(item.titleText.get()) is true
    flag mapping end*/
}
