/*
 * Binds the views of layout_input_password into an existing parent. inflate adds the layout's
 * views under that parent, and the binding then uses the parent itself as its root. bind requires
 * the eye ImageView and a ZZEditText, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.ZZEditText;

public final class LayoutInputPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ZZEditText zzEditText;

  private LayoutInputPasswordBinding(@NonNull View rootView, @NonNull ImageView ivEye,
      @NonNull ZZEditText zzEditText) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.zzEditText = zzEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, because the parent becomes the binding's root.
   */
  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so a null parent is rejected
    // here before inflate can use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_input_password, parent);
    // bind searches the parent rather than the inflated views alone. A child already inside parent
    // that carries the same id and comes earlier in parent's children is returned instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutInputPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.zzEditText;
      ZZEditText zzEditText = ViewBindings.findChildViewById(rootView, id);
      if (zzEditText == null) {
        break missingId;
      }

      // rootView stays a plain View: either the parent given to inflate or whatever view bind was
      // called with.
      return new LayoutInputPasswordBinding(rootView, ivEye, zzEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
