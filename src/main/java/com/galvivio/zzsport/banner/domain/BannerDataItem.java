/*
 * Wraps one HotEvent for a banner slot, gives display strings for names, logos, scores and start
 * or running time, and computes visibility and colour state in buildData. Most getters return an
 * empty string when the event is null. handlerMedia, getInProgressTime and getInProgressGamePart
 * read the event without that check and expect it to be set. The start-time text is split on a
 * space: its first part serves as getMatchMonth and its second as getMatchDate.
 */
package com.galvivio.zzsport.banner.domain;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lp.st.base.base.AppManager;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.other.model.AnimModel;
import com.galvivio.zzcommon.source.other.model.HDVideoModel;
import com.galvivio.zzcommon.source.other.model.HotEvent;
import com.galvivio.zzcommon.source.other.model.VideoModel;
import com.galvivio.zzsport.R;

import java.io.Serializable;

public class BannerDataItem implements Serializable {

    public HotEvent data;
    public SModel model;
    public int sportId;

    /**
     * buildData makes this VISIBLE when the game part (in progress) or the match date (not
     * started) is non-empty.
     */
    private final ObservableInt smallTimeObservable = new ObservableInt(View.GONE);


    /**
     * -1 means no media icon; handlerMedia sets a drawable when any media source exists.
     */
    private final ObservableField<Integer> mediaResObservable = new ObservableField<>(-1);
    private final ObservableInt mediaVisibleObservable = new ObservableInt(View.INVISIBLE);
    /**
     * buildData switches this to the red colour while the event is in progress.
     */
    private final ObservableField<Integer> timeColor = new ObservableField<Integer>(R.color.temp);
    private final ObservableInt homeRedObservable = new ObservableInt(View.INVISIBLE);
    private final ObservableInt awayRedObservable = new ObservableInt(View.INVISIBLE);

    public BannerDataItem(HotEvent data) {
        this.data = data;
    }

    private String getGameTime() {
        String gameTime = "";
        try {
            if (data != null) {
                gameTime = data.getGameTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gameTime;
    }


    /**
     * Returns two empty strings when there is no start time. Otherwise it returns the split parts,
     * so a value without a space gives a single element.
     */
    private String[] getMatchNotPlayDate() {
        if (data == null || TextUtils.isEmpty(data.notStartTime())) {
            return new String[]{"", ""};
        }
        String notStartTime = data.notStartTime();
        return notStartTime.split(" ");
    }

    /**
     * Looks up normal video, HD video and animation by the stored event's platform and id. If all
     * three are missing, the icon is hidden and reset to -1; otherwise it is shown.
     */
    private void handlerMedia(){
        CommonRepository repository = CommonRepository.getInstance();
        VideoModel videoModel = repository.getVideo(data.getFromXjPlatform(),data.eventId());
        HDVideoModel hdVideoModel = repository.getHDVideo(data.getFromXjPlatform(), data.eventId());
        AnimModel animLeagueModel = repository.getAnimal(data.getFromXjPlatform(),data.eventId());
        if(videoModel == null && animLeagueModel ==null && hdVideoModel ==null){
            mediaVisibleObservable.set(View.INVISIBLE);
            mediaResObservable.set(-1);
            return;
        }

        if(videoModel !=null || hdVideoModel !=null){
            mediaResObservable.set(R.drawable.temp);
        }else{
            mediaResObservable.set(R.drawable.temp);
        }

        mediaVisibleObservable.set(View.VISIBLE);
    }

    /**
     * Reads red cards, progress and time from the argument, but handlerMedia uses the stored data
     * field, so both must be set. Any exception stops the remaining updates and is only printed.
     */
    public void buildData(HotEvent data) {
        try {
            timeColor.set(data.inProgress() ? R.color.color_E20B0B : R.color.temp);
            handlerMedia();
            if (data.getHomeRedCards() > 0) {
                homeRedObservable.set(View.VISIBLE);
            } else {
                homeRedObservable.set(View.INVISIBLE);
            }
            if (data.getAwayRedCards() > 0) {
                awayRedObservable.set(View.VISIBLE);
            } else {
                awayRedObservable.set(View.INVISIBLE);
            }
            // While in progress, the game part decides the small time view; otherwise the second
            // part of the start time does. An empty result hides it.
            String showDataText = data.inProgress()? getInProgressGamePart() : getMatchDate();
            smallTimeObservable.set(TextUtils.isEmpty(showDataText) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getLeagueName() {
        return data != null && data.getLeague()!= null ? data.getLeague() : "";
    }

    public String getHomeName() {
        return data != null ? data.getHome() : "";
    }

    public String getHomeLogo() {
        return data != null ? data.getHomeLogo() : "";
    }

    public String getLeagueLogo() {
        return data != null ? data.getLeagueLogo() : "";
    }

    public String getAwayName() {
        return data != null ? data.getAway() : "";
    }

    public String getAwayLogo() {
        return data != null ? data.getAwayLogo() : "";
    }

    /**
     * Scores appear only while the event is in progress; an empty value text becomes 0.
     */
    public String getHomeScore() {
        if (data != null && data.inProgress()) {
            String homeScore = String.valueOf(data.getHomeScore());
            return TextUtils.isEmpty(homeScore) ? "0" : homeScore;
        }
        return "";
    }

    public String getAwayScore() {
        if (data != null && data.inProgress()) {
            String awayScore = String.valueOf(data.getAwayScore());
            return TextUtils.isEmpty(awayScore) ? "0" : awayScore;
        }
        return "";
    }

    /**
     * Needs at least two space-separated parts, so a start time with no space returns empty.
     */
    String getMatchDate() {
        String[] dates = getMatchNotPlayDate();
        if(dates.length < 2){
            return "";
        }
        return dates[1];
    }

    /**
     * For gid 1, an empty game time during half time (game part HT or the localized half-time
     * label) is shown as 45:00. Other gids go through getGameTime, which swallows exceptions. An
     * empty result becomes 00, and 00 is then replaced by the in-progress label, so gid 2 with no
     * game time shows that label.
     */
    public String getInProgressTime() {
        String gameTime = "";
        try {
            if (data.getGid() == 1) {
                gameTime = data.getGameTime();
                String gamePart = data.getGamePart();
                if (TextUtils.isEmpty(gameTime) && ("HT".equals(gamePart)|| ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_half_time).equals(gamePart))) {
                    gameTime = "45:00";
                }
            }else{
                gameTime =getGameTime();
            }
            if (TextUtils.isEmpty(gameTime)) {
                gameTime = "00";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00".equals(gameTime) ? ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_in_progress) : gameTime;
    }



    public String getInProgressGamePart(){
        return data.getGamePart();
    }


    /**
     * Returns the whole start time when it has no space, and empty when there is no start time.
     */
    String getMatchMonth() {
        String[] monthDay = getMatchNotPlayDate();
        return monthDay[0];
    }
    /**
     * 比赛时间
     */
    public String getMatchTime() {
        // Empty both for a missing event and for a running match; otherwise the raw, unsplit start
        // time.
        if (data == null) {
            return "";
        }
        if (data.inProgress()) {
            return "";
        }
        return data.notStartTime();
    }

}
