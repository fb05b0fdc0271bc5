/*
 * Binds the give-gift toast layout to typed fields: a LinearLayout root holding an image, an inner
 * LinearLayout and a text view. The inflate overloads build the view tree and pass the root to
 * bind. bind finds each child by id in a fixed order and throws on the first one that is absent.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class ViewToastGiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout liearLayout;

  @NonNull
  public final TextView tvText;

  private ViewToastGiveGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout liearLayout, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.liearLayout = liearLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and the parent, if any, only provides layout params
    // here. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toast_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastGiveGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imageView, then liearLayout, then tv_text. A break leaves id at the first
    // missing one, which the throw after the block turns into its resource name.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.liearLayout;
      LinearLayout liearLayout = ViewBindings.findChildViewById(rootView, id);
      if (liearLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with a
      // ClassCastException.
      return new ViewToastGiveGiftBinding((LinearLayout) rootView, imageView, liearLayout, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
