/*
 * Binds the nickname update layout: a LinearLayout root holding a ZZEditText input, a
 * question-mark image, a text label and a ZZButton. inflate builds the view tree detached, adds it
 * to the parent only when asked, and passes it to bind. bind resolves the four children in order
 * and throws if any is absent.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzuser.R;

public final class UserLayoutUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZEditText inputLayout;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final TextView tvVnNickname;

  @NonNull
  public final ZZButton zzButton;

  private UserLayoutUpdateNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ZZEditText inputLayout, @NonNull AppCompatImageView ivQuestion,
      @NonNull TextView tvVnNickname, @NonNull ZZButton zzButton) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.ivQuestion = ivQuestion;
    this.tvVnNickname = tvVnNickname;
    this.zzButton = zzButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // inflated root is still what gets returned. The addView below attaches the view if requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_layout_update_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutUpdateNicknameBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the last looked-up id is reported.
    int id;
    // Lookups run in the order input, question icon, label, button, and id is updated before each
    // one. For example, if the first three views are present and zzButton is missing, the error
    // reports R.id.zzButton.
    missingId: {
      id = R.id.inputLayout;
      ZZEditText inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_vn_nickname;
      TextView tvVnNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvVnNickname == null) {
        break missingId;
      }

      id = R.id.zzButton;
      ZZButton zzButton = ViewBindings.findChildViewById(rootView, id);
      if (zzButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to LinearLayout.
      return new UserLayoutUpdateNicknameBinding((LinearLayout) rootView, inputLayout, ivQuestion,
          tvVnNickname, zzButton);
    }
    // getResourceName turns the failing id into a readable name, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
