/*
 * A serializable holder for a nested list of string lists, read and written through plain
 * accessors.
 */
package com.galvivio.zzcommon.source.matchResult.model;

import java.io.Serializable;
import java.util.List;

public class BtTypeBean implements Serializable {

    private List<List<String>> sports;

    public List<List<String>> getSports() {
        return sports;
    }

    public void setSports(List<List<String>> sports) {
        this.sports = sports;
    }
}
