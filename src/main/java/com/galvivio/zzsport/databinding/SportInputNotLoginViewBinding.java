/*
 * Holds typed references to the views of the sport_input_not_login_view layout: inflate creates
 * the layout and hands it to bind, which checks that the required child exists before building the
 * binding.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

/**
 * A view binding class for the resource sport_input_not_login_view.xml.
 */
public final class SportInputNotLoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final TextView tvChatNotLogin;

  private SportInputNotLoginViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotLogin, @NonNull TextView tvChatNotLogin) {
    this.rootView = rootView;
    this.llNotLogin = llNotLogin;
    this.tvChatNotLogin = tvChatNotLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportInputNotLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportInputNotLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params; it is
    // added explicitly below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_input_not_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportInputNotLoginViewBinding bind(@NonNull View rootView) {
    // The root itself serves as llNotLogin, so both fields refer to the same LinearLayout; a root
    // of any other type fails this cast with ClassCastException.
    LinearLayout llNotLogin = (LinearLayout) rootView;

    int id;
    // A missing child breaks out of this block with id still holding the failed lookup, so the
    // exception below names the missing resource.
    missingId: {
      id = R.id.tv_chat_not_login;
      TextView tvChatNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNotLogin == null) {
        break missingId;
      }

      return new SportInputNotLoginViewBinding((LinearLayout) rootView, llNotLogin, tvChatNotLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
