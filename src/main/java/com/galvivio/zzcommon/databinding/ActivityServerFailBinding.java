/*
 * Binds the server-failure layout, whose root view is itself a SportMaintainView, so no child
 * lookups are needed. inflate inflates the layout and passes the root to bind, which checks for
 * null and casts. The same object is stored as both the private root and the public
 * sportMaintainView field.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.maintain.SportMaintainView;

public final class ActivityServerFailBinding implements ViewBinding {
  @NonNull
  private final SportMaintainView rootView;

  @NonNull
  public final SportMaintainView sportMaintainView;

  private ActivityServerFailBinding(@NonNull SportMaintainView rootView,
      @NonNull SportMaintainView sportMaintainView) {
    this.rootView = rootView;
    this.sportMaintainView = sportMaintainView;
  }

  @Override
  @NonNull
  public SportMaintainView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // false, the returned root stays detached.
    View root = inflater.inflate(R.layout.activity_server_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerFailBinding bind(@NonNull View rootView) {
    // Fails with an explicit message before the cast. A non-null view of a different class fails
    // at the cast instead, with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SportMaintainView sportMaintainView = (SportMaintainView) rootView;

    return new ActivityServerFailBinding((SportMaintainView) rootView, sportMaintainView);
  }
}
