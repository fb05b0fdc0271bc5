/*
 * Binds the item_eletronic layout to typed references: a CardView root, two ImageViews and a
 * TextView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order, stops at the first one absent and reports it by
 * resource name. The binding holds nothing but these final references.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzentertainment.R;

public final class ItemEletronicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView rcivContent;

  @NonNull
  public final TextView tvGameName;

  private ItemEletronicBinding(@NonNull CardView rootView, @NonNull ImageView ivTop,
      @NonNull ImageView rcivContent, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rcivContent = rcivContent;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEletronicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEletronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, so bind gets
    // the layout's own root. The parent still supplies layout params, and attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.item_eletronic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEletronicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rciv_content;
      ImageView rcivContent = ViewBindings.findChildViewById(rootView, id);
      if (rcivContent == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type makes bind throw
      // ClassCastException.
      return new ItemEletronicBinding((CardView) rootView, ivTop, rcivContent, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
