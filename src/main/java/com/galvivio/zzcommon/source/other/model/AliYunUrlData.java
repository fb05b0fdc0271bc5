/*
 * Holds five lists of URL strings grouped by kind; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.galvivio.zzcommon.source.other.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class AliYunUrlData implements Serializable {
    public List<String> cdnUrl;
    public List<String> domainUrl;
    public List<String> ipUrl;
    public List<String> kfUrl;
    public List<String> fbapi;
}
