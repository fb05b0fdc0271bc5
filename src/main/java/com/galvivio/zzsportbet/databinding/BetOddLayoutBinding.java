/*
 * Wraps the views of bet_odd_layout (a Lottie animation and two TextViews). inflate adds the
 * layout's views into a required parent and then binds from that parent, so the parent itself
 * becomes the root.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzsportbet.R;

public final class BetOddLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView oddLottie;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvSymbol;

  private BetOddLayoutBinding(@NonNull View rootView, @NonNull LottieAnimationView oddLottie,
      @NonNull TextView tvOdd, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.oddLottie = oddLottie;
    this.tvOdd = tvOdd;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BetOddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are added straight into it and looked up there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bet_odd_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BetOddLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order; the first one that fails breaks out with id still naming the missing
    // view.
    missingId: {
      id = R.id.oddLottie;
      LottieAnimationView oddLottie = ViewBindings.findChildViewById(rootView, id);
      if (oddLottie == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      TextView tvOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new BetOddLayoutBinding(rootView, oddLottie, tvOdd, tvSymbol);
    }
    // The missing id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
