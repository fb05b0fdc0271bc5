/*
 * Binds the six children of the view_common_input layout, which brings no root of its own. inflate
 * adds the layout's views straight into the given parent, and that parent then serves as the
 * binding's root. bind looks up each child by id and passes all of them to the private
 * constructor, or throws naming the first id it could not find.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;

public final class ViewCommonInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivIsShow;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInputPre;

  @NonNull
  public final TextView viewLine;

  private ViewCommonInputBinding(@NonNull View rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClean, @NonNull ImageView ivIsShow, @NonNull TextView tvHint,
      @NonNull TextView tvInputPre, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClean = ivClean;
    this.ivIsShow = ivIsShow;
    this.tvHint = tvHint;
    this.tvInputPre = tvInputPre;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory since the inflated views have nowhere else to go; a null parent
    // fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent, so the children become children of parent and the
    // returned view is not needed. Binding parent afterwards finds them by id.
    inflater.inflate(R.layout.view_common_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonInputBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_is_show;
      ImageView ivIsShow = ViewBindings.findChildViewById(rootView, id);
      if (ivIsShow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_input_pre;
      TextView tvInputPre = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPre == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Requested as a TextView, so the view carrying this id in the layout must be a TextView or
      // a subclass of it.
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewCommonInputBinding(rootView, etInput, ivClean, ivIsShow, tvHint, tvInputPre,
          viewLine);
    }
    // The name of the first id whose lookup returned null, so the message points at the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
