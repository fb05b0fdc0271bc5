/*
 * Holds the views of the sport_pop_data_statement layout: a LinearLayout root and one ImageView
 * for the statement tail. inflate builds the view detached, optionally adds it to the given
 * parent, and always finishes through bind, which locates the ImageView by id and throws when it
 * cannot be found.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportPopDataStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatementTail;

  private SportPopDataStatementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatementTail) {
    this.rootView = rootView;
    this.ivStatementTail = ivStatementTail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPopDataStatementBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on a null lookup so the code after it can build the error from the id
    // of the view that was missing.
    missingId: {
      id = R.id.ivStatementTail;
      ImageView ivStatementTail = ViewBindings.findChildViewById(rootView, id);
      if (ivStatementTail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating a layout with another root type fails here
      // with ClassCastException.
      return new SportPopDataStatementBinding((LinearLayout) rootView, ivStatementTail);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SportPopDataStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPopDataStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens on the
    // next line so root stays the inflated view.
    View root = inflater.inflate(R.layout.sport_pop_data_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
