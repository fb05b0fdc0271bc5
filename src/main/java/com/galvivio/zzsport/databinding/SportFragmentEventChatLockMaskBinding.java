/*
 * Binding class for layout R.layout.sport_fragment_event_chat_lock_mask. It exposes no view fields
 * and no variables, so it serves only to inflate or wrap that layout through the ViewDataBinding
 * machinery. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and
 * each bind overload ends in the base bind. When no component is given, the overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

public abstract class SportFragmentEventChatLockMaskBinding extends ViewDataBinding {
  protected SportFragmentEventChatLockMaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed straight through, since this class declares no observable fields
    // of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SportFragmentEventChatLockMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentEventChatLockMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportFragmentEventChatLockMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean the inflated tree is returned detached.
    return ViewDataBinding.<SportFragmentEventChatLockMaskBinding>inflateInternal(inflater, R.layout.sport_fragment_event_chat_lock_mask, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SportFragmentEventChatLockMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SportFragmentEventChatLockMaskBinding>inflateInternal(inflater, R.layout.sport_fragment_event_chat_lock_mask, root, attachToRoot, bindingComponent);
  }

  public static SportFragmentEventChatLockMaskBinding bind(@NonNull View view) {
    // view should already be the root of sport_fragment_event_chat_lock_mask; it is wrapped rather
    // than re-inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentEventChatLockMaskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SportFragmentEventChatLockMaskBinding)bind(bindingComponent, view, R.layout.sport_fragment_event_chat_lock_mask);
  }
}
