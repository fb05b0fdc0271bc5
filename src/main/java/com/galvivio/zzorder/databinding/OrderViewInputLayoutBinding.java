/*
 * View binding for order_view_input_layout, with a LinearLayout root, an EditText, and coin icon
 * and delete images. inflate inflates without attaching, adds the root to the parent when asked,
 * and passes it to bind. bind looks up the three children by id and uses the root itself as
 * inputContainer. A missing child throws NullPointerException naming the first absent id, in the
 * order etInput, ivCoinIcon, ivDelete.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzorder.R;

public final class OrderViewInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivDelete;

  private OrderViewInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout inputContainer, @NonNull ImageView ivCoinIcon,
      @NonNull ImageView ivDelete) {
    // rootView and inputContainer refer to the same view, so either can be used for root-level
    // changes.
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputContainer = inputContainer;
    this.ivCoinIcon = ivCoinIcon;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.order_view_input_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewInputLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the missing view's id.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // inputContainer is the root itself, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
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

      return new OrderViewInputLayoutBinding((LinearLayout) rootView, etInput, inputContainer,
          ivCoinIcon, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
