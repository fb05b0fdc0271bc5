/*
 * Holds typed references to the home game item layout: its LinearLayout root and the RecyclerView
 * inside it. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the RecyclerView by id and either returns a binding or throws, naming the id it did not find.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzentertainment.R;

public final class HomeItemHomeGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeGameItemRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeItemHomeGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeGameItemRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeGameItemRoot = homeGameItemRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; the view
    // is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeGameBinding bind(@NonNull View rootView) {
    // homeGameItemRoot is the root view itself, so it and getRoot() return the same object; a root
    // that is not a LinearLayout fails here with ClassCastException.
    LinearLayout homeGameItemRoot = (LinearLayout) rootView;

    int id;
    // A break leaves the labeled block, skips the return and falls to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HomeItemHomeGameBinding((LinearLayout) rootView, homeGameItemRoot, recyclerView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
