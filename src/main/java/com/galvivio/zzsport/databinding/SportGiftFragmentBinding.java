/*
 * Exposes the gift panel's content view and close button from sport_gift_fragment, with no
 * bindable variable. The constructor stores both views as given by the subclass, which locates
 * them in the inflated layout. Every static factory resolves to ViewDataBinding.inflateInternal or
 * bind with this layout id and the default or a supplied component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * Holder for sport_gift_fragment. Gift panel of the live room with its close button.
 */
public abstract class SportGiftFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it holds the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final com.galvivio.zzsport.widget.live.GiftContentView giftContentView;

  /**
   * The close button. Any click handling is attached outside this binding.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * _localFieldCount is the number of observable slots that the subclass may register.
   */
  protected SportGiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galvivio.zzsport.widget.live.GiftContentView giftContentView, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftContentView = giftContentView;
    this.ivClose = ivClose;
  }

  @NonNull
  public static SportGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the returned binding to sport_gift_fragment.
    return ViewDataBinding.<SportGiftFragmentBinding>inflateInternal(inflater, R.layout.sport_gift_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SportGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportGiftFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<SportGiftFragmentBinding>inflateInternal(inflater, R.layout.sport_gift_fragment, null, false, component);
  }

  public static SportGiftFragmentBinding bind(@NonNull View view) {
    // Uses the default component for the bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportGiftFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from sport_gift_fragment, or the cast fails.
    return (SportGiftFragmentBinding)bind(component, view, R.layout.sport_gift_fragment);
  }
}
