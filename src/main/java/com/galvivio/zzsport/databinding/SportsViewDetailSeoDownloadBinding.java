/*
 * Holds typed references to the announcement view and two image views of the
 * sports_view_detail_seo_download layout, whose root is a ConstraintLayout. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each child by id in a fixed order
 * and either returns a binding holding all three or throws a NullPointerException naming the first
 * id not found.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.widget.DetailSeoAnnouncementView;

public final class SportsViewDetailSeoDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailSeoAnnouncementView clAnnouncementLayout;

  @NonNull
  public final AppCompatImageView ivCopyAnchorId;

  @NonNull
  public final AppCompatImageView ivDownloadSeo;

  private SportsViewDetailSeoDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailSeoAnnouncementView clAnnouncementLayout,
      @NonNull AppCompatImageView ivCopyAnchorId, @NonNull AppCompatImageView ivDownloadSeo) {
    this.rootView = rootView;
    this.clAnnouncementLayout = clAnnouncementLayout;
    this.ivCopyAnchorId = ivCopyAnchorId;
    this.ivDownloadSeo = ivDownloadSeo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsViewDetailSeoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsViewDetailSeoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; the parent only supplies layout parameters. Attachment
    // is done explicitly below, and it throws NullPointerException if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.sports_view_detail_seo_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsViewDetailSeoDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order, so with both cl_announcement_layout and iv_download_seo
    // absent the message names cl_announcement_layout.
    missingId: {
      id = R.id.cl_announcement_layout;
      DetailSeoAnnouncementView clAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncementLayout == null) {
        break missingId;
      }

      id = R.id.iv_copy_anchor_id;
      AppCompatImageView ivCopyAnchorId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAnchorId == null) {
        break missingId;
      }

      id = R.id.iv_download_seo;
      AppCompatImageView ivDownloadSeo = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSeo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SportsViewDetailSeoDownloadBinding((ConstraintLayout) rootView, clAnnouncementLayout,
          ivCopyAnchorId, ivDownloadSeo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
