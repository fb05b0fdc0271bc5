/*
 * Wraps the yy_view_toast layout in a ViewBinding whose root is a CardView holding one TextView.
 * bind casts the root first and then requires tvToast. The root is exposed both as getRoot and as
 * cardRoot.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class YyViewToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvToast;

  private YyViewToastBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YyViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the add is done separately.
    View root = inflater.inflate(R.layout.yy_view_toast, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyViewToastBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a CardView throws ClassCastException
      // even when tvToast exists.
      CardView cardRoot = (CardView) rootView;

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new YyViewToastBinding((CardView) rootView, cardRoot, tvToast);
    }
    // Only tvToast can be missing here, so the message ends with ":id/tvToast".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
