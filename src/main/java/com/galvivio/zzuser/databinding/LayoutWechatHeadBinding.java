/*
 * Wraps a layout whose only referenced view is its LinearLayout root, so binding is just a null
 * check and a cast. Inflate inflates unattached, optionally adds the root to the given parent and
 * then binds it.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzuser.R;

public final class LayoutWechatHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWechatHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWechatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWechatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself; if attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_wechat_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWechatHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new LayoutWechatHeadBinding((LinearLayout) rootView);
  }
}
