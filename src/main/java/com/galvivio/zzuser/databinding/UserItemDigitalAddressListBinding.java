/*
 * Gives typed access to the four children of the user_item_digital_address_list layout, ivDelete
 * plus the TextViews tvAddress, tvAlias and tvProtocol, under a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind checks each child by id in order and throws
 * NullPointerException naming the first id it cannot find.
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

public final class UserItemDigitalAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvProtocol;

  private UserItemDigitalAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvAddress, @NonNull TextView tvAlias,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvAddress = tvAddress;
    this.tvAlias = tvAlias;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemDigitalAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemDigitalAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root;
    // attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.user_item_digital_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemDigitalAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a failed search and the break, the
    // error path reports exactly that id. Views found before the failure are discarded.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast of rootView to ConstraintLayout
      // throws ClassCastException if the root has another type.
      return new UserItemDigitalAddressListBinding((ConstraintLayout) rootView, ivDelete, tvAddress,
          tvAlias, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
