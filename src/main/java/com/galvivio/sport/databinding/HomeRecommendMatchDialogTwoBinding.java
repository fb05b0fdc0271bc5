/*
 * Gives typed access to the views of R.layout.home_recommend_match_dialog_two, so callers don't
 * repeat id lookups. Callers either inflate the layout or pass an already inflated root, and both
 * paths end in bind. bind resolves twenty-nine required ids one by one, or throws an exception
 * naming the first id it can't find. Unlike the three-slot binding, the match slots here are raw
 * ConstraintLayout fields. Every inner view of both slots, with the unsuffixed ids and the ids
 * ending in 2, is a direct field of this class. All fields are final, so an instance never changes
 * after bind builds it.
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

public final class HomeRecommendMatchDialogTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view passed to bind, so a root that is not a
   * ConstraintLayout fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContent;

  /**
   * Declared as ConstraintLayout here, while the three-slot binding declares its container as a
   * FrameLayout. Each binding must match the type used in its own layout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Held only as a plain View, so just the View API (visibility, background and so on) is
   * available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Also a plain View. Click handling or visibility can be set on it whatever concrete widget the
   * layout uses.
   */
  @NonNull
  public final View icCloseDialog;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  /**
   * Fields ending in 2 are found by their own ids, separately from the unsuffixed fields. Updating
   * one of them leaves its unsuffixed counterpart untouched.
   */
  @NonNull
  public final ImageView ivAwayTeamLogo2;

  /**
   * FrameLayout that bind resolves separately from the ImageView ivAwayTeamLogo. Changing one
   * leaves the other as it is.
   */
  @NonNull
  public final FrameLayout ivAwayTeamLogoRoot;

  @NonNull
  public final FrameLayout ivAwayTeamLogoRoot2;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo2;

  @NonNull
  public final FrameLayout ivHomeTeamLogoRoot;

  @NonNull
  public final FrameLayout ivHomeTeamLogoRoot2;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * The only field with the 2 suffix that has no unsuffixed counterpart among the fields.
   */
  @NonNull
  public final LinearLayout matchInfo2;

  /**
   * A raw view, not a child binding. Its contents are reached through the separate fields of this
   * class, not through matchOne itself.
   */
  @NonNull
  public final ConstraintLayout matchOne;

  @NonNull
  public final ConstraintLayout matchTwo;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTeamName2;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamName2;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveStatus2;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchDate2;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvMatchInfo2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore2;

  /**
   * Private, so bind is the only caller, and it passes in only views it has already checked for
   * null. The argument order must match the order of the fields in bind's return statement.
   * Several arguments share the TextView type, so a swap would still compile but would bind the
   * wrong view.
   */
  private HomeRecommendMatchDialogTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull View icCloseDialog, @NonNull ImageView ivAwayTeamLogo,
      @NonNull ImageView ivAwayTeamLogo2, @NonNull FrameLayout ivAwayTeamLogoRoot,
      @NonNull FrameLayout ivAwayTeamLogoRoot2, @NonNull ImageView ivHomeTeamLogo,
      @NonNull ImageView ivHomeTeamLogo2, @NonNull FrameLayout ivHomeTeamLogoRoot,
      @NonNull FrameLayout ivHomeTeamLogoRoot2, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout matchInfo2, @NonNull ConstraintLayout matchOne,
      @NonNull ConstraintLayout matchTwo, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvAwayTeamName2, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamName2,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvLiveStatus2,
      @NonNull TextView tvMatchDate, @NonNull TextView tvMatchDate2,
      @NonNull TextView tvMatchInfo, @NonNull TextView tvMatchInfo2, @NonNull TextView tvScore,
      @NonNull TextView tvScore2) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.container = container;
    this.divider = divider;
    this.icCloseDialog = icCloseDialog;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivAwayTeamLogo2 = ivAwayTeamLogo2;
    this.ivAwayTeamLogoRoot = ivAwayTeamLogoRoot;
    this.ivAwayTeamLogoRoot2 = ivAwayTeamLogoRoot2;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivHomeTeamLogo2 = ivHomeTeamLogo2;
    this.ivHomeTeamLogoRoot = ivHomeTeamLogoRoot;
    this.ivHomeTeamLogoRoot2 = ivHomeTeamLogoRoot2;
    this.layoutHeader = layoutHeader;
    this.matchInfo2 = matchInfo2;
    this.matchOne = matchOne;
    this.matchTwo = matchTwo;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTeamName2 = tvAwayTeamName2;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamName2 = tvHomeTeamName2;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveStatus2 = tvLiveStatus2;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchDate2 = tvMatchDate2;
    this.tvMatchInfo = tvMatchInfo;
    this.tvMatchInfo2 = tvMatchInfo2;
    this.tvScore = tvScore;
    this.tvScore2 = tvScore2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static HomeRecommendMatchDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendMatchDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets LayoutParams of the parent's type. Attaching
    // happens separately through addView, so bind runs in the same way either way.
    View root = inflater.inflate(R.layout.home_recommend_match_dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendMatchDialogTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found.
    // Falling through to the return means all twenty-nine lookups succeeded.
    missingId: {
      id = R.id.cl_dialog_content;
      // The lookup's generic return type is converted to the declared type when it is assigned. If
      // the layout holds a view of another class under this id, this line throws a
      // ClassCastException, not the missing-view error.
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.iv_away_team_logo2;
      ImageView ivAwayTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_away_team_logo_root;
      FrameLayout ivAwayTeamLogoRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogoRoot == null) {
        break missingId;
      }

      id = R.id.iv_away_team_logo_root2;
      FrameLayout ivAwayTeamLogoRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogoRoot2 == null) {
        break missingId;
      }

      id = R.id.iv_home_team_logo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_team_logo2;
      ImageView ivHomeTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_home_team_logo_root;
      FrameLayout ivHomeTeamLogoRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogoRoot == null) {
        break missingId;
      }

      id = R.id.iv_home_team_logo_root2;
      FrameLayout ivHomeTeamLogoRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogoRoot2 == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.matchInfo2;
      LinearLayout matchInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo2 == null) {
        break missingId;
      }

      // Checked for null like any other view but stored as a raw ConstraintLayout, not wrapped in
      // a child binding.
      id = R.id.matchOne;
      ConstraintLayout matchOne = ViewBindings.findChildViewById(rootView, id);
      if (matchOne == null) {
        break missingId;
      }

      id = R.id.matchTwo;
      ConstraintLayout matchTwo = ViewBindings.findChildViewById(rootView, id);
      if (matchTwo == null) {
        break missingId;
      }

      id = R.id.tv_away_team_name;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_away_team_name2;
      TextView tvAwayTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName2 == null) {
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

      id = R.id.tv_home_team_name2;
      TextView tvHomeTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName2 == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status2;
      TextView tvLiveStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_match_date;
      TextView tvMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tv_match_date2;
      TextView tvMatchDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate2 == null) {
        break missingId;
      }

      id = R.id.tv_match_info;
      TextView tvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo == null) {
        break missingId;
      }

      id = R.id.tv_match_info2;
      TextView tvMatchInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      // This return is reached only after every lookup above has returned a non-null view. The
      // argument list must follow the constructor's parameter order exactly.
      return new HomeRecommendMatchDialogTwoBinding((ConstraintLayout) rootView, clDialogContent,
          container, divider, icCloseDialog, ivAwayTeamLogo, ivAwayTeamLogo2, ivAwayTeamLogoRoot,
          ivAwayTeamLogoRoot2, ivHomeTeamLogo, ivHomeTeamLogo2, ivHomeTeamLogoRoot,
          ivHomeTeamLogoRoot2, layoutHeader, matchInfo2, matchOne, matchTwo, tvAwayTeamName,
          tvAwayTeamName2, tvDialogTitle, tvHomeTeamName, tvHomeTeamName2, tvLiveStatus,
          tvLiveStatus2, tvMatchDate, tvMatchDate2, tvMatchInfo, tvMatchInfo2, tvScore, tvScore2);
    }
    // Lookups run in field order, so only the first missing id is reported. For example, if both
    // divider and tv_score2 are absent, the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
