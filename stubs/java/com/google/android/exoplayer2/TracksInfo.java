// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The track groups of the current media and which of their tracks are selected. */
public final class TracksInfo {

    /** No tracks: reported while no media is prepared. */
    public static final TracksInfo EMPTY = new TracksInfo(Collections.emptyList());

    private final List<TrackGroupInfo> trackGroupInfos;

    public TracksInfo(List<TrackGroupInfo> trackGroupInfos) {
        this.trackGroupInfos = Collections.unmodifiableList(new ArrayList<>(trackGroupInfos));
    }

    public List<TrackGroupInfo> getTrackGroupInfos() {
        return trackGroupInfos;
    }

    /** One track group with its type and per-track selection flags. */
    public static final class TrackGroupInfo {

        private final TrackGroup trackGroup;
        private final int trackType;
        private final boolean[] trackSelected;

        public TrackGroupInfo(TrackGroup trackGroup, int trackType, boolean[] trackSelected) {
            this.trackGroup = trackGroup;
            this.trackType = trackType;
            this.trackSelected = trackSelected.clone();
        }

        public int getTrackType() {
            return trackType;
        }

        public TrackGroup getTrackGroup() {
            return trackGroup;
        }

        public boolean isTrackSelected(int trackIndex) {
            return trackSelected[trackIndex];
        }

        /** True when at least one track of the group is selected. */
        public boolean isSelected() {
            for (boolean selected : trackSelected) {
                if (selected) {
                    return true;
                }
            }
            return false;
        }
    }
}
