/*
 * Binds the funds_dialog_reason layout to typed fields: a LinearLayout root holding a confirm
 * TextView and a MaxHeightRecyclerView. Both inflate overloads inflate a fresh root and then call
 * bind, and bind can also be given a root inflated elsewhere. bind resolves the children in a
 * fixed order and throws on the first one it cannot find, so a binding that is returned has both
 * fields set.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.recyclerview.MaxHeightRecyclerView;
import com.galvivio.zzfunds.R;

public final class FundsDialogReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private FundsDialogReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and parent only supplies layout parameters, so root is the
    // layout's own root and not the parent that a true flag would make inflate return; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.funds_dialog_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogReasonBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new FundsDialogReasonBinding((LinearLayout) rootView, btnConfirm, recyclerView);
    }
    // Example: if btnConfirm is found but recyclerView is not, id still holds R.id.recyclerView
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
