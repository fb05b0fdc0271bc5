/*
 * Describes one domain entry with defaults: type "1", serviceType -1, isIP false and vipLevel "".
 */
package com.galvivio.zzcommon.source.other.model;

import java.io.Serializable;

public class DomainModel implements Serializable {
    /**
     * 域名
     */
    public String domain;
    public String type = "1";

    public int serviceType = -1;

    public boolean isIP = false;

    public String vipLevel = "";
}
