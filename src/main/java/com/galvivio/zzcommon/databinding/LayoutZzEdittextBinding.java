/*
 * Binds the edit-text layout, whose views are inflated straight into a caller-supplied parent,
 * exposing the input field, delete icon and hint text. inflate adds the layout's views to parent,
 * then passes that same parent to bind, so getRoot returns the parent itself. bind finds all three
 * children before it constructs the binding.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class LayoutZzEdittextBinding implements ViewBinding {
  /**
   * Plain View because it is whatever bind received; after inflate it is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvHint;

  private LayoutZzEdittextBinding(@NonNull View rootView, @NonNull EditText etInput,
      @NonNull ImageView ivDelete, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZzEdittextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so it still names the failed view after the break; with only
      // tvHint absent, the message ends in id/tvHint.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutZzEdittextBinding(rootView, etInput, ivDelete, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutZzEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the views to parent, and its return value is not needed.
    inflater.inflate(R.layout.layout_zz_edittext, parent);
    return bind(parent);
  }
}
