/*
 * Keeps typed references to the views of the s_o_dialog_cashout_by_part layout, so callers use
 * fields instead of looking each view up themselves. Both inflate overloads end in bind. bind
 * looks up eleven child ids below the root and passes them, together with the root cast to
 * LinearLayout, to the private constructor. The object holds no other state: create it through
 * inflate or bind, use getRoot as the content view, and use the public fields to set text or
 * attach listeners.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.AbSeekBar;
import com.galvivio.zzcommon.widget.BetKeyboardView;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.widget.OrderInputView;

public final class SODialogCashoutByPartBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderInputView inputView;

  @NonNull
  public final BetKeyboardView keyboardView;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AbSeekBar moneySeekbar;

  @NonNull
  public final TextView tvBackNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPlaceHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field is
   * non-null as its annotation states.
   */
  private SODialogCashoutByPartBinding(@NonNull LinearLayout rootView,
      @NonNull OrderInputView inputView, @NonNull BetKeyboardView keyboardView,
      @NonNull LinearLayout llOk, @NonNull LinearLayout llRoot, @NonNull AbSeekBar moneySeekbar,
      @NonNull TextView tvBackNumber, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvLimit, @NonNull TextView tvPlaceHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.keyboardView = keyboardView;
    this.llOk = llOk;
    this.llRoot = llRoot;
    this.moneySeekbar = moneySeekbar;
    this.tvBackNumber = tvBackNumber;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvLimit = tvLimit;
    this.tvPlaceHint = tvPlaceHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SODialogCashoutByPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SODialogCashoutByPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and the view is attached at most once, by the next step.
    View root = inflater.inflate(R.layout.s_o_dialog_cashout_by_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SODialogCashoutByPartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block on the first missing view.
    int id;
    // id is declared outside the block so that after a break it still holds the id whose lookup
    // failed. Lookups run in field order, so if both tv_cancel and tv_title are missing, the error
    // names tv_cancel.
    missingId: {
      id = R.id.inputView;
      OrderInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      BetKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.money_seekbar;
      AbSeekBar moneySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (moneySeekbar == null) {
        break missingId;
      }

      id = R.id.tvBackNumber;
      TextView tvBackNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvPlaceHint;
      TextView tvPlaceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new SODialogCashoutByPartBinding((LinearLayout) rootView, inputView, keyboardView,
          llOk, llRoot, moneySeekbar, tvBackNumber, tvCancel, tvContent, tvLimit, tvPlaceHint,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
