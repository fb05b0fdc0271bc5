/*
 * Wraps the lottery popup layout, whose root is a ConstraintLayout, and exposes its nine named
 * children: two guidelines, an image, two linear layouts, a circular progress bar and three text
 * views. Both inflate overloads build the view tree and hand it to bind. bind resolves every child
 * by id in a fixed order before it calls the private constructor. So every instance holds non-null
 * references to all nine views.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.views.CircleProgressBar;

public final class FundsPopupWindowLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline fundsGuideline;

  @NonNull
  public final Guideline fundsGuideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llInTime;

  @NonNull
  public final LinearLayout llOverTime;

  @NonNull
  public final CircleProgressBar lotteryProgressBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLotteryNumInTime;

  @NonNull
  public final TextView tvLotteryNumOverTime;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private FundsPopupWindowLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline fundsGuideline, @NonNull Guideline fundsGuideline2,
      @NonNull ImageView image, @NonNull LinearLayout llInTime, @NonNull LinearLayout llOverTime,
      @NonNull CircleProgressBar lotteryProgressBar, @NonNull TextView tvCountdown,
      @NonNull TextView tvLotteryNumInTime, @NonNull TextView tvLotteryNumOverTime) {
    this.rootView = rootView;
    this.fundsGuideline = fundsGuideline;
    this.fundsGuideline2 = fundsGuideline2;
    this.image = image;
    this.llInTime = llInTime;
    this.llOverTime = llOverTime;
    this.lotteryProgressBar = lotteryProgressBar;
    this.tvCountdown = tvCountdown;
    this.tvLotteryNumInTime = tvLotteryNumInTime;
    this.tvLotteryNumOverTime = tvLotteryNumOverTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsPopupWindowLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsPopupWindowLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the returned view, and addView attaches it
    // afterwards; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.funds_popup_window_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsPopupWindowLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and breaks
    // out, id names the first missing view and no later views are searched. Example: if llInTime
    // is absent, the funds_guideline, funds_guideline2 and image lookups succeed, id holds
    // R.id.llInTime at the break, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.funds_guideline;
      Guideline fundsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fundsGuideline == null) {
        break missingId;
      }

      id = R.id.funds_guideline2;
      Guideline fundsGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (fundsGuideline2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llInTime;
      LinearLayout llInTime = ViewBindings.findChildViewById(rootView, id);
      if (llInTime == null) {
        break missingId;
      }

      id = R.id.llOverTime;
      LinearLayout llOverTime = ViewBindings.findChildViewById(rootView, id);
      if (llOverTime == null) {
        break missingId;
      }

      id = R.id.lotteryProgressBar;
      CircleProgressBar lotteryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lotteryProgressBar == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvLotteryNumInTime;
      TextView tvLotteryNumInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryNumInTime == null) {
        break missingId;
      }

      id = R.id.tvLotteryNumOverTime;
      TextView tvLotteryNumOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryNumOverTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new FundsPopupWindowLotteryBinding((ConstraintLayout) rootView, fundsGuideline,
          fundsGuideline2, image, llInTime, llOverTime, lotteryProgressBar, tvCountdown,
          tvLotteryNumInTime, tvLotteryNumOverTime);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
