/*
 * Binds the view_home_title_new layout, a LinearLayout root with two required children: a balance
 * view and a message roll view, both from the shared widget module. inflate creates the tree and
 * passes it to bind. bind resolves both children by id before it casts the root and runs the
 * private constructor.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;
import com.galvivio.zzcommon.newui.widget.wallet.ZZBalanceViewNew;
import com.galvivio.zzcommon.widget.homeTitle.MessageRollView;

public final class ViewHomeTitleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZBalanceViewNew balanceView;

  @NonNull
  public final MessageRollView messageRollView;

  private ViewHomeTitleNewBinding(@NonNull LinearLayout rootView,
      @NonNull ZZBalanceViewNew balanceView, @NonNull MessageRollView messageRollView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.messageRollView = messageRollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets layout params but
    // is still what the call returns. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTitleNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balanceView;
      ZZBalanceViewNew balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.messageRollView;
      MessageRollView messageRollView = ViewBindings.findChildViewById(rootView, id);
      if (messageRollView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new ViewHomeTitleNewBinding((LinearLayout) rootView, balanceView, messageRollView);
    }
    // id is the one that failed, for example R.id.messageRollView when the balance view was found
    // but the roll view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
