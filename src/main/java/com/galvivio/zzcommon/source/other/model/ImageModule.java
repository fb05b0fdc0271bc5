/*
 * Holds one image reference in several forms: path, origin path, File, URL and Uri, plus an int
 * type. getAddModule returns an instance with only type set to 1 and every location left null.
 */
package com.galvivio.zzcommon.source.other.model;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class ImageModule implements Serializable {
    public String path;
    public int type;
    public String originPath;
    public File file;
    public String url;
    public Uri uri;

    public static ImageModule getAddModule(){
        ImageModule imageModule = new ImageModule();
        imageModule.type = 1;
        return imageModule;
    }
}
