/*
 * Binds a header layout: a FrameLayout root holding a LinearLayout and a TextView. inflate
 * produces the root, attaches it only when asked and calls bind. bind looks up the two children by
 * their IDs ll_odds and tv_menu and casts the root after both are found.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class MatchMsgNavItemHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOdds;

  @NonNull
  public final TextView tvMenu;

  private MatchMsgNavItemHeadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llOdds,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.llOdds = llOdds;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchMsgNavItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attachToParent is false and the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchMsgNavItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_msg_nav_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchMsgNavItemHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Field names differ from the IDs; a missing ll_odds gives a message ending in id/ll_odds,
      // not llOdds.
      id = R.id.ll_odds;
      LinearLayout llOdds = ViewBindings.findChildViewById(rootView, id);
      if (llOdds == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new MatchMsgNavItemHeadBinding((FrameLayout) rootView, llOdds, tvMenu);
    }
    // Runs only after a break, so id is always one of the two IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
