/*
 * Binds the single RecyclerView of the view_option_choose layout, which sits under a LinearLayout
 * root. The inflate methods create the layout detached, optionally add it to a parent, and pass it
 * to bind. bind returns the binding or throws with the missing id's resource name.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;

public final class ViewOptionChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionReyclerView;

  private ViewOptionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView optionReyclerView) {
    this.rootView = rootView;
    this.optionReyclerView = optionReyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root that bind casts; attaching to parent
    // happens only afterwards.
    View root = inflater.inflate(R.layout.view_option_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionChooseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.optionReyclerView;
      RecyclerView optionReyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionReyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewOptionChooseBinding((LinearLayout) rootView, optionReyclerView);
    }
    // With only one lookup, id can only be R.id.optionReyclerView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
