/*
 * Typed view binding for R.layout.sport_video_ui_bottom_fun_name, whose root is a FrameLayout.
 * bind resolves seven children by id in field order, including a JumpWaveView from the common
 * widget module, and builds the binding only when all seven are present. The first missing id ends
 * the lookups and is reported through a NullPointerException carrying its resource name. Both
 * inflate overloads funnel into bind.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.live.JumpWaveView;
import com.galvivio.zzsport.R;

public final class SportVideoUiBottomFunNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView anchorView;

  @NonNull
  public final ConstraintLayout liveViewGroup;

  /**
   * Typed as a plain View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View liveViewGroupBgView;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final FrameLayout waveFramelayout;

  /**
   * Custom view class. A view of a different type at waveView fails with ClassCastException when
   * bind assigns it, rather than being treated as missing.
   */
  @NonNull
  public final JumpWaveView waveView;

  @NonNull
  public final ImageView waveViewDefault;

  private SportVideoUiBottomFunNameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView anchorView, @NonNull ConstraintLayout liveViewGroup,
      @NonNull View liveViewGroupBgView, @NonNull TextView tvAnchor,
      @NonNull FrameLayout waveFramelayout, @NonNull JumpWaveView waveView,
      @NonNull ImageView waveViewDefault) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.liveViewGroup = liveViewGroup;
    this.liveViewGroupBgView = liveViewGroupBgView;
    this.tvAnchor = tvAnchor;
    this.waveFramelayout = waveFramelayout;
    this.waveView = waveView;
    this.waveViewDefault = waveViewDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportVideoUiBottomFunNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportVideoUiBottomFunNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is always the layout's own
    // root; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.sport_video_ui_bottom_fun_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportVideoUiBottomFunNameBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id set to the view just looked up, so the throw after the block
    // names exactly that view.
    missingId: {
      id = R.id.anchorView;
      ImageView anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.liveViewGroup;
      ConstraintLayout liveViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveViewGroup == null) {
        break missingId;
      }

      id = R.id.liveViewGroupBgView;
      View liveViewGroupBgView = ViewBindings.findChildViewById(rootView, id);
      if (liveViewGroupBgView == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.waveFramelayout;
      FrameLayout waveFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (waveFramelayout == null) {
        break missingId;
      }

      id = R.id.waveView;
      JumpWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.waveViewDefault;
      ImageView waveViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (waveViewDefault == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type fails here with
      // ClassCastException.
      return new SportVideoUiBottomFunNameBinding((FrameLayout) rootView, anchorView, liveViewGroup,
          liveViewGroupBgView, tvAnchor, waveFramelayout, waveView, waveViewDefault);
    }
    // Reached only through a break. The resource name of the failed id makes up the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
