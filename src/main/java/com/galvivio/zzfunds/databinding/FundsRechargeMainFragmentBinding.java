/*
 * View binding for the funds_recharge_main_fragment layout, whose root is a StatusViewLayout.
 * inflate always inflates detached, optionally adds the root to the parent, and then passes it to
 * bind. bind finds each required child by id, wraps the two included button layouts in their own
 * bindings, and throws as soon as an id is absent. The root is stored twice: as rootView for
 * getRoot and as the public statusViewLayout field.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.coin.CoinListView;
import com.galvivio.zzfunds.R;

public final class FundsRechargeMainFragmentBinding implements ViewBinding {
  @NonNull
  private final StatusViewLayout rootView;

  @NonNull
  public final CoinListView coinLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LayoutC2cButtonBinding layoutC2cButton;

  @NonNull
  public final LayoutVnCertificateButtonBinding layoutVnCertificateBtn;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  private FundsRechargeMainFragmentBinding(@NonNull StatusViewLayout rootView,
      @NonNull CoinListView coinLayout, @NonNull FrameLayout content,
      @NonNull LayoutC2cButtonBinding layoutC2cButton,
      @NonNull LayoutVnCertificateButtonBinding layoutVnCertificateBtn,
      @NonNull StatusViewLayout statusViewLayout) {
    this.rootView = rootView;
    this.coinLayout = coinLayout;
    this.content = content;
    this.layoutC2cButton = layoutC2cButton;
    this.layoutVnCertificateBtn = layoutVnCertificateBtn;
    this.statusViewLayout = statusViewLayout;
  }

  @Override
  @NonNull
  public StatusViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsRechargeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsRechargeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching and returning the parent; attaching by hand below
    // means bind always receives the layout root.
    View root = inflater.inflate(R.layout.funds_recharge_main_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsRechargeMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing; the
    // block is left normally only through the return.
    missingId: {
      id = R.id.coinLayout;
      CoinListView coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutC2cButton;
      View layoutC2cButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutC2cButton == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, which looks up that
      // layout's children.
      LayoutC2cButtonBinding binding_layoutC2cButton = LayoutC2cButtonBinding.bind(layoutC2cButton);

      id = R.id.layoutVnCertificateBtn;
      View layoutVnCertificateBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutVnCertificateBtn == null) {
        break missingId;
      }
      LayoutVnCertificateButtonBinding binding_layoutVnCertificateBtn = LayoutVnCertificateButtonBinding.bind(layoutVnCertificateBtn);

      // The root itself serves as the status view; a root of any other type makes this cast throw
      // ClassCastException.
      StatusViewLayout statusViewLayout = (StatusViewLayout) rootView;

      return new FundsRechargeMainFragmentBinding((StatusViewLayout) rootView, coinLayout, content,
          binding_layoutC2cButton, binding_layoutVnCertificateBtn, statusViewLayout);
    }
    // Converts the numeric id into its full resource name for the message; for example, if content
    // is missing, id is still R.id.content and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
