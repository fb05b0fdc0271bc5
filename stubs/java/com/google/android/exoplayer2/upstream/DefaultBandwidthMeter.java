// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Bandwidth meter with a fixed initial estimate (1 Mbit/s); the stand-in player transfers nothing. */
public final class DefaultBandwidthMeter implements BandwidthMeter {

    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000L;

    private final long bitrateEstimate;

    private DefaultBandwidthMeter(long bitrateEstimate) {
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override
    public long getBitrateEstimate() {
        return bitrateEstimate;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter(DEFAULT_INITIAL_BITRATE_ESTIMATE);
        }
    }
}
