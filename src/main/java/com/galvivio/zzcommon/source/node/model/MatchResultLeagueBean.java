/*
 * Serializable holder for a league's id, display name and numeric sport id.
 */
package com.galvivio.zzcommon.source.node.model;

import java.io.Serializable;

public class MatchResultLeagueBean implements Serializable {

    public String leagueId;

    /**
     * leagueBean的名字
     */
    public String leagueName;

    public int sportId;
}
