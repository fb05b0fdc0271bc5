/*
 * Binds the views of layout_input_password_v2 into an existing parent, with that parent serving as
 * the binding's root. inflate attaches the layout's views under the parent and then calls bind on
 * the parent. bind finds the eye ImageView and a ZZEditTextV2 by id and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.galvivio.zzcommon.widget.ZZEditTextV2;

public final class LayoutInputPasswordV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ZZEditTextV2 zzEditText;

  private LayoutInputPasswordV2Binding(@NonNull View rootView, @NonNull ImageView ivEye,
      @NonNull ZZEditTextV2 zzEditText) {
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
   * parent is required because the layout is attached into it and the parent itself becomes the
   * root.
   */
  @NonNull
  public static LayoutInputPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check turns a null parent into a NullPointerException named "parent", because
    // the annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_input_password_v2, parent);
    // Lookups run over all of parent's children, so an earlier child of parent that already uses
    // ivEye or zzEditText as its id wins over the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LayoutInputPasswordV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.zzEditText;
      // The zzEditText id is shared with the non-V2 layout, but here the found view is assigned to
      // ZZEditTextV2. The view in this layout must be of that type.
      ZZEditTextV2 zzEditText = ViewBindings.findChildViewById(rootView, id);
      if (zzEditText == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding is built around rootView exactly as it was given.
      return new LayoutInputPasswordV2Binding(rootView, ivEye, zzEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
