/*
 * Holds the observable fields a data-bound banner view reads, and refreshes them from a
 * BannerDataItem. The constructor only stores the item, so the fields keep their defaults until
 * updateHotMatchData runs. That method replaces the item, fills time and score according to
 * progress state and gid, updates the scoreboard cards for sportId 1, and then copies names, logos
 * and card counts. All updates run inside one try, so an exception leaves earlier fields updated
 * and later ones unchanged.
 */
package com.galvivio.zzsport.banner.domain;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lp.st.base.base.AppManager;
import com.galvivio.zzcommon.source.other.model.HotEvent;
import com.galvivio.zzcommon.utils.DoWithUtils;
import com.galvivio.zzsport.R;

import java.io.Serializable;

/**
 * data 绑定时使用的 ui model
 */
public class BannerUIItem implements Serializable {
    /**
     * Drawable resource held as the default team logo.
     */
    public ObservableInt defaultTeamLogo = new ObservableInt(R.drawable.icon_team_default_logo);

    public ObservableField<String> leagueNameObservable = new ObservableField<>("");
    public ObservableField<String> homeTeamNameObservable = new ObservableField<>("");
    public ObservableField<String> awayTeamNameObservable = new ObservableField<>("");
    public ObservableField<String> homeTeamLogoObservable = new ObservableField<>("");
    public ObservableField<String> awayTeamLogoObservable = new ObservableField<>("");
    public ObservableField<String> leagueLogoObservable = new ObservableField<>("");
    public ObservableField<String> scoreObservable = new ObservableField<>("");
    public ObservableInt homeRedCard = new ObservableInt(0);
    public ObservableInt homeYellowCard = new ObservableInt(0);
    public ObservableInt awayRedCard = new ObservableInt(0);
    public ObservableInt awayYellowCard = new ObservableInt(0);

    public ObservableField<String> matchTime = new ObservableField<>("");

    /**
     * Visibility of the scoreboard card row; only updateCard and the not-started path set it.
     */
    public ObservableInt cardLayoutVisible = new ObservableInt(View.GONE);
    public ObservableInt cardHtVisible = new ObservableInt(View.GONE);
    public ObservableInt cardCornerVisible = new ObservableInt(View.GONE);
    public ObservableInt adjustVisible = new ObservableInt(View.GONE);
    public ObservableField<String> card1Content = new ObservableField<>("");
    public ObservableField<String> card2Content = new ObservableField<>("");


    private int sportId;

    public BannerDataItem bannerDataItem;

    public BannerUIItem(int sportId, BannerDataItem bannerDataItem) {
        this.sportId = sportId;
        this.bannerDataItem = bannerDataItem;
    }

    /**
     * Copies the counts from the event directly, so bannerDataItem and its data must be non-null.
     */
    private void handlerRed() {
        homeRedCard.set(bannerDataItem.data.getHomeRedCards());
        awayRedCard.set(bannerDataItem.data.getAwayRedCards());
    }

    private void handlerYellow() {
        homeYellowCard.set(bannerDataItem.data.getHomeYellowCards());
        awayYellowCard.set(bannerDataItem.data.getAwayYellowCards());
    }

    public String getLeagueName() {
        return bannerDataItem == null ? "" : bannerDataItem.getLeagueName();
    }

    public String getHomeName() {
        return bannerDataItem == null ? "" : bannerDataItem.getHomeName();
    }

    public String getHomeLogo() {
        return bannerDataItem == null ? "" : bannerDataItem.getHomeLogo();
    }

    public String getLeagueLogo() {
        return bannerDataItem == null ? "" : bannerDataItem.getLeagueLogo();
    }

    public String getAwayName() {
        return bannerDataItem == null ? "" : bannerDataItem.getAwayName();
    }

    public String getAwayLogo() {
        return bannerDataItem == null ? "" : bannerDataItem.getAwayLogo();
    }

    /**
     * Dereferences bannerDataItem.data whenever the item is non-null, so the item must carry an
     * event.
     */
    public String getHomeScore() {
        return (bannerDataItem != null && bannerDataItem.data.inProgress())  ? bannerDataItem.getHomeScore() : "";
    }

    public String getAwayScore() {
        return (bannerDataItem != null && bannerDataItem.data.inProgress())  ? bannerDataItem.getAwayScore() : "";
    }

    private boolean isRoll() {
        if (bannerDataItem == null) {
            return false;
        }
        return bannerDataItem.data.inProgress();
    }

    /**
     * The card row shows only for sportId 1, and only when the event asks for a scoreboard. The
     * half-time card shows when a game part exists or the event requests it, with text like 1-0
     * for half scores 1 and 0. The corner card also shows whenever the half-time card does. When
     * the row is hidden, the inner flags keep their previous values.
     */
    private void updateCard(){
        try {
            if (sportId == 1) {
                HotEvent data = bannerDataItem.data;
                boolean showScoreboard = data.showScoreboard();
                cardLayoutVisible.set(showScoreboard ? View.VISIBLE : View.GONE);
                if(cardLayoutVisible.get() == View.VISIBLE){
                    boolean haveGamePart = !TextUtils.isEmpty(data.getGamePart());
                    if(haveGamePart || data.showHalfScoreView()){
                        cardHtVisible.set(View.VISIBLE);
                        card2Content.set(data.getHomeHalfScore() + "-" + data.getAwayHalfScore());
                    }else{
                        cardHtVisible.set(View.GONE);
                    }
                    if(data.showCornersView() || cardHtVisible.get() ==View.VISIBLE){
                        cardCornerVisible.set(View.VISIBLE);
                        card1Content.set(data.corners());
                    }else{
                        cardCornerVisible.set(View.GONE);
                    }

                }
            } else {
                cardLayoutVisible.set(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新热门赛事数据
     */
    public void updateHotMatchData(BannerDataItem bannerDataItem) {
        try {
            this.bannerDataItem = bannerDataItem;
            // For running events, gids 4 and 23 always show the half-time label, gid 1 shows the
            // running clock, and other gids show the formatted game part followed by the time.
            if (isRoll()) {
                int gid = bannerDataItem.data.getGid();
                switch (gid) {
                    case 4:
                    case 23:
                        matchTime.set(ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_half_time));
                        break;
                    case 1:
                        matchTime.set(bannerDataItem.getInProgressTime());
                        break;
                    default:
                        String gamePart = bannerDataItem.getInProgressGamePart();
                        String gameTime = bannerDataItem.getInProgressTime();
                        matchTime.set(DoWithUtils.formatJie(gamePart) + gameTime);
                        break;
                }
                String homeScore = bannerDataItem.getHomeScore();
                String awayScore = bannerDataItem.getAwayScore();
                // The scores are joined with a spaced dash, so 2 and 1 become 2 - 1.
                scoreObservable.set(homeScore + " - " + awayScore);
                updateCard();

            } else {
                // Not started: the cards are hidden, the time is rebuilt as month, space, date,
                // and the score reads VS. A start time with no text therefore shows a single
                // space.
                cardLayoutVisible.set(View.GONE);
                matchTime.set(bannerDataItem.getMatchMonth() + " " + bannerDataItem.getMatchDate());
                scoreObservable.set("VS");
            }
            // Names, logos and card counts are set in both states, after the time and score.
            String leagueName = getLeagueName();
            leagueNameObservable.set(leagueName);
            homeTeamNameObservable.set(getHomeName());
            homeTeamLogoObservable.set(getHomeLogo());
            awayTeamNameObservable.set(getAwayName());
            awayTeamLogoObservable.set(getAwayLogo());
            leagueLogoObservable.set(getLeagueLogo());
            handlerRed();
            handlerYellow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
