/*
 * Holds league standings for a match as four LeagueJFBean groups (home, guest, home_half,
 * guest_half), each splitting its counters into guest, home, six and total LeagueJFBeanX rows of
 * plain ints with no logic.
 */
package com.galvivio.zzcommon.source.eventData.model.football;

import java.io.Serializable;

public class LeagueJFData implements Serializable {

    public LeagueJFBean home, guest, home_half, guest_half;

    public static class LeagueJFBean implements Serializable {

        public LeagueJFBeanX guest;
        public LeagueJFBeanX home;
        public LeagueJFBeanX six;
        public LeagueJFBeanX total;

        public static class LeagueJFBeanX implements Serializable {
            public int scheNum, win, fail, stand, loss, score, jifen, order, clean;

        }
    }








}
