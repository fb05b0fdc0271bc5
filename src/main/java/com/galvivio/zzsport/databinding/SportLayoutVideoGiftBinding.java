/*
 * Holds typed references to the sport_layout_video_gift view tree: its ConstraintLayout root and
 * the channelContainer LinearLayout. inflate builds the tree, optionally adds it to a parent, and
 * hands it to bind, which looks the child up by id and throws NullPointerException naming the
 * resource when it is absent.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportLayoutVideoGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout channelContainer;

  private SportLayoutVideoGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout channelContainer) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportLayoutVideoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportLayoutVideoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and the attach
    // happens explicitly afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_layout_video_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportLayoutVideoGiftBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that failed, so the exception names exactly that view.
    missingId: {
      id = R.id.channelContainer;
      LinearLayout channelContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new SportLayoutVideoGiftBinding((ConstraintLayout) rootView, channelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
