/*
 * Gives typed access to the seven children of the user_item_bank_list layout, two ImageViews and
 * five TextViews, under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind looks each child up by id in a fixed order and builds the binding only once all are
 * found. The first id that cannot be found ends the search and is named in a NullPointerException.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzuser.R;

public final class UserItemBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvChecking;

  private UserItemBankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivDelete, @NonNull TextView tv1, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardType, @NonNull TextView tvChecking) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivDelete = ivDelete;
    this.tv1 = tv1;
    this.tvBankName = tvBankName;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
    this.tvChecking = tvChecking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that passes no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent shape the root's layout params;
    // the explicit addView attaches it only on request.
    View root = inflater.inflate(R.layout.user_item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBankListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, ivBank first and tvChecking last. If, for example, tvCardNum is
    // absent, id still holds R.id.tvCardNum when the block is left, and its resource name goes
    // into the message.
    missingId: {
      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvChecking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to ConstraintLayout, so a
      // layout whose top view is another type fails here.
      return new UserItemBankListBinding((ConstraintLayout) rootView, ivBank, ivDelete, tv1,
          tvBankName, tvCardNum, tvCardType, tvChecking);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
