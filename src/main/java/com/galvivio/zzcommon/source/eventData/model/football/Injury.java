/*
 * Holds injury entries for the two sides of a match, one list for home and one for away, each
 * filled and read through plain setters and getters. The two nested classes carry the same nine
 * fields and no logic, so either side is read the same way; nothing here validates, sorts or
 * copies the data.
 */
package com.galvivio.zzcommon.source.eventData.model.football;

import java.util.List;

public class Injury {

    /**
     * Both lists stay null until their setters run, so callers must check for null before
     * iterating.
     */
    private List<AwayBean> away;
    private List<HomeBean> home;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * object.
     */
    public List<AwayBean> getAway() {
        return away;
    }

    public List<HomeBean> getHome() {
        return home;
    }

    /**
     * Keeps the caller's list reference as given, so a later change to that list shows up here.
     */
    public void setAway(List<AwayBean> away) {
        this.away = away;
    }

    public void setHome(List<HomeBean> home) {
        this.home = home;
    }

    /**
     * One injured player on the away side; int fields default to 0 and String fields to null when
     * a value was never set.
     */
    public static class AwayBean {

        /**
         * end_time and start_time are kept as raw ints with no unit or range check, so any
         * ordering between them is left to the reader.
         */
        private int end_time;
        private int id;
        private String logo;
        /**
         * Stored as given, so zero or negative counts pass through unchanged.
         */
        private int missed_matches;
        private String name;
        private String position;
        private String reason;
        private int start_time;
        /**
         * type is an opaque int code; no value of it is interpreted here.
         */
        private int type;

        public int getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public int getMissed_matches() {
            return missed_matches;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getReason() {
            return reason;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getType() {
            return type;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMissed_matches(int missed_matches) {
            this.missed_matches = missed_matches;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Same fields and accessors as AwayBean but a distinct type, so a HomeBean list cannot be
     * passed where an AwayBean list is expected.
     */
    public static class HomeBean {

        private int end_time;
        private int id;
        private String logo;
        private int missed_matches;
        private String name;
        private String position;
        private String reason;
        private int start_time;
        private int type;

        public int getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public int getMissed_matches() {
            return missed_matches;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getReason() {
            return reason;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getType() {
            return type;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMissed_matches(int missed_matches) {
            this.missed_matches = missed_matches;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
