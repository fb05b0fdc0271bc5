/*
 * Gives typed access to a LinearLayout holding an IndicatorView and a ViewPager2. inflate creates
 * the layout unattached, optionally adds it to the parent, and calls bind. bind checks that both
 * children exist before building the holder. A missing child raises a NullPointerException naming
 * its id.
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
 * Binds sport_fragment_emoji_custom. Custom (picture) emoji group: pages of emoji with a page indicator.
 */
public final class SportFragmentEmojiCustomBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.galvivio.zzcommon.widget.IndicatorView indicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  private SportFragmentEmojiCustomBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.galvivio.zzcommon.widget.IndicatorView indicator, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEmojiCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEmojiCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout root, which bind
    // needs. Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_fragment_emoji_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEmojiCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      com.galvivio.zzcommon.widget.IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        // The indicator is looked up first, so if both children are absent the error names the
        // indicator id.
        break missingId;
      }

      id = R.id.viewPager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SportFragmentEmojiCustomBinding((android.widget.LinearLayout) rootView, indicator, viewPager);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
