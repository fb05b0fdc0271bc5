package com.galvivio.zzcommon.source.matchResult.model;

/**
 * One game type of the match-result service (/api/game). Nothing reads its fields yet, so none
 * are declared.
 */
public class GameType4SmartTab {
}
