/*
 * Search result split into two lists, iot and not, of ListBean entries. Each entry pairs a _key_
 * string with a ValueBean holding a match snapshot: team names, scores and half text as strings,
 * league, time, type, an inplay flag and an int xjId. Both nested classes are static and
 * Serializable, so a whole SearchResult, including its nested beans, can go through Java
 * serialization. Every field has a getter and a setter, and nothing is derived or validated.
 */
package com.galvivio.zzcommon.source.other.model;

import java.io.Serializable;
import java.util.List;

public class SearchResult implements Serializable {


    /**
     * Both lists stay null until set, so callers need to tell null apart from an empty list before
     * iterating.
     */
    private List<ListBean> iot;
    private List<ListBean> not;


    public List<ListBean> getIot() {
        return iot;
    }

    public List<ListBean> getNot() {
        return not;
    }

    public void setIot(List<ListBean> iot) {
        this.iot = iot;
    }

    public void setNot(List<ListBean> not) {
        this.not = not;
    }


    /**
     * Serializable is required because serializing SearchResult writes every ListBean held in its
     * lists, and an element that is not Serializable would make Java serialization throw
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private ValueBean value;
        /**
         * The key field keeps its underscores, and get_key_ and set_key_ mirror that spelling.
         */
        private String _key_;

        public ValueBean getValue() {
            return value;
        }

        public String get_key_() {
            return _key_;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public void set_key_(String _key_) {
            this._key_ = _key_;
        }

        /**
         * Also Serializable, for the same reason as ListBean: each ListBean writes its ValueBean
         * when serialized.
         */
        public static class ValueBean implements Serializable {

            private String away;
            /**
             * Scores are kept as strings, so any comparison or arithmetic needs parsing first, and
             * a non-numeric value passes through unchanged.
             */
            private String awayScore;
            private String half12;
            private String home;
            private String homeScore;
            /**
             * Explicitly defaults to false, so an entry without the value reads as not in play.
             */
            private boolean inplay = false;
            private String league;
            private String time;
            private String type;
            /**
             * xjId is a primitive int and reads as 0 when it was never set.
             */
            private int xjId;

            public String getAway() {
                return away;
            }

            public String getAwayScore() {
                return awayScore;
            }

            public String getHalf12() {
                return half12;
            }

            public String getHome() {
                return home;
            }

            public String getHomeScore() {
                return homeScore;
            }

            public boolean isInplay() {
                return inplay;
            }

            public String getLeague() {
                return league;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public int getXjId() {
                return xjId;
            }

            public void setAway(String away) {
                this.away = away;
            }

            public void setAwayScore(String awayScore) {
                this.awayScore = awayScore;
            }

            public void setHalf12(String half12) {
                this.half12 = half12;
            }

            public void setHome(String home) {
                this.home = home;
            }

            public void setHomeScore(String homeScore) {
                this.homeScore = homeScore;
            }

            public void setInplay(boolean inplay) {
                this.inplay = inplay;
            }

            public void setLeague(String league) {
                this.league = league;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setXjId(int xjId) {
                this.xjId = xjId;
            }
        }
    }
}
