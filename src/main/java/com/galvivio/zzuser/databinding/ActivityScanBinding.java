/*
 * Binds the activity_scan layout, a RelativeLayout root holding a title bar, a text view for
 * choosing a photo and a ZXingView. inflate creates the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first id it did not find.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.zxing.ZXingView;
import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzuser.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull TitleView toolbar,
      @NonNull TextView tvChoosePhoto, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvChoosePhoto = tvChoosePhoto;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always receives the layout root.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup reports it
    int id;
    // Any break skips the return at the end of this block and falls through to the error path. At
    // that point id still names the failed lookup, and later ids have not been tried.
    missingId: {
      id = R.id.toolbar;
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChoosePhoto;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityScanBinding((RelativeLayout) rootView, toolbar, tvChoosePhoto, zxingview);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
