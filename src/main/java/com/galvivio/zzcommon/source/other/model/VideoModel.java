/*
 * Serializable video source record that implements IVideoAnimal by mapping each interface getter
 * onto a field. getIdBt returns idBti and getVideoUrl returns realUrl, not url.
 */
package com.galvivio.zzcommon.source.other.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class VideoModel implements Serializable, IVideoAnimal {

    public String appUrl_123;
    public String idOb;
    public String idBti;
    public String idIm;
    public String url;
    public String idFb;
    public String idSt;
    public int isVideoRemoved;
    /**
     * realUrl starts as "", so getVideoUrl returns an empty string rather than null until it is
     * assigned.
     */
    public String  realUrl  = "";



    @Override
    public String getIdBt() {
        return idBti;
    }

    @Override
    public String getIdFb() {
        return idFb;
    }


    @Override
    @NonNull
    public String getIdIM() {
        return idIm;
    }

    @Override
    public String getIdOb() {
        return idOb;
    }

    @Override
    public String getIdSt() {
        return idSt;
    }

    @Override
    @NonNull
    public String getVideoUrl() {
        // The appUrl_123 and url fields are not consulted here; only realUrl is returned.
        return realUrl;
    }
}
