package com.galvivio.zzcommon.source.bti.model;

import java.io.Serializable;

/**
 * n		String		盘口显示名字
 * bt		String		betType
 * ec		Integer		盘口数量
 * <p>
 * 类似：
 * {
 * "n": "1X2_OU_OE",
 * "bt": "am",
 * "ec": 23
 * }
 * <p>
 * "bt": "am", 是运动
 * "bt": "gs", 足球串球
 * "bt": "gs"," 篮球串球
 * "bt": "vd", 虚拟电竞
 */
public class SportMl implements Serializable {
    public String n;       //盘口显示名字： "WIN_DRAW_LOSE"
    /**
     * getSportCount compares this against "am" and "or" with exact, case-sensitive equals. A null
     * or other value is never counted.
     */
    public String bt;  //betType
    public int ec;

    @Override
    public String toString() {
        return "SportMl{" +
                "n='" + n + '\'' +
                ", bt='" + bt + '\'' +
                ", ec=" + ec +
                '}';
    }
}
