/*
 * Binds the sport_fragment_emoji_child layout, a ConstraintLayout root with an AppCompatTextView
 * and a RecyclerView, to typed fields. It follows the same path: inflate without attaching,
 * optionally add to parent, then bind. bind needs both children, checks checkEmoji before
 * recyclerView, and names the first missing one in a NullPointerException.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportFragmentEmojiChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  private SportFragmentEmojiChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkEmoji, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkEmoji = checkEmoji;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEmojiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEmojiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_fragment_emoji_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEmojiChildBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkEmoji;
      AppCompatTextView checkEmoji = ViewBindings.findChildViewById(rootView, id);
      if (checkEmoji == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Reached only once checkEmoji was found; if recyclerView is missing, id now holds
      // R.id.recyclerView for the error below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SportFragmentEmojiChildBinding((ConstraintLayout) rootView, checkEmoji,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
