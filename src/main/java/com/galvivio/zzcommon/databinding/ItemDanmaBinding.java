/*
 * Binds item_danma, a ConstraintLayout holding one TextView, danmaContent. inflate creates the
 * tree without attaching it, adds it to the parent only on request and passes it to bind, which
 * requires the TextView to be present before building the binding.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class ItemDanmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, never taken from the root itself.
   */
  @NonNull
  public final TextView danmaContent;

  private ItemDanmaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView danmaContent) {
    this.rootView = rootView;
    this.danmaContent = danmaContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the root is added at most once, by the explicit call below.
    View root = inflater.inflate(R.layout.item_danma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.danmaContent;
      TextView danmaContent = ViewBindings.findChildViewById(rootView, id);
      if (danmaContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws a ClassCastException.
      return new ItemDanmaBinding((ConstraintLayout) rootView, danmaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
