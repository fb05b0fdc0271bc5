/*
 * Inflates the match recommendation dialog item and holds typed references to its guidelines,
 * logos, avatar, containers and text fields. Each inflate overload ends in bind, which looks up
 * each child in a fixed order. bind either returns a fully populated holder or throws, naming the
 * first id that is missing. matchCardRoot is not looked up by id; it is the root view itself, so
 * it and rootView refer to the same ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeRecommendMatchDialogItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline awayTeamCenter;

  @NonNull
  public final Guideline homeTeamCenter;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final FrameLayout ivAwayTeamLogoRoot;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final FrameLayout ivHomeTeamLogoRoot;

  @NonNull
  public final ImageView ivMatchLeagueLogo;

  @NonNull
  public final CircleImageView ivRecommenderAvatar;

  @NonNull
  public final FrameLayout layoutLiveAction;

  @NonNull
  public final ConstraintLayout layoutMatchContent;

  @NonNull
  public final ConstraintLayout layoutMatchHeader;

  @NonNull
  public final LinearLayout layoutRecommender;

  @NonNull
  public final ConstraintLayout matchCardRoot;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvRecommenderName;

  @NonNull
  public final TextView tvScore;

  private HomeRecommendMatchDialogItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline awayTeamCenter, @NonNull Guideline homeTeamCenter,
      @NonNull ImageView ivAwayTeamLogo, @NonNull FrameLayout ivAwayTeamLogoRoot,
      @NonNull ImageView ivHomeTeamLogo, @NonNull FrameLayout ivHomeTeamLogoRoot,
      @NonNull ImageView ivMatchLeagueLogo, @NonNull CircleImageView ivRecommenderAvatar,
      @NonNull FrameLayout layoutLiveAction, @NonNull ConstraintLayout layoutMatchContent,
      @NonNull ConstraintLayout layoutMatchHeader, @NonNull LinearLayout layoutRecommender,
      @NonNull ConstraintLayout matchCardRoot, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvMatchDate, @NonNull TextView tvMatchInfo,
      @NonNull TextView tvRecommenderName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.awayTeamCenter = awayTeamCenter;
    this.homeTeamCenter = homeTeamCenter;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivAwayTeamLogoRoot = ivAwayTeamLogoRoot;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivHomeTeamLogoRoot = ivHomeTeamLogoRoot;
    this.ivMatchLeagueLogo = ivMatchLeagueLogo;
    this.ivRecommenderAvatar = ivRecommenderAvatar;
    this.layoutLiveAction = layoutLiveAction;
    this.layoutMatchContent = layoutMatchContent;
    this.layoutMatchHeader = layoutMatchHeader;
    this.layoutRecommender = layoutRecommender;
    this.matchCardRoot = matchCardRoot;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchInfo = tvMatchInfo;
    this.tvRecommenderName = tvRecommenderName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendMatchDialogItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendMatchDialogItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the root is added by hand below,
    // so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.home_recommend_match_dialog_item_v2, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendMatchDialogItemV2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it holding the view that failed. If both
    // logos are missing, only iv_away_team_logo is reported because it is checked first.
    missingId: {
      id = R.id.away_team_center;
      // Guidelines are checked like the other views, so a layout without either center line fails
      // here instead of producing a holder with a null field.
      Guideline awayTeamCenter = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamCenter == null) {
        break missingId;
      }

      id = R.id.home_team_center;
      Guideline homeTeamCenter = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamCenter == null) {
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

      id = R.id.iv_match_league_logo;
      ImageView ivMatchLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLeagueLogo == null) {
        break missingId;
      }

      id = R.id.iv_recommender_avatar;
      // CircleImageView comes from a third-party library. The lookup returns it as that type, so
      // the element with this id must be a CircleImageView or a subclass of it.
      CircleImageView ivRecommenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommenderAvatar == null) {
        break missingId;
      }

      id = R.id.layout_live_action;
      FrameLayout layoutLiveAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveAction == null) {
        break missingId;
      }

      id = R.id.layout_match_content;
      ConstraintLayout layoutMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchContent == null) {
        break missingId;
      }

      id = R.id.layout_match_header;
      ConstraintLayout layoutMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchHeader == null) {
        break missingId;
      }

      id = R.id.layout_recommender;
      LinearLayout layoutRecommender = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommender == null) {
        break missingId;
      }

      // No id lookup or null check is needed here, because the root was passed in as non-null. A
      // root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout matchCardRoot = (ConstraintLayout) rootView;

      id = R.id.tv_away_team_name;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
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

      id = R.id.tv_recommender_name;
      TextView tvRecommenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommenderName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is passed both as rootView and as matchCardRoot. Argument order must match the
      // constructor's parameter order, because many of the parameters share a type (seven
      // TextViews, three ImageViews, three FrameLayouts), and a swap between two of the same type
      // would still compile but assign the wrong view.
      return new HomeRecommendMatchDialogItemV2Binding((ConstraintLayout) rootView,
          awayTeamCenter, homeTeamCenter, ivAwayTeamLogo, ivAwayTeamLogoRoot, ivHomeTeamLogo,
          ivHomeTeamLogoRoot, ivMatchLeagueLogo, ivRecommenderAvatar, layoutLiveAction,
          layoutMatchContent, layoutMatchHeader, layoutRecommender, matchCardRoot, tvAwayTeamName,
          tvHomeTeamName, tvLiveStatus, tvMatchDate, tvMatchInfo, tvRecommenderName, tvScore);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
