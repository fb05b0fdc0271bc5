/*
 * Holds typed references to the views of sport_layout_follow_order: a FrameLayout root with a
 * content container, a close image, a title text and a RecyclerView. The inflate methods build the
 * view tree and hand it to bind. bind looks up each required child by id and either returns a
 * binding or throws, naming the first id it could not find.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportLayoutFollowOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout followOrderView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView playName;

  @NonNull
  public final RecyclerView recyclerView;

  private SportLayoutFollowOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout followOrderView,
      @NonNull ImageView imgClose, @NonNull TextView playName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.followOrderView = followOrderView;
    this.imgClose = imgClose;
    this.playName = playName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportLayoutFollowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportLayoutFollowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. Attaching
    // happens below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_layout_follow_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportLayoutFollowOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root itself is the follow order view, so it needs no lookup and cannot be missing.
      FrameLayout followOrderView = (FrameLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.playName;
      TextView playName = ViewBindings.findChildViewById(rootView, id);
      if (playName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SportLayoutFollowOrderBinding((FrameLayout) rootView, contentContainer,
          followOrderView, imgClose, playName, recyclerView);
    }
    // Reached only through a break. The message carries the resource name of the id that was null,
    // for example the content container id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
