/*
 * Wraps an inflated layout and exposes 42 of its child views, found by id, as typed final fields,
 * so callers can fill them without their own lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each child by id in a fixed order and then either
 * passes them all to the private constructor or throws on the first one missing. The fields are
 * assigned once and never change, so each binding stays tied to the single view tree it was built
 * from.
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

public final class HomeRecommendMatchDialogThreeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; bind fills it by casting the view it
   * receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Declared as plain View, so without a cast only View methods such as setOnClickListener or
   * setVisibility can be called on it.
   */
  @NonNull
  public final View icCloseDialog;

  /**
   * The logo, logo root, team name, live status, date, info and score views come in three parallel
   * sets: no suffix, suffix 2 and suffix 3. matchInfo exists only with suffixes 2 and 3, while
   * tvMatchInfo has all three. Code that fills one set by index must keep the suffixes aligned.
   */
  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivAwayTeamLogo2;

  @NonNull
  public final ImageView ivAwayTeamLogo3;

  @NonNull
  public final FrameLayout ivAwayTeamLogoRoot;

  @NonNull
  public final FrameLayout ivAwayTeamLogoRoot2;

  @NonNull
  public final FrameLayout ivAwayTeamLogoRoot3;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo2;

  @NonNull
  public final ImageView ivHomeTeamLogo3;

  @NonNull
  public final FrameLayout ivHomeTeamLogoRoot;

  @NonNull
  public final FrameLayout ivHomeTeamLogoRoot2;

  @NonNull
  public final FrameLayout ivHomeTeamLogoRoot3;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout matchInfo2;

  @NonNull
  public final LinearLayout matchInfo3;

  /**
   * Fields, constructor parameters and lookups in bind all follow one alphabetical order by name,
   * which is why Three comes before Two. Adding a view means inserting it at the matching position
   * in all three places.
   */
  @NonNull
  public final ConstraintLayout matchOne;

  @NonNull
  public final ConstraintLayout matchThree;

  @NonNull
  public final ConstraintLayout matchTwo;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTeamName2;

  @NonNull
  public final TextView tvAwayTeamName3;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamName2;

  @NonNull
  public final TextView tvHomeTeamName3;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveStatus2;

  @NonNull
  public final TextView tvLiveStatus3;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchDate2;

  @NonNull
  public final TextView tvMatchDate3;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvMatchInfo2;

  @NonNull
  public final TextView tvMatchInfo3;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  private HomeRecommendMatchDialogThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull View divider2, @NonNull View icCloseDialog,
      @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivAwayTeamLogo2,
      @NonNull ImageView ivAwayTeamLogo3, @NonNull FrameLayout ivAwayTeamLogoRoot,
      @NonNull FrameLayout ivAwayTeamLogoRoot2, @NonNull FrameLayout ivAwayTeamLogoRoot3,
      @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivHomeTeamLogo2,
      @NonNull ImageView ivHomeTeamLogo3, @NonNull FrameLayout ivHomeTeamLogoRoot,
      @NonNull FrameLayout ivHomeTeamLogoRoot2, @NonNull FrameLayout ivHomeTeamLogoRoot3,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout matchInfo2,
      @NonNull LinearLayout matchInfo3, @NonNull ConstraintLayout matchOne,
      @NonNull ConstraintLayout matchThree, @NonNull ConstraintLayout matchTwo,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvAwayTeamName2,
      @NonNull TextView tvAwayTeamName3, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamName2,
      @NonNull TextView tvHomeTeamName3, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvLiveStatus2, @NonNull TextView tvLiveStatus3,
      @NonNull TextView tvMatchDate, @NonNull TextView tvMatchDate2,
      @NonNull TextView tvMatchDate3, @NonNull TextView tvMatchInfo,
      @NonNull TextView tvMatchInfo2, @NonNull TextView tvMatchInfo3, @NonNull TextView tvScore,
      @NonNull TextView tvScore2, @NonNull TextView tvScore3) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.container = container;
    this.divider = divider;
    this.divider2 = divider2;
    this.icCloseDialog = icCloseDialog;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivAwayTeamLogo2 = ivAwayTeamLogo2;
    this.ivAwayTeamLogo3 = ivAwayTeamLogo3;
    this.ivAwayTeamLogoRoot = ivAwayTeamLogoRoot;
    this.ivAwayTeamLogoRoot2 = ivAwayTeamLogoRoot2;
    this.ivAwayTeamLogoRoot3 = ivAwayTeamLogoRoot3;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivHomeTeamLogo2 = ivHomeTeamLogo2;
    this.ivHomeTeamLogo3 = ivHomeTeamLogo3;
    this.ivHomeTeamLogoRoot = ivHomeTeamLogoRoot;
    this.ivHomeTeamLogoRoot2 = ivHomeTeamLogoRoot2;
    this.ivHomeTeamLogoRoot3 = ivHomeTeamLogoRoot3;
    this.layoutHeader = layoutHeader;
    this.matchInfo2 = matchInfo2;
    this.matchInfo3 = matchInfo3;
    this.matchOne = matchOne;
    this.matchThree = matchThree;
    this.matchTwo = matchTwo;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTeamName2 = tvAwayTeamName2;
    this.tvAwayTeamName3 = tvAwayTeamName3;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamName2 = tvHomeTeamName2;
    this.tvHomeTeamName3 = tvHomeTeamName3;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveStatus2 = tvLiveStatus2;
    this.tvLiveStatus3 = tvLiveStatus3;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchDate2 = tvMatchDate2;
    this.tvMatchDate3 = tvMatchDate3;
    this.tvMatchInfo = tvMatchInfo;
    this.tvMatchInfo2 = tvMatchInfo2;
    this.tvMatchInfo3 = tvMatchInfo3;
    this.tvScore = tvScore;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
  }

  /**
   * Returns the same ConstraintLayout instance on every call: the view that bind received, which
   * for either inflate overload is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * window itself. With no parent, the inflater has nothing to build layout parameters for the
   * root from its layout_ attributes.
   */
  @NonNull
  public static HomeRecommendMatchDialogThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and only serves the inflater when it builds the root's layout
   * parameters.
   */
  @NonNull
  public static HomeRecommendMatchDialogThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and bind
    // needs that root. A non-null parent still supplies LayoutParams built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.home_recommend_match_dialog_three, parent, false);
    // Attaching by hand after inflation means the returned root is the inflated view whether or
    // not it is attached. addView with no index places it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the exception is thrown with the view
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every required id somewhere below it. The cast
   * happens only at the end, so a root of another type that does contain all the ids gets through
   * every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static HomeRecommendMatchDialogThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported below.
    int id;
    // The block holds the only successful exit, the return at its end. A break skips that return,
    // so the statements after the block run only when a view is missing.
    missingId: {
      id = R.id.cl_dialog_content;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. If two descendants share an id, the first
      // one found in child order is bound.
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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = R.id.iv_away_team_logo3;
      ImageView ivAwayTeamLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo3 == null) {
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

      id = R.id.iv_away_team_logo_root3;
      FrameLayout ivAwayTeamLogoRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogoRoot3 == null) {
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

      id = R.id.iv_home_team_logo3;
      ImageView ivHomeTeamLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo3 == null) {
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

      id = R.id.iv_home_team_logo_root3;
      FrameLayout ivHomeTeamLogoRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogoRoot3 == null) {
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

      id = R.id.matchInfo3;
      LinearLayout matchInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo3 == null) {
        break missingId;
      }

      // Example: if the layout lacked matchOne, every lookup above it succeeds and id is left
      // holding R.id.matchOne. The break then jumps past the return, no later lookup runs, and the
      // exception message ends in id/matchOne.
      id = R.id.matchOne;
      ConstraintLayout matchOne = ViewBindings.findChildViewById(rootView, id);
      if (matchOne == null) {
        break missingId;
      }

      id = R.id.matchThree;
      ConstraintLayout matchThree = ViewBindings.findChildViewById(rootView, id);
      if (matchThree == null) {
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

      id = R.id.tv_away_team_name3;
      TextView tvAwayTeamName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName3 == null) {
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

      id = R.id.tv_home_team_name3;
      TextView tvHomeTeamName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName3 == null) {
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

      id = R.id.tv_live_status3;
      TextView tvLiveStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus3 == null) {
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

      id = R.id.tv_match_date3;
      TextView tvMatchDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate3 == null) {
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

      id = R.id.tv_match_info3;
      TextView tvMatchInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo3 == null) {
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

      id = R.id.tv_score3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      // Every local here is non-null because of the checks above. The lookups do not check the
      // type of rootView, so a root of another type fails at this cast. The argument order must
      // match the constructor's parameter list exactly.
      return new HomeRecommendMatchDialogThreeBinding((ConstraintLayout) rootView,
          clDialogContent, container, divider, divider2, icCloseDialog, ivAwayTeamLogo,
          ivAwayTeamLogo2, ivAwayTeamLogo3, ivAwayTeamLogoRoot, ivAwayTeamLogoRoot2,
          ivAwayTeamLogoRoot3, ivHomeTeamLogo, ivHomeTeamLogo2, ivHomeTeamLogo3, ivHomeTeamLogoRoot,
          ivHomeTeamLogoRoot2, ivHomeTeamLogoRoot3, layoutHeader, matchInfo2, matchInfo3, matchOne,
          matchThree, matchTwo, tvAwayTeamName, tvAwayTeamName2, tvAwayTeamName3, tvDialogTitle,
          tvHomeTeamName, tvHomeTeamName2, tvHomeTeamName3, tvLiveStatus, tvLiveStatus2,
          tvLiveStatus3, tvMatchDate, tvMatchDate2, tvMatchDate3, tvMatchInfo, tvMatchInfo2,
          tvMatchInfo3, tvScore, tvScore2, tvScore3);
    }
    // getResourceName gives the full resource name in the form package:type/entry, for example
    // "com.galvivio.sport:id/tv_score3", so the message shows which id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads need no
    // try block. The message is the fixed prefix joined to the resolved resource name, for example
    // ending in id/tv_live_status2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
