/*
 * Gives typed access to the sport_match_detail_fragment_top_video tree: a ConstraintLayout root
 * holding the frameVideo GestureView. inflate creates the tree, attaches it only on request, and
 * delegates to bind, which finds the GestureView by id or throws NullPointerException carrying the
 * missing id's resource name.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.widget.GestureView;

public final class SportMatchDetailFragmentTopVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureView frameVideo;

  private SportMatchDetailFragmentTopVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureView frameVideo) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportMatchDetailFragmentTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportMatchDetailFragmentTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then calling addView, keeps the parent's layout params; when
    // attachToParent is true the parent must be supplied.
    View root = inflater.inflate(R.layout.sport_match_detail_fragment_top_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportMatchDetailFragmentTopVideoBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break skips the constructor and id is left pointing at frameVideo
    // for the error text.
    missingId: {
      id = R.id.frameVideo;
      // The found view is assigned to a GestureView without a check, so the view under this id
      // must be of that type.
      GestureView frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SportMatchDetailFragmentTopVideoBinding((ConstraintLayout) rootView, frameVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
