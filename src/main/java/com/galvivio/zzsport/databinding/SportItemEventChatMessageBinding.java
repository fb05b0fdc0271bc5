/*
 * Typed binding for a chat message row that holds an assist icon, a container, a title text and a
 * web view, bound to a single MsgBean variable. Its static inflate and bind factories all use
 * R.layout.sport_item_event_chat_message, with either the caller's component or DataBindingUtil's
 * default one. setItem is abstract, so the concrete subclass decides what reaches the views.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.eventData.model.message.MsgBean;
import com.galvivio.zzsport.R;

public abstract class SportItemEventChatMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView ivChatAssist;
    @NonNull
    public final ConstraintLayout llChatContainer;
    @NonNull
    public final TextView tvTitle;
    /**
     * No binding expression writes to this web view; the field only exposes the view.
     */
    @NonNull
    public final WebView wvAssistContent;
    // variables
    @Bindable
    protected MsgBean mItem;

    /**
     * The concrete subclass passes 0 for _localFieldCount, so no observable fields are watched.
     */
    protected SportItemEventChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivChatAssist
            , ConstraintLayout llChatContainer
            , TextView tvTitle
            , WebView wvAssistContent
    ) {
        // The super constructor runs before the four final view fields are assigned from the
        // subclass's mapped array.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChatAssist = ivChatAssist;
        this.llChatContainer = llChatContainer;
        this.tvTitle = tvTitle;
        this.wvAssistContent = wvAssistContent;
    }

    @NonNull
    public static SportItemEventChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportItemEventChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportItemEventChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned unattached.
        return (SportItemEventChatMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sport_item_event_chat_message, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SportItemEventChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SportItemEventChatMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sport_item_event_chat_message, root, attachToRoot, bindingComponent);
    }

    public static SportItemEventChatMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportItemEventChatMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for this layout id being a
        // SportItemEventChatMessageBinding.
        return (SportItemEventChatMessageBinding) bind(bindingComponent, view, R.layout.sport_item_event_chat_message);
    }

    public abstract void setItem(@Nullable MsgBean Item);

    /**
     * Returns the last item passed to setItem, and null before any.
     */
    @Nullable
    public MsgBean getItem() {
        return mItem;
    }

}
