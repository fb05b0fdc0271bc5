/*
 * Wraps bet_view_inupt_layout, whose root is a LinearLayout holding an input field, two ImageViews
 * and a limit TextView. inflate creates the root and attaches it only on request, then bind checks
 * the required children and builds the holder. inputContainer and rootView are the same view.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.widget.BetEditText;

public final class BetViewInuptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetEditText etInput;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvLimit;

  private BetViewInuptLayoutBinding(@NonNull LinearLayout rootView, @NonNull BetEditText etInput,
      @NonNull LinearLayout inputContainer, @NonNull ImageView ivCoinIcon,
      @NonNull ImageView ivDelete, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputContainer = inputContainer;
    this.ivCoinIcon = ivCoinIcon;
    this.ivDelete = ivDelete;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetViewInuptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetViewInuptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so LayoutInflater can build layout params for
    // the root from it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.bet_view_inupt_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetViewInuptLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      BetEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // No lookup is needed: the container is the root itself. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout inputContainer = (LinearLayout) rootView;

      id = R.id.ivCoinIcon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      return new BetViewInuptLayoutBinding((LinearLayout) rootView, etInput, inputContainer,
          ivCoinIcon, ivDelete, tvLimit);
    }
    // Reached only when a lookup failed; id holds the first missing view, in the order etInput,
    // ivCoinIcon, ivDelete, tvLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
