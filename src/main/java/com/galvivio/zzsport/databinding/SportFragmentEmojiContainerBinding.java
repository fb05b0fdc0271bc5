/*
 * Gives typed access to the emoji panel views without data binding: inflate builds the layout, and
 * bind looks up seven required children by id and throws if any is absent. bind walks the ids in a
 * fixed order inside a labeled block. Each lookup first stores its id, so a break leaves id naming
 * the first missing view, and that name becomes the exception message. Only a LinearLayout root
 * works, since the root is cast to that type.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

/**
 * Binds sport_fragment_emoji_container. Emoji panel: group tabs (indicator in portrait, a scrolling row in landscape) over the group pages.
 */
public final class SportFragmentEmojiContainerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView deletePortrait;

  @NonNull
  public final android.widget.ImageView emojiTab;

  @NonNull
  public final android.widget.LinearLayout landscapeTabContainer;

  @NonNull
  public final android.widget.HorizontalScrollView landscapeTabScrollView;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  private SportFragmentEmojiContainerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView deletePortrait, @NonNull android.widget.ImageView emojiTab, @NonNull android.widget.LinearLayout landscapeTabContainer, @NonNull android.widget.HorizontalScrollView landscapeTabScrollView, @NonNull android.view.View line, @NonNull net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.deletePortrait = deletePortrait;
    this.emojiTab = emojiTab;
    this.landscapeTabContainer = landscapeTabContainer;
    this.landscapeTabScrollView = landscapeTabScrollView;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned View is the layout's own root. Inflating with
    // attach set to true would return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.sport_fragment_emoji_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEmojiContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deletePortrait;
      // findChildViewById searches the root's descendants; null means no descendant carries this
      // id.
      android.widget.ImageView deletePortrait = ViewBindings.findChildViewById(rootView, id);
      if (deletePortrait == null) {
        break missingId;
      }

      id = R.id.emojiTab;
      android.widget.ImageView emojiTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiTab == null) {
        break missingId;
      }

      id = R.id.landscapeTabContainer;
      android.widget.LinearLayout landscapeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeTabContainer == null) {
        break missingId;
      }

      id = R.id.landscapeTabScrollView;
      android.widget.HorizontalScrollView landscapeTabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeTabScrollView == null) {
        break missingId;
      }

      id = R.id.line;
      android.view.View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      androidx.viewpager2.widget.ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws ClassCastException if the inflated root is
      // not a LinearLayout.
      return new SportFragmentEmojiContainerBinding((android.widget.LinearLayout) rootView, deletePortrait, emojiTab, landscapeTabContainer, landscapeTabScrollView, line, magicIndicator, viewPager2);
    }
    // For example, if magicIndicator is absent, id still holds R.id.magicIndicator from the step
    // that broke out. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
