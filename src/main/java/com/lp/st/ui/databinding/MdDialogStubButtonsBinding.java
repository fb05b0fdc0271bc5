/*
 * Binds the md_dialog_stub_buttons layout. Its root is a DialogActionButtonLayout holding
 * negative, neutral and positive action buttons and a prompt check box. inflate produces the tree,
 * and bind resolves the four children by ID in that order, stopping at the first one missing. The
 * root is exposed both by getRoot and as mdButtonLayout, which are the same object.
 */
package com.lp.st.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.R;
import com.lp.st.ui.dialog.mdstyle.core.button.DialogActionButton;
import com.lp.st.ui.dialog.mdstyle.core.button.DialogActionButtonLayout;

public final class MdDialogStubButtonsBinding implements ViewBinding {
  @NonNull
  private final DialogActionButtonLayout rootView;

  @NonNull
  public final DialogActionButtonLayout mdButtonLayout;

  @NonNull
  public final DialogActionButton mdButtonNegative;

  @NonNull
  public final DialogActionButton mdButtonNeutral;

  @NonNull
  public final DialogActionButton mdButtonPositive;

  @NonNull
  public final AppCompatCheckBox mdCheckboxPrompt;

  private MdDialogStubButtonsBinding(@NonNull DialogActionButtonLayout rootView,
      @NonNull DialogActionButtonLayout mdButtonLayout,
      @NonNull DialogActionButton mdButtonNegative, @NonNull DialogActionButton mdButtonNeutral,
      @NonNull DialogActionButton mdButtonPositive,
      @NonNull AppCompatCheckBox mdCheckboxPrompt) {
    this.rootView = rootView;
    this.mdButtonLayout = mdButtonLayout;
    this.mdButtonNegative = mdButtonNegative;
    this.mdButtonNeutral = mdButtonNeutral;
    this.mdButtonPositive = mdButtonPositive;
    this.mdCheckboxPrompt = mdCheckboxPrompt;
  }

  @Override
  @NonNull
  public DialogActionButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only in the branch below, so bind always works on the
    // root, not on parent. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.md_dialog_stub_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogStubButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step needs no lookup because the root is the button layout. A root of another type
      // fails here with ClassCastException before any ID is checked.
      DialogActionButtonLayout mdButtonLayout = (DialogActionButtonLayout) rootView;

      // Lookup order decides which ID is reported. If both the neutral and positive buttons are
      // absent, the exception names md_button_neutral because the search stops at the first
      // failure.
      id = R.id.md_button_negative;
      DialogActionButton mdButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (mdButtonNegative == null) {
        break missingId;
      }

      id = R.id.md_button_neutral;
      DialogActionButton mdButtonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (mdButtonNeutral == null) {
        break missingId;
      }

      id = R.id.md_button_positive;
      DialogActionButton mdButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (mdButtonPositive == null) {
        break missingId;
      }

      // The check box is required like the buttons, so a layout without it cannot be bound even
      // when all three buttons exist.
      id = R.id.md_checkbox_prompt;
      AppCompatCheckBox mdCheckboxPrompt = ViewBindings.findChildViewById(rootView, id);
      if (mdCheckboxPrompt == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as mdButtonLayout.
      return new MdDialogStubButtonsBinding((DialogActionButtonLayout) rootView, mdButtonLayout,
          mdButtonNegative, mdButtonNeutral, mdButtonPositive, mdCheckboxPrompt);
    }
    // id still holds the last ID tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
