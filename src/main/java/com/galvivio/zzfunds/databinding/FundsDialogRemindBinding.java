/*
 * Binds the views of the funds_dialog_remind layout to typed fields so callers can reach them
 * without repeated id lookups. inflate builds the view tree from the layout, optionally adds it to
 * a parent, and then hands it to bind. bind looks up each required child by id and builds the
 * holder through the private constructor, which sets every field once. getRoot returns the
 * FrameLayout at the top of the layout. A missing child stops construction with a
 * NullPointerException that names the resource.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsDialogRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final RecyclerView rvRechargeType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final AppCompatTextView txtCourse;

  @NonNull
  public final View viewDecoration;

  private FundsDialogRemindBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llCustomer,
      @NonNull RecyclerView rvRechargeType, @NonNull TextView tvTitle, @NonNull TextView txtContent,
      @NonNull AppCompatTextView txtCourse, @NonNull View viewDecoration) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llContainer = llContainer;
    this.llCourse = llCourse;
    this.llCustomer = llCustomer;
    this.rvRechargeType = rvRechargeType;
    this.tvTitle = tvTitle;
    this.txtContent = txtContent;
    this.txtCourse = txtCourse;
    this.viewDecoration = viewDecoration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. If true were passed, the inflater would return the parent rather than the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.funds_dialog_remind, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogRemindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block can name it. The successful path returns from inside the
    // block. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.rvRechargeType;
      RecyclerView rvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtCourse;
      AppCompatTextView txtCourse = ViewBindings.findChildViewById(rootView, id);
      if (txtCourse == null) {
        break missingId;
      }

      id = R.id.viewDecoration;
      View viewDecoration = ViewBindings.findChildViewById(rootView, id);
      if (viewDecoration == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type would throw
      // ClassCastException here.
      return new FundsDialogRemindBinding((FrameLayout) rootView, imgCancel, llContainer, llCourse,
          llCustomer, rvRechargeType, tvTitle, txtContent, txtCourse, viewDecoration);
    }
    // getResourceName turns the numeric id into package:type/name form, for example
    // com.galvivio.zzfunds:id/tvTitle if the title view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
