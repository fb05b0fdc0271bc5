/*
 * Represents one past match row and adapts it to the ScheduleInfoUI display contract: names,
 * scores, time, logos, text colours and row backgrounds. setHotTeam must run before the colour and
 * result methods, because it stores hotTeam and computes amidithion, which those methods read and
 * call equals on. Results are judged from the hot team's side: an equals match against home_team
 * picks the home view, anything else the guest view. Each method returning an ObservableField
 * builds a new one per call, so observers of an earlier instance see no later change.
 */
package com.galvivio.zzcommon.source.eventData.model.football;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.source.eventData.model.ScheduleInfoUI;
import com.galvivio.zzcommon.utils.ThemeUtils;

import java.io.Serializable;

public class ScheduleInfoBean extends ScheduleInfoUI implements Serializable {

    public String class_name;
    public int home_corner;
    public String guest_team;
    public int sclass_id;
    public int guest_half_score;
    public int guest_team_id;
    public int home_team_id;
    public boolean same;
    public int neutrality;
    public String match_time;
    public String guest_team_logo;
    public String home_team;
    public int guest_corner;
    public int home_score;
    public int guest_score;
    public int schedule_id;
    public String home_team_logo;
    public int home_half_score;

    @Override
    public String getClassName() {
        return class_name;
    }

    @Override
    public String getGuestName() {
        return guest_team;
    }

    @Override
    public String getHostName() {
        return home_team;
    }


    /**
     * Returns color_E20B0B only when the guest name contains hotTeam and the result is a win;
     * draw, loss and all other cases fall to R.color.temp, whether or not night mode is on.
     * contains, unlike equals in setHotTeam, also matches a longer name that includes hotTeam.
     */
    @Override
    public int getGuestTextColor() {
        if (amidithion.equals("平")) {
            return R.color.temp;

        } else if (guest_team.contains(hotTeam) && amidithion.equals("胜")) {
            return R.color.color_E20B0B;

        } else if (guest_team.contains(hotTeam) && amidithion.equals("负")) {
            return R.color.temp;

        } else if (ThemeUtils.isNightMode()) {
            return R.color.temp;


        } else {
            return R.color.temp;

        }
    }

    /**
     * Mirrors getGuestTextColor for home_team; both throw NullPointerException while amidithion is
     * still null.
     */
    @Override
    public int getHostTextColor() {
        if (amidithion.equals("平")) {
            return R.color.temp;

        } else if (home_team.contains(hotTeam) && amidithion.equals("胜")) {
            return R.color.color_E20B0B;
        } else if (home_team.contains(hotTeam) && amidithion.equals("负")) {
            return R.color.temp;

        } else if (ThemeUtils.isNightMode()) {
            return R.color.temp;

        } else {
            return R.color.temp;

        }
    }

    /**
     * Colours the result text: color_E20B0B for a win, R.color.temp for a loss or a draw.
     */
    @Override
    public int getAmidithionTextColor() {
        if (amidithion.equals("胜")) {
            return R.color.color_E20B0B;
        } else if (amidithion.equals("负")) {
            return R.color.temp;
        } else {
            return R.color.temp;
        }

    }

    @Override
    public ObservableField<String> urlGuestField() {
        return new ObservableField<>(guest_team_logo);
    }

    @Override
    public ObservableField<String> urlHomeField() {
        return new ObservableField<>(home_team_logo);
    }

    /**
     * Recomputes the outcome from the scores instead of reading amidithion, so it works without
     * setHotTeam, but home_team must be non-null. Example: hotTeam equals home_team and the score
     * is 1-3, so the home_score < guest_score branch is taken.
     */
    @Override
    public ObservableField<Integer> getItemResultBg() {
        if (home_team.equals(hotTeam)) {
            if (home_score > guest_score) {
                return new ObservableField<>(R.drawable.temp);

            } else if (home_score < guest_score) {
                return new ObservableField<>(R.drawable.temp);


            } else {
                return new ObservableField<>(R.drawable.temp);

            }
        } else {
            if (guest_score > home_score) {
                return new ObservableField<>(R.drawable.temp);

            } else if (guest_score < home_score) {
                return new ObservableField<>(R.drawable.temp);

            } else {
                return new ObservableField<>(R.drawable.temp);

            }
        }
    }


    @Override
    public ObservableField<Integer> getItemNewResultBg() {
        if (home_team.equals(hotTeam)) {
            if (home_score > guest_score) {

                return new ObservableField<>(R.drawable.temp);

            } else if (home_score < guest_score) {

                return new ObservableField<>(R.drawable.temp);


            } else {

                return new ObservableField<>(R.drawable.temp);

            }
        } else {
            if (guest_score > home_score) {

                return new ObservableField<>(R.drawable.temp);

            } else if (guest_score < home_score) {

                return new ObservableField<>(R.drawable.temp);


            } else {

                return new ObservableField<>(R.drawable.temp);

            }
        }
    }

    @Override
    public String getScore() {
        // Home score first, e.g. 2 and 1 give "2-1", whichever side is the hot team.
        return home_score + "-" + guest_score;

    }

    @Override
    public String getHalfScore() {
        return home_half_score + "-" + guest_half_score;

    }

    /**
     * Returns an empty string for a null or empty match_time, so callers never receive null.
     */
    @Override
    public String getMatchTime() {

        try {
            if (!TextUtils.isEmpty(match_time)) {
                return match_time;

            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getMatchResult() {
        return amidithion;
    }

    /**
     * Maps the stored result to a second wording; any value other than the win or loss mark,
     * including null, yields the draw mark.
     */
    @Override
    public String getMatchResultNewt() {

        if ("胜".equals(amidithion)) {
            return "赢";
        } else if ("负".equals(amidithion)) {
            return "输";
        } else {
            return "平";
        }
    }

    /**
     * Alternates row colours by index: even positions get R.color.temp and odd ones white, while
     * selectBg uses the reverse order.
     */
    @Override
    public ObservableField<Integer> selectHistoryBg(int position) {
        if (position % 2 == 0) {

            return new ObservableField<>(R.color.temp);

        } else {

            return new ObservableField<>(android.R.color.white);

        }
    }

    @Override
    public ObservableField<Integer> selectBg(int position) {

        if (position % 2 == 0) {

            return new ObservableField<>(android.R.color.white);

        } else {

            return new ObservableField<>(R.color.temp);

        }
    }

    // Stores the followed team and derives the win/draw/loss result from its point of view.
    public void setHotTeam(String hotTeam) {
        this.hotTeam = hotTeam;

        // home_team must be non-null here. Example: hotTeam "A", home_team "A", score 2-1 gives
        // the win mark; if hotTeam matches neither team, the guest branch still runs and judges
        // from the guest side.
        if (home_team.equals(hotTeam)) {
            if (home_score > guest_score) {
                amidithion = "胜";
            } else if (home_score < guest_score) {
                amidithion = "负";
            } else {
                amidithion = "平";
            }
        } else {

            if (guest_score > home_score) {
                amidithion = "胜";
            } else if (guest_score < home_score) {
                amidithion = "负";
            } else {
                amidithion = "平";
            }
        }
    }
}
