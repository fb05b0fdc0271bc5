/*
 * Contract for a video player that plays a URL, toggles mute, blur and quality, and reports its
 * state and failures through the two listener types.
 */
package com.galvivio.zzcommon.media;

public interface IPlayerInterface {
    void startPlay(boolean reload);
    void setReady(boolean flag);
    void setMute(boolean flag);
    void changeLiveQuality(int quality);
    void setPlayUrl(String playUrl);
    void pausePlay();
    void releasePlayer();
    void setBlurEffect(boolean blur);
    void replay();
    void setOnPlayerStateListener(OnPlayerStateListener listener);
    void retryPlay();
    void reloadVideo();
    void setOnNotWorkedCallback(OnNotWorkedCallback callback);
}
