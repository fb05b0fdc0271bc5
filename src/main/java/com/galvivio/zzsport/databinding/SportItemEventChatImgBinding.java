/*
 * Declares the typed binding for the image variant of a chat row: final fields for eight views,
 * three @Bindable variables (edit mode, item, delete) and static factories. Every inflate overload
 * inflates R.layout.sport_item_event_chat_img through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view already inflated from that layout. The non-deprecated overloads
 * only add DataBindingUtil's default component. The setters are abstract, so the concrete subclass
 * decides how each value reaches the views, and the getters here return whatever was last stored.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

public abstract class SportItemEventChatImgBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final View firstLine;
    @NonNull
    public final ImageView img;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivExclusiveTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVip;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout llChatContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    // variables
    @Bindable
    protected Boolean mIsEditMode;
    @Bindable
    protected com.galvivio.zzcommon.source.eventData.model.message.MsgBean mItem;
    @Bindable
    protected Boolean mIsDelete;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The image row's
     * subclass passes 0, so it registers no field-change callbacks.
     */
    protected SportItemEventChatImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , View firstLine
        , ImageView img
        , androidx.appcompat.widget.AppCompatImageView ivExclusiveTitle
        , androidx.appcompat.widget.AppCompatImageView ivTitle
        , androidx.appcompat.widget.AppCompatImageView ivVip
        , com.nex3z.flowlayout.FlowLayout llChatContainer
        , androidx.appcompat.widget.AppCompatTextView tvContent
    ) {
        // The super constructor runs first, then each view, already cast by the subclass from its
        // mapped array, is stored once in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.firstLine = firstLine;
        this.img = img;
        this.ivExclusiveTitle = ivExclusiveTitle;
        this.ivTitle = ivTitle;
        this.ivVip = ivVip;
        this.llChatContainer = llChatContainer;
        this.tvContent = tvContent;
    }

    public abstract void setIsEditMode(@Nullable Boolean IsEditMode);

    /**
     * Returns only what the last setter stored, and null before any value is set.
     */
    @Nullable
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setItem(@Nullable com.galvivio.zzcommon.source.eventData.model.message.MsgBean Item);

    @Nullable
    public com.galvivio.zzcommon.source.eventData.model.message.MsgBean getItem() {
        return mItem;
    }

    public abstract void setIsDelete(@Nullable Boolean IsDelete);

    @Nullable
    public Boolean getIsDelete() {
        return mIsDelete;
    }

    @NonNull
    public static SportItemEventChatImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportItemEventChatImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportItemEventChatImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding class that is registered for
        // this layout id.
        return (SportItemEventChatImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sport_item_event_chat_img, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SportItemEventChatImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SportItemEventChatImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sport_item_event_chat_img, root, attachToRoot, bindingComponent);
    }

    /**
     * The view passed in must be the root of sport_item_event_chat_img.
     */
    public static SportItemEventChatImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportItemEventChatImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SportItemEventChatImgBinding) bind(bindingComponent, view, R.layout.sport_item_event_chat_img);
    }

}
