/*
 * Finds the three child views of the red envelope dialog layout by id and wraps them, together
 * with the root ConstraintLayout, in one object. inflate builds the view tree and passes it to
 * bind, and bind checks that each required child exists, failing at once with the missing resource
 * name if one does not.
 */
package com.galvivio.zzsport.databinding;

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

import com.galvivio.zzsport.R;

public final class SportRedEnvelopeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnvelope;

  @NonNull
  public final TextView tvMoney;

  private SportRedEnvelopeDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivEnvelope, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEnvelope = ivEnvelope;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRedEnvelopeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params of the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRedEnvelopeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always receives
    // the layout root itself; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_red_envelope_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRedEnvelopeDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of the labeled block while id still holds the id just looked
    // up, so the error below names the first child that was not found, for example ivEnvelope when
    // ivClose is present and ivEnvelope is not.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEnvelope;
      ImageView ivEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new SportRedEnvelopeDialogFragmentBinding((ConstraintLayout) rootView, ivClose,
          ivEnvelope, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
