/*
 * Groups a match's history data by side: schedule lists, several kinds of odds rows and league
 * class entries, each held once for home and once for guest. All fields are public and read or
 * written directly with no accessors or checks, so any list may be null. The outer class and its
 * nested classes implement Serializable so the graph can go through Java serialization, provided
 * the list implementations and SclassInfoBean are serializable too.
 */
package com.galvivio.zzcommon.source.eventData.model.football;

import com.galvivio.zzcommon.source.eventData.model.SclassInfoBean;

import java.io.Serializable;
import java.util.List;

public class LastMatchData implements Serializable {

    /**
     * Both schedule lists reuse ScheduleInfoBean, whose result and colour methods depend on
     * setHotTeam having been called on each entry.
     */
    public List<ScheduleInfoBean> homeScheduleInfo;
    public List<ScheduleInfoBean> guestScheduleInfo;
    public List<HomeTotalScoreInfoBean> homeTotalScoreInfo;
    public List<GuestTotalScoreInfoBean> guestTotalScoreInfo;
    public List<GuestLetGoalInfoBean> guestLetGoalInfo;
    public List<HomeLetGoalInfoBean> homeLetGoalInfo;
    public List<HomeStandardInfoBean> homeStandardInfo;
    public List<GuestStandardInfoBean> guestStandardInfo;
    public List<SclassInfoBean> homeSclassInfo;
    public List<SclassInfoBean> guestSclassInfo;

    public static class GuestStandardInfoBean implements Serializable {


        /**
         * Each value comes as a first_ field paired with a plain one; panlu is free text, and
         * company_id with schedule_id are ids carried with every row.
         */
        public double first_home_win, home_win, first_stand_off, stand_off, first_guest_win, guest_win;
        public String panlu;
        public int company_id;
        public int schedule_id;
    }

    public static class GuestLetGoalInfoBean implements Serializable {

        public double first_home_odds, home_odds, first_goal, goal, first_away_odds, away_odds;
        public String panlu;
        public int company_id;
        public int schedule_id;

    }

    public static class GuestTotalScoreInfoBean implements Serializable {

        public double first_big_odds, big_odds, first_goal, goal, first_small_odds, small_odds;
        public String panlu;
        public int schedule_id;
        public int company_id;
    }

    public static class HomeLetGoalInfoBean implements Serializable {


        /**
         * Same fields as GuestLetGoalInfoBean, only declared in another order, so the two map
         * field by field.
         */
        public double first_away_odds, away_odds, first_goal, goal, first_home_odds, home_odds;
        public String panlu;
        public int company_id;
        public int schedule_id;

    }

    public static class HomeStandardInfoBean implements Serializable {


        public double first_home_win, home_win, first_stand_off, stand_off, first_guest_win, guest_win;
        public String panlu;
        public int company_id;
        public int schedule_id;

    }

    public static class HomeTotalScoreInfoBean implements Serializable {

        public double first_big_odds, big_odds, first_goal, goal, first_small_odds, small_odds;
        public String panlu;
        public int company_id;
        public int schedule_id;

    }

    /**
     * The side lists above use SclassInfoBean from the parent package, not this nested class.
     */
    public static class HomeSclassInfoBean implements Serializable {

        public String name_f;
        public String name_j;
        public String name_e;
        public int sclass_id;

    }
















}
