/*
 * Binds the sport_item_gamesyn layout, whose root is a MotionLayout holding a background image, a
 * sport icon and two text views for a count and a name. inflate creates the view tree and hands it
 * to bind, which resolves iv_bg, iv_sport_ic, tv_count and tv_name in that order and fails on the
 * first one the layout lacks. The public fields then give callers typed access with no further
 * lookups.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportItemGamesynBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout content;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSportIc;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private SportItemGamesynBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout content,
      @NonNull ImageView ivBg, @NonNull ImageView ivSportIc, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.content = content;
    this.ivBg = ivBg;
    this.ivSportIc = ivSportIc;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemGamesynBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemGamesynBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view itself; with true the inflater would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.sport_item_gamesyn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemGamesynBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // content is the root itself, so content and getRoot() return the same MotionLayout; the
      // cast throws ClassCastException for any other root type.
      MotionLayout content = (MotionLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sport_ic;
      ImageView ivSportIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIc == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SportItemGamesynBinding((MotionLayout) rootView, content, ivBg, ivSportIc,
          tvCount, tvName);
    }
    // Reached only through a break; getResourceName turns the missing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
