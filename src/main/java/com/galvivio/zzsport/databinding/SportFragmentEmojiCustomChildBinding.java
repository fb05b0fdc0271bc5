/*
 * Gives typed access to a FrameLayout that must contain a RecyclerView with the recyclerView id.
 * inflate creates the layout and then calls bind, which fails with a NullPointerException naming
 * that id when the child is absent.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

/**
 * Binds sport_fragment_emoji_custom_child. One page of custom emoji.
 */
public final class SportFragmentEmojiCustomChildBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private SportFragmentEmojiCustomChildBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEmojiCustomChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the page root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEmojiCustomChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_emoji_custom_child, parent, false);
    if (attachToParent) {
      // The root is added by hand after an unattached inflate, so bind receives the layout root
      // rather than the parent. parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEmojiCustomChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new SportFragmentEmojiCustomChildBinding((android.widget.FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
