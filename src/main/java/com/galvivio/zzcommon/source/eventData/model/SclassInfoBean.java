package com.galvivio.zzcommon.source.eventData.model;

import java.io.Serializable;

/**
 * name_e, name_f and name_j are separate names for sclass_id; any may be null.
 */
public class SclassInfoBean implements Serializable {
    public String name_e;
    public String name_f;
    public String name_j;
    public int sclass_id;
}
