/*
 * Holds typed references to the views of the home_recommend_match_dialog_one layout, so callers
 * can fill in the dialog's team logos, names, score, live status, date and info text without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * every required child by ID, in a fixed order, and builds the immutable instance only when all of
 * them are found. getRoot hands back the same root view that bind received.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;

public final class HomeRecommendMatchDialogOneBinding implements ViewBinding {
  /**
   * bind fills this field by casting the view it receives, so a layout whose root is not a
   * ConstraintLayout fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContent;

  /**
   * Declared as plain View rather than a widget subtype, so callers get only View methods, such as
   * setting a click listener, without casting.
   */
  @NonNull
  public final View icCloseDialog;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final FrameLayout ivAwayTeamLogoRoot;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final FrameLayout ivHomeTeamLogoRoot;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Here the match row is a plain ConstraintLayout whose parts are separate fields; the v2 binding
   * wraps its match row in a nested binding instead.
   */
  @NonNull
  public final ConstraintLayout matchOne;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvScore;

  private HomeRecommendMatchDialogOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull View icCloseDialog,
      @NonNull ImageView ivAwayTeamLogo, @NonNull FrameLayout ivAwayTeamLogoRoot,
      @NonNull ImageView ivHomeTeamLogo, @NonNull FrameLayout ivHomeTeamLogoRoot,
      @NonNull LinearLayout layoutHeader, @NonNull ConstraintLayout matchOne,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvMatchDate, @NonNull TextView tvMatchInfo, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.icCloseDialog = icCloseDialog;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivAwayTeamLogoRoot = ivAwayTeamLogoRoot;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivHomeTeamLogoRoot = ivHomeTeamLogoRoot;
    this.layoutHeader = layoutHeader;
    this.matchOne = matchOne;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchInfo = tvMatchInfo;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must attach
   * it, for example as a dialog's content view.
   */
  @NonNull
  public static HomeRecommendMatchDialogOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendMatchDialogOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout root itself rather than
    // the parent; the parent is still used to create the root's layout params, and attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.home_recommend_match_dialog_one, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: if any of the fifteen children is absent, no instance is built and the caller gets
   * a NullPointerException naming the first missing ID in lookup order.
   */
  @NonNull
  public static HomeRecommendMatchDialogOneBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view leaves the block with that ID in id.
    int id;
    missingId: {
      id = R.id.cl_dialog_content;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.ic_close_dialog;
      View icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_away_team_logo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_away_team_logo_root;
      FrameLayout ivAwayTeamLogoRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogoRoot == null) {
        break missingId;
      }

      id = R.id.iv_home_team_logo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_team_logo_root;
      FrameLayout ivHomeTeamLogoRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogoRoot == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.matchOne;
      ConstraintLayout matchOne = ViewBindings.findChildViewById(rootView, id);
      if (matchOne == null) {
        break missingId;
      }

      id = R.id.tv_away_team_name;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_team_name;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_match_date;
      TextView tvMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tv_match_info;
      TextView tvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a missing child is reported before a
      // wrong root type would be.
      return new HomeRecommendMatchDialogOneBinding((ConstraintLayout) rootView, clDialogContent,
          icCloseDialog, ivAwayTeamLogo, ivAwayTeamLogoRoot, ivHomeTeamLogo, ivHomeTeamLogoRoot,
          layoutHeader, matchOne, tvAwayTeamName, tvDialogTitle, tvHomeTeamName, tvLiveStatus,
          tvMatchDate, tvMatchInfo, tvScore);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, a missing
    // score text gives a message ending in the tv_score entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
