package com.galvivio.zzcommon.source.bti.model;

import java.io.Serializable;
import java.util.List;

/**
 * k    Integer     运动分类id
 * n    String      运动分类名
 * ec   Integer     电竞显示盘口数量 ☆
 * ml   SportMl[]   玩法列表
 * <p>
 * <p>
 * 类似：
 * {
 * "k": 5000,
 * "n": "英超",
 * "ec": 23,
 * "ml": [
 * {
 * "n": "1X2_OU_OE",
 * "bt": "am",
 * "ec": 23
 * }
 * ]
 * }
 */
public class SportMenuModel implements Serializable {
    /**
     * getSportCount matches k against categoryId. For play type 4 it returns this model's ec
     * directly and ignores ml.
     */
    public int k;  //运动分类id
    public String n;  //运动分类名
    public int ec;   //电竞显示盘口数量
    public List<SportMl> ml;   //玩法列表

    @Override
    public String toString() {
        return "SportMenuModel{" +
                "k=" + k +
                ", n='" + n + '\'' +
                ", ec=" + ec +
                ", ml=" + ml +
                '}';
    }
}
