/*
 * Holds direct references to the views of the user_digital_adress_list_fragment layout, whose root
 * is a ScrollView. Both inflate overloads inflate the layout unattached, add it to the parent only
 * when asked, and then pass the root to bind. bind looks up eight child views by id in a fixed
 * order and stops at the first one that is absent, so a binding is returned only when every field
 * is non-null. After construction the fields never change; callers read them directly and get the
 * root through getRoot.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public final class UserDigitalAdressListFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ZZButton btnAdd;

  @NonNull
  public final ImageView imgNoAddress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDeleteTips;

  @NonNull
  public final TextView tvpixHint;

  @NonNull
  public final LinearLayout vList;

  @NonNull
  public final CoinListView viewCoin;

  @NonNull
  public final ConstraintLayout viewNoAddress;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null.
   */
  private UserDigitalAdressListFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ZZButton btnAdd, @NonNull ImageView imgNoAddress,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDeleteTips,
      @NonNull TextView tvpixHint, @NonNull LinearLayout vList, @NonNull CoinListView viewCoin,
      @NonNull ConstraintLayout viewNoAddress) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.imgNoAddress = imgNoAddress;
    this.recyclerview = recyclerview;
    this.tvDeleteTips = tvDeleteTips;
    this.tvpixHint = tvpixHint;
    this.vList = vList;
    this.viewCoin = viewCoin;
    this.viewNoAddress = viewNoAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDigitalAdressListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDigitalAdressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching: with true the inflater would return the
    // parent rather than the layout root. The parent is still passed so the root gets layout
    // params that match it.
    View root = inflater.inflate(R.layout.user_digital_adress_list_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDigitalAdressListFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id is reported.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing; id
      // always holds the id of the lookup in progress.
      id = R.id.btnAdd;
      ZZButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.imgNoAddress;
      ImageView imgNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAddress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvDeleteTips;
      TextView tvDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTips == null) {
        break missingId;
      }

      id = R.id.tvpixHint;
      TextView tvpixHint = ViewBindings.findChildViewById(rootView, id);
      if (tvpixHint == null) {
        break missingId;
      }

      id = R.id.vList;
      LinearLayout vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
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

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new UserDigitalAdressListFragmentBinding((ScrollView) rootView, btnAdd, imgNoAddress,
          recyclerview, tvDeleteTips, tvpixHint, vList, viewCoin, viewNoAddress);
    }
    // Reached only through a break, so id is the id of the first view not found. For example, if
    // btnAdd and imgNoAddress are found but recyclerview is not, id is R.id.recyclerview, and
    // getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
