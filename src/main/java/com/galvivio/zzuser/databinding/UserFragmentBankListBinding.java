/*
 * Holds direct references to the views of the user_fragment_bank_list layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout unattached, add it to the parent only
 * when asked, and then call bind. bind looks up seven required views in a fixed order: the confirm
 * button, the empty-state image, the list, the two hint texts, the coin view and the empty-state
 * container. It stops with a NullPointerException naming the first id that is missing, so any
 * binding it returns has every field set. Nothing can be changed after construction.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.coin.CoinListView;
import com.galvivio.zzuser.R;

public final class UserFragmentBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final ImageView imgNoAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBankCardHint;

  @NonNull
  public final TextView tvDeleteTips;

  @NonNull
  public final CoinListView viewCoin;

  @NonNull
  public final ConstraintLayout viewNoAddress;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private UserFragmentBankListBinding(@NonNull LinearLayout rootView,
      @NonNull ZZButton btnComfirm, @NonNull ImageView imgNoAddress,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBankCardHint,
      @NonNull TextView tvDeleteTips, @NonNull CoinListView viewCoin,
      @NonNull ConstraintLayout viewNoAddress) {
    this.rootView = rootView;
    this.btnComfirm = btnComfirm;
    this.imgNoAddress = imgNoAddress;
    this.recyclerView = recyclerView;
    this.tvBankCardHint = tvBankCardHint;
    this.tvDeleteTips = tvDeleteTips;
    this.viewCoin = viewCoin;
    this.viewNoAddress = viewNoAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; the parent is
    // still used to make matching layout params.
    View root = inflater.inflate(R.layout.user_fragment_bank_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBankListBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that failed.
      id = R.id.btnComfirm;
      ZZButton btnComfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnComfirm == null) {
        break missingId;
      }

      id = R.id.imgNoAddress;
      ImageView imgNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAddress == null) {
        break missingId;
      }

      // The id is recyclerView with a capital V, unlike recyclerview in the digital-address
      // layout; each lookup must use its own layout's id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBankCardHint;
      TextView tvBankCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardHint == null) {
        break missingId;
      }

      id = R.id.tvDeleteTips;
      TextView tvDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTips == null) {
        break missingId;
      }

      id = R.id.viewCoin;
      CoinListView viewCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewCoin == null) {
        break missingId;
      }

      id = R.id.viewNoAddress;
      ConstraintLayout viewNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserFragmentBankListBinding((LinearLayout) rootView, btnComfirm, imgNoAddress,
          recyclerView, tvBankCardHint, tvDeleteTips, viewCoin, viewNoAddress);
    }
    // For example, if all views up to tvBankCardHint are found but tvDeleteTips is not, id is
    // R.id.tvDeleteTips, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
