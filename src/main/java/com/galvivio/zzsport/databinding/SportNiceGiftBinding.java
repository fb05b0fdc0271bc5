/*
 * Gives typed access to the views of the sport_nice_gift layout through ViewDataBinding: a
 * ConstraintLayout named container and an ImageView for the secondary gift. Every static bind and
 * inflate entry point ends in either ViewDataBinding.bind or inflateInternal with
 * R.layout.sport_nice_gift, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass, so each cast
 * to this type holds only when the layout id maps to it.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

public abstract class SportNiceGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSecondaryGift;

  /**
   * The views arrive already located, so the constructor only stores them after the superclass
   * records the component, the root and the count of observed local fields.
   */
  protected SportNiceGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivSecondaryGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSecondaryGift = ivSecondaryGift;
  }

  public static SportNiceGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportNiceGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportNiceGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding built for that layout is returned; a view inflated
    // from a different layout makes the cast fail.
    return (SportNiceGiftBinding)bind(component, view, R.layout.sport_nice_gift);
  }

  @Deprecated
  @NonNull
  public static SportNiceGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return (SportNiceGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_nice_gift, root, attachToRoot, component);
  }

  @NonNull
  public static SportNiceGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportNiceGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the returned root view has no parent and the caller must
    // add it to a container.
    return (SportNiceGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_nice_gift, null, false, component);
  }
}
