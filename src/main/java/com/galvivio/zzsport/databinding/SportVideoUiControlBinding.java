/*
 * Typed view binding for R.layout.sport_video_ui_control, a FrameLayout root holding nine
 * FrameLayout containers found by id. The inflate overloads build the tree and pass it to bind.
 * bind resolves the containers one by one in a fixed order and fails fast on the first absent id
 * with a NullPointerException naming it. The root is exposed twice, as rootView through getRoot
 * and as the public videoControlUi field.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportVideoUiControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayoutLand;

  @NonNull
  public final FrameLayout framelayoutLandBottom;

  @NonNull
  public final FrameLayout framelayoutLandFix;

  @NonNull
  public final FrameLayout framelayoutLandTop;

  @NonNull
  public final FrameLayout framelayoutPort;

  @NonNull
  public final FrameLayout framelayoutPortBottom;

  @NonNull
  public final FrameLayout framelayoutPortFix;

  @NonNull
  public final FrameLayout framelayoutPortFixBack;

  @NonNull
  public final FrameLayout framelayoutPortTop;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, since child lookups
   * never match the root.
   */
  @NonNull
  public final FrameLayout videoControlUi;

  /**
   * Only bind calls this, after each container has passed its null check, so every field is
   * non-null.
   */
  private SportVideoUiControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutLand, @NonNull FrameLayout framelayoutLandBottom,
      @NonNull FrameLayout framelayoutLandFix, @NonNull FrameLayout framelayoutLandTop,
      @NonNull FrameLayout framelayoutPort, @NonNull FrameLayout framelayoutPortBottom,
      @NonNull FrameLayout framelayoutPortFix, @NonNull FrameLayout framelayoutPortFixBack,
      @NonNull FrameLayout framelayoutPortTop, @NonNull FrameLayout videoControlUi) {
    this.rootView = rootView;
    this.framelayoutLand = framelayoutLand;
    this.framelayoutLandBottom = framelayoutLandBottom;
    this.framelayoutLandFix = framelayoutLandFix;
    this.framelayoutLandTop = framelayoutLandTop;
    this.framelayoutPort = framelayoutPort;
    this.framelayoutPortBottom = framelayoutPortBottom;
    this.framelayoutPortFix = framelayoutPortFix;
    this.framelayoutPortFixBack = framelayoutPortFixBack;
    this.framelayoutPortTop = framelayoutPortTop;
    this.videoControlUi = videoControlUi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The root then carries no layout params from a
   * container.
   */
  @NonNull
  public static SportVideoUiControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportVideoUiControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which guarantees the returned view is this layout's
    // root; attachment happens manually when requested.
    View root = inflater.inflate(R.layout.sport_video_ui_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportVideoUiControlBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so that it survives a break and still names the
    // failed lookup.
    missingId: {
      // Lookups run in field order. If two ids are missing, only the first one checked appears in
      // the exception; for example, framelayoutLand is reported before framelayoutPort.
      id = R.id.framelayoutLand;
      // The typed assignment casts the found view. A view of another class at this id throws
      // ClassCastException rather than counting as missing.
      FrameLayout framelayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLand == null) {
        break missingId;
      }

      id = R.id.framelayoutLandBottom;
      FrameLayout framelayoutLandBottom = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLandBottom == null) {
        break missingId;
      }

      id = R.id.framelayoutLandFix;
      FrameLayout framelayoutLandFix = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLandFix == null) {
        break missingId;
      }

      id = R.id.framelayoutLandTop;
      FrameLayout framelayoutLandTop = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLandTop == null) {
        break missingId;
      }

      id = R.id.framelayoutPort;
      FrameLayout framelayoutPort = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPort == null) {
        break missingId;
      }

      id = R.id.framelayoutPortBottom;
      FrameLayout framelayoutPortBottom = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPortBottom == null) {
        break missingId;
      }

      id = R.id.framelayoutPortFix;
      FrameLayout framelayoutPortFix = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPortFix == null) {
        break missingId;
      }

      id = R.id.framelayoutPortFixBack;
      FrameLayout framelayoutPortFixBack = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPortFixBack == null) {
        break missingId;
      }

      id = R.id.framelayoutPortTop;
      FrameLayout framelayoutPortTop = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPortTop == null) {
        break missingId;
      }

      // The root is taken by cast, because findChildViewById only inspects children.
      FrameLayout videoControlUi = (FrameLayout) rootView;

      return new SportVideoUiControlBinding((FrameLayout) rootView, framelayoutLand,
          framelayoutLandBottom, framelayoutLandFix, framelayoutLandTop, framelayoutPort,
          framelayoutPortBottom, framelayoutPortFix, framelayoutPortFixBack, framelayoutPortTop,
          videoControlUi);
    }
    // Reached only by a break, since a successful match returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
