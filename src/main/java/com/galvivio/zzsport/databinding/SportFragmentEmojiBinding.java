/*
 * Binds the sport_fragment_emoji layout, a ConstraintLayout root holding an ImageView, an
 * IndicatorView and a ViewPager2, to typed fields. inflate reads the layout unattached, optionally
 * adds it to parent, and passes it to bind. bind finds the three children by id in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galvivio.zzcommon.widget.IndicatorView;
import com.galvivio.zzsport.R;

public final class SportFragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteLandscape;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager2 viewPager;

  private SportFragmentEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteLandscape, @NonNull IndicatorView indicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.deleteLandscape = deleteLandscape;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when given, only shapes the root's layout params, and
    // it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sport_fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEmojiBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the missing view.
    missingId: {
      // The field deleteLandscape maps to the XML id delete_landscape, and the error message uses
      // the XML name.
      id = R.id.delete_landscape;
      ImageView deleteLandscape = ViewBindings.findChildViewById(rootView, id);
      if (deleteLandscape == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new SportFragmentEmojiBinding((ConstraintLayout) rootView, deleteLandscape, indicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
