/*
 * Binds the LinearLayout-rooted sport_view_detail_seo_annoucement layout, keeping a title TextView
 * and an HtmlSpannedStringMarqueeTextView. Every inflate path ends in bind, which requires both
 * views and throws a NullPointerException naming the first one it cannot find.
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

import com.galvivio.zzcommon.widget.HtmlSpannedStringMarqueeTextView;
import com.galvivio.zzsport.R;

public final class SportViewDetailSeoAnnoucementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final HtmlSpannedStringMarqueeTextView tvMarque;

  private SportViewDetailSeoAnnoucementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnnouncementTitle, @NonNull HtmlSpannedStringMarqueeTextView tvMarque) {
    this.rootView = rootView;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvMarque = tvMarque;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportViewDetailSeoAnnoucementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportViewDetailSeoAnnoucementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent, which bind needs, while parent
    // still provides layout params. The manual addView runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_view_detail_seo_annoucement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportViewDetailSeoAnnoucementBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order, and id is set before each lookup. For example, if
    // tv_announcement_title is found but tv_marque is not, the break leaves id equal to
    // R.id.tv_marque and the error names that view.
    missingId: {
      id = R.id.tv_announcement_title;
      TextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_marque;
      HtmlSpannedStringMarqueeTextView tvMarque = ViewBindings.findChildViewById(rootView, id);
      if (tvMarque == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new SportViewDetailSeoAnnoucementBinding((LinearLayout) rootView, tvAnnouncementTitle,
          tvMarque);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
