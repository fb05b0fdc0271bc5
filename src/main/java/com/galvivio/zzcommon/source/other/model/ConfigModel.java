/*
 * Serializable holder for a single string field named accept.
 */
package com.galvivio.zzcommon.source.other.model;

import java.io.Serializable;

public class ConfigModel implements Serializable {
    public String accept;
}
