/*
 * Wraps a list of recommended match entries. Each MatchItem holds match identity, a start date
 * kept as a String, team names, host details, a sport id and a source number. Every MatchItem
 * field has a getter and setter except matchSource, which has only a getter. No parsing or
 * validation happens here; values are stored exactly as given.
 */
package com.galvivio.zzcommon.source.other.model;

import java.util.List;

public class DialogRecommendResult {

    /**
     * Null until setData runs or the field is filled directly; getData returns that null
     * unchanged.
     */
    private List<MatchItem> data;


    public List<MatchItem> getData() {
        return data;
    }

    public void setData(List<MatchItem> data) {
        this.data = data;
    }

    public static class MatchItem {

        private String matchId;
        private String matchName;
        /**
         * The start date is kept as text; any conversion to a time value is left to callers.
         */
        private String startDate;
        private String masterTeamName;
        private String guestTeamName;
        /**
         * hasHost is an independent flag: nothing in this class keeps it consistent with hostId,
         * hostName or hostPhotoId, so a caller that relies on the flag should check the host
         * fields as well.
         */
        private boolean hasHost;
        private String hostId;
        private String hostName;
        private String hostPhotoId;
        private int sportId;
        /**
         * matchSource has no setter, so it keeps its default of 0 unless the field is assigned
         * directly.
         */
        private int matchSource;

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getMatchName() {
            return matchName;
        }

        public void setMatchName(String matchName) {
            this.matchName = matchName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getMasterTeamName() {
            return masterTeamName;
        }

        public void setMasterTeamName(String masterTeamName) {
            this.masterTeamName = masterTeamName;
        }

        public String getGuestTeamName() {
            return guestTeamName;
        }

        public void setGuestTeamName(String guestTeamName) {
            this.guestTeamName = guestTeamName;
        }

        /**
         * The getter follows the bean pattern for a boolean named hasHost, which gives the doubled
         * "isHas" prefix.
         */
        public boolean isHasHost() {
            return hasHost;
        }

        public void setHasHost(boolean hasHost) {
            this.hasHost = hasHost;
        }

        public String getHostId() {
            return hostId;
        }

        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getHostPhotoId() {
            return hostPhotoId;
        }

        public void setHostPhotoId(String hostPhotoId) {
            this.hostPhotoId = hostPhotoId;
        }

        public int getSportId() {
            return sportId;
        }

        public void setSportId(int sportId) {
            this.sportId = sportId;
        }

        /**
         * Returns 0 for items whose matchSource was never assigned directly.
         */
        public int getMatchSource() {
            return matchSource;
        }
    }
}
