/*
 * Binds the bottom button row of a dialog: negative and positive text buttons and two divider
 * views. The layout is inflated straight into a required parent, and bind then searches that
 * parent for the four children. The binding root is therefore the parent itself rather than a view
 * of its own. bind can equally take any view that already contains these children.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;

public final class DialogCommonBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDialogBtnDivider;

  private DialogCommonBottomBinding(@NonNull View rootView, @NonNull TextView tvDialogNegative,
      @NonNull TextView tvDialogPositive, @NonNull View viewBottomDivider,
      @NonNull View viewDialogBtnDivider) {
    this.rootView = rootView;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDialogBtnDivider = viewDialogBtnDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is stopped here with the message
    // "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not needed,
    // since bind searches parent directly.
    inflater.inflate(R.layout.dialog_common_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogCommonBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    missingId: {
      id = R.id.tvDialogNegative;
      TextView tvDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNegative == null) {
        break missingId;
      }

      // Each failed lookup leaves id set to that view. With both the positive button and the
      // dividers absent, the message names tvDialogPositive only.
      id = R.id.tvDialogPositive;
      TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewDialogBtnDivider;
      View viewDialogBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBtnDivider == null) {
        break missingId;
      }

      return new DialogCommonBottomBinding(rootView, tvDialogNegative, tvDialogPositive, viewBottomDivider, viewDialogBtnDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
