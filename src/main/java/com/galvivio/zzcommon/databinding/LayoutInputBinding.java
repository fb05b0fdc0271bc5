/*
 * Binds the layout_input layout to typed fields for an EditText, two constraint Groups, three
 * ImageViews, four TextViews and two LinearLayouts. inflate builds the layout and hands its root
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * missing; otherwise it passes them all to the private constructor. llAccount is the only view
 * bind does not look up: it is the root LinearLayout itself, so rootView and llAccount hold the
 * same object.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class LayoutInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * These are ConstraintLayout Groups, which bind looks up and requires just like ordinary views.
   */
  @NonNull
  public final Group inputGroup;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectedLogo;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final Group selectGroup;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvSelectedHint;

  @NonNull
  public final TextView tvSelectedName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type (four TextViews, three ImageViews, two Groups), so a
   * reordering at the call in bind would still compile.
   */
  private LayoutInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull Group inputGroup, @NonNull ImageView ivDelete, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSelectedLogo, @NonNull LinearLayout llAccount,
      @NonNull Group selectGroup, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvSelectedHint, @NonNull TextView tvSelectedName, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputGroup = inputGroup;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.ivSelectedLogo = ivSelectedLogo;
    this.llAccount = llAccount;
    this.selectGroup = selectGroup;
    this.titleContainer = titleContainer;
    this.tvSelectedHint = tvSelectedHint;
    this.tvSelectedName = tvSelectedName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the parent only supplies layout params, and the
   * root is added when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here rather than the parent, because attach is false.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputGroup;
      Group inputGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case (ivDelete, iv_select). The id written in bind must
      // match the layout's id, not the camelCase field name.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_selected_logo;
      ImageView ivSelectedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLogo == null) {
        break missingId;
      }

      // The root cannot come from findChildViewById, which looks only below rootView, so it is
      // taken by cast. A root that is not a LinearLayout throws ClassCastException here, before
      // the remaining ids are checked.
      LinearLayout llAccount = (LinearLayout) rootView;

      id = R.id.selectGroup;
      Group selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_selected_hint;
      TextView tvSelectedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedHint == null) {
        break missingId;
      }

      id = R.id.tv_selected_name;
      TextView tvSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutInputBinding((LinearLayout) rootView, editText, inputGroup, ivDelete, ivSelect,
          ivSelectedLogo, llAccount, selectGroup, titleContainer, tvSelectedHint, tvSelectedName,
          tvTip, tvTitle);
    }
    // id holds whichever lookup failed first, for example tvTip when every view before it was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
