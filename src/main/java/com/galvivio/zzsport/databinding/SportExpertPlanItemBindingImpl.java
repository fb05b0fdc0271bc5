/*
 * Shows one expert plan entry (PlanData.ExpertPlanData) in a row layout. The constructor maps the
 * layout's views into a 16-slot array, hands them to the superclass and calls invalidateAll, so
 * the first pass writes every view. setItem, reached directly or through setVariable, stores the
 * item and sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings takes the flags under the
 * lock, reads the item's fields, sets extra bits that decide which derived values to compute, and
 * then writes texts, visibilities, an image URL and a background resource. No observable is
 * registered, so a change inside the item only shows after setItem or invalidateAll is called
 * again.
 */
package com.galvivio.zzsport.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.binding.adapter.ViewBindingAdapter;
import com.galvivio.zzcommon.binding.ImageViewBindingAdapter;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.source.other.model.PlanData;
import com.galvivio.zzcommon.utils.HtmlUtils;
import com.galvivio.zzcommon.widget.RoundRelativeLayout;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.model.EventPlanResult;

import de.hdodenhof.circleimageview.CircleImageView;

public class SportExpertPlanItemBindingImpl extends SportExpertPlanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are reached only by id take slots 8 to 15. Slots 0 to 7 hold the views that
        // receive values, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlOrderInfo, 8);
        sViewsWithIds.put(R.id.tvRedContinue, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tvPlayTitle, 11);
        sViewsWithIds.put(R.id.rvListInfoParent, 12);
        sViewsWithIds.put(R.id.rvListInfo, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
        sViewsWithIds.put(R.id.followOrderLinearLayout, 15);
    }
    @NonNull
    private final ImageView mboundView5;

    public SportExpertPlanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, which is enough for slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SportExpertPlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (View) bindings[14]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[13]
            , (RoundRelativeLayout) bindings[12]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Slot 5 is the only bound view the superclass does not expose; executeBindings sets the
        // result image as its background.
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlPORoot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvImg.setTag(null);
        this.tvName.setTag(null);
        this.tvPlayInfo.setTag(null);
        this.tvTag.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs the first full pass even if setItem is never called; with a null item, the views
        // get the empty or zero values chosen in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone passes every 0x3 check, and the branch
                // bits are worked out again on each pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the state unchanged,
        // while a value of the wrong type makes the cast throw.
        if (BR.item == variableId) {
            setItem((PlanData.ExpertPlanData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PlanData.ExpertPlanData Item) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change can ever make a pass due.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setItem that lands during this
        // pass sets fresh bits, and those bits trigger a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemProfessorName = null;
        String itemProfile = null;
        String itemIntroduction = null;
        String itemTag = null;
        boolean itemJavaLangObjectNull = false;
        boolean itemProfileIsEmpty = false;
        boolean textUtilsIsEmptyItemIntroduction = false;
        boolean textUtilsIsEmptyItemTag = false;
        int tvDescVisibility = 0;
        int tvTagVisibility = 0;
        String itemProfileAbsoluteUrl = null;
        String itemSportsTitle = null;
        Spanned itemSportsTitleHtml = null;
        PlanData.SportsMessageMatch itemSportsMessageMatch = null;
        String itemSportsMessageMatchSportsPlay = null;
        Integer itemResult = null;
        int itemResultImage = 0;
        String tvImgUrl = null;
        Spanned tvPlayInfoText = null;
        String tvTypeText = null;
        int mboundView5Background = 0;
        PlanData.ExpertPlanData item = mItem;

        // 0x3 is true when either setItem (0x1) or invalidateAll (0x2) marked the binding.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.professorName
                itemProfessorName = item.getProfessorName();
                // read item.profile
                itemProfile = item.getProfile();
                // read item.introduction
                itemIntroduction = item.getIntroduction();
                // read item.tag
                itemTag = item.getTag();
            }


            // read item != null
            itemJavaLangObjectNull = (item) != (null);
            // A non-null item sets 0x20, 0x200 and 0x800, which unlock reading the match, the
            // title and the result below. A null item sets 0x10, 0x100 and 0x400, and none of
            // those gate any read, so those three values stay at their defaults.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read item.profile.isEmpty()
            itemProfileIsEmpty = (itemProfile != null) ? (itemProfile.isEmpty()) : false;
            // An empty profile sets 0x80, so no URL is built and the image gets "". A null profile
            // counts as not empty, so it takes the 0x40 path like any other profile.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProfileIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read TextUtils.isEmpty(item.introduction)
            textUtilsIsEmptyItemIntroduction = TextUtils.isEmpty(itemIntroduction);
            // read TextUtils.isEmpty(item.tag)
            textUtilsIsEmptyItemTag = TextUtils.isEmpty(itemTag);
            // A null or empty introduction or tag makes that text INVISIBLE, which keeps its space
            // in the layout, rather than GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyItemIntroduction) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyItemTag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read TextUtils.isEmpty(item.introduction) ? View.INVISIBLE : View.VISIBLE
            tvDescVisibility = ((textUtilsIsEmptyItemIntroduction) ? (View.INVISIBLE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.tag) ? View.INVISIBLE : View.VISIBLE
            tvTagVisibility = ((textUtilsIsEmptyItemTag) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Reached only when the profile is not empty; the relative profile value is resolved
        // through UrlManage.
        if ((dirtyFlags & 0x40L) != 0) {

                // read UrlManage.getAbsoluteUrl(item.profile)
                itemProfileAbsoluteUrl = UrlManage.getAbsoluteUrl(itemProfile);
        }
        // The sports title is parsed as HTML with flag 0, which gives the styled text shown in
        // tvPlayInfo.
        if ((dirtyFlags & 0x200L) != 0) {

                if (item != null) {
                    // read item.sportsTitle
                    itemSportsTitle = item.getSportsTitle();
                }


                // read HtmlUtils.fromHtml(item.sportsTitle, 0)
                itemSportsTitleHtml = HtmlUtils.fromHtml(itemSportsTitle, 0);
        }
        // sportsPlay is read only when the match object exists; otherwise tvType gets null text.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.sportsMessageMatch
                    itemSportsMessageMatch = item.getSportsMessageMatch();
                }


                if (itemSportsMessageMatch != null) {
                    // read item.sportsMessageMatch.sportsPlay
                    itemSportsMessageMatchSportsPlay = itemSportsMessageMatch.getSportsPlay();
                }
        }
        // The result string is parsed with toIntOrNull. For example, "3" gives 3, while null or
        // "win" gives null, which safeUnbox turns into 0 before the image lookup.
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.result
                    itemResult = kotlin.text.StringsKt.toIntOrNull(item.getResult());
                }


                // read EventPlanResult.getImageByExpertValue(safeUnbox(item.result))
                itemResultImage = EventPlanResult.getImageByExpertValue(ViewDataBinding.safeUnbox(itemResult));
        }
        // This picks the final values. For a null item, tvType gets "", tvPlayInfo gets an empty
        // SpannableString and the background gets resource 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item != null ? item.sportsMessageMatch.sportsPlay : ""
                tvTypeText = ((itemJavaLangObjectNull) ? (itemSportsMessageMatchSportsPlay) : (""));
                // read item.profile.isEmpty() ? "" : UrlManage.getAbsoluteUrl(item.profile)
                tvImgUrl = ((itemProfileIsEmpty) ? ("") : (itemProfileAbsoluteUrl));
                // read item != null ? HtmlUtils.fromHtml(item.sportsTitle, 0) : ""
                tvPlayInfoText = ((itemJavaLangObjectNull) ? (itemSportsTitleHtml) : (SpannableString.valueOf("")));
                // read item != null ? EventPlanResult.getImageByExpertValue(safeUnbox(item.result)) : 0
                mboundView5Background = ((itemJavaLangObjectNull) ? (itemResultImage) : (0));
        }

        // All views are written together under the same 0x3 guard, so any change rewrites every
        // bound view.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            TextViewBindingAdapter.setText(this.tvDesc, itemIntroduction);
            this.tvDesc.setVisibility(tvDescVisibility);
            // Only the URL is bound; the two extra parameters of the adapter are passed as null.
            ImageViewBindingAdapter.setImageUrl(this.tvImg, tvImgUrl, null, null);
            TextViewBindingAdapter.setText(this.tvName, itemProfessorName);
            TextViewBindingAdapter.setText(this.tvPlayInfo, tvPlayInfoText);
            TextViewBindingAdapter.setText(this.tvTag, itemTag);
            this.tvTag.setVisibility(tvTagVisibility);
            TextViewBindingAdapter.setText(this.tvType, tvTypeText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
