package com.galvivio.zzcommon.source.bti.model;

import com.galvivio.zzcommon.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * em 即将开赛的所有运动种类信息 []	Array
 * im 滚球的所有运动种类信息 []	Array
 * pm 串球的所有运动种类信息 []	Array
 * tm 今日的所有运动种类信息 []	Array
 * <p>
 * 实例：
 * "em": [
 * {
 * "k": 5000,
 * "n": "足球",
 * "ec": 23,
 * "ml": [
 * {
 * "n": "1X2_OU_OE",
 * "bt": "am",
 * "ec": 23
 * }
 * ]
 * },
 * {
 * "k": 5000,
 * "n": "篮球",
 * "ec": 13,
 * "ml": [
 * {
 * "n": "1X2_OU_OE",
 * "bt": "am",
 * "ec": 23
 * }
 * ]
 * }
 * ]
 */
public class SportMenuResp implements Serializable {
    public List<SportMenuModel> em;    //即将开赛的所有运动种类信息
    public List<SportMenuModel> im;  //滚球的所有运动种类信息
    public List<SportMenuModel> pm;   //串球的所有运动种类信息
    public List<SportMenuModel> tm;   //今日的所有运动种类信息

    /**
     * Play type 10 reuses the today list (tm). Any id other than 1, 2, 3, 4 or 10 returns null.
     */
    public List<SportMenuModel> getListByType(int playTypeId) {
        switch (playTypeId) {
            case 1:     //今日
            case 10:      //虚拟电竞使用今日数据
                return tm;
            case 2:    //即将开赛
                return em;
            case 3:    //特殊玩法（串球）
                return pm;
            case 4:    //滚球
                return im;
        }
        return null;
    }

    /**
     * 根据玩法大类和体育分类id，统计盘口总数
     *
     * @param playTypeId 1:今日； 2:提前； 3:特殊； 4:滚球
     */
    public int getSportCount(int playTypeId, int categoryId) {
        List<SportMenuModel> models = getListByType(playTypeId);
        // A null or empty list for the play type, including an unknown id, yields 0.
        if (CommonUtils.isEmpty(models)) {
            return 0;
        }
        int total = 0;
        // The first model whose k matches returns its ec. Later models with the same k are
        // ignored.
        if (playTypeId == 4) {       //滚球
            for (SportMenuModel m : models) {
                if (m.k == categoryId) {
                    return m.ec;
                }
            }
        } else if (playTypeId == 10) {      //虚拟电竞
            for (SportMenuModel m : models) {
                if (m.k == categoryId) {
                    if (!CommonUtils.isEmpty(m.ml)) {
                        for (SportMl ml : m.ml) {
                            if ("or".equals(ml.bt)) {
                                total += ml.ec;
                                break;
                            }
                        }
                    }
                }
            }

        } else {      //今日、提前、串关
            // Only bt "am" counts here. For example, two models with k 5000 whose "am" entries
            // have ec 23 and 13 give 36.
            for (SportMenuModel m : models) {
                if (m.k == categoryId) {
                    if (!CommonUtils.isEmpty(m.ml)) {
                        for (SportMl ml : m.ml) {
                            if ("am".equals(ml.bt)) {
                                total += ml.ec;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return total;
    }

    @Override
    public String toString() {
        return "SportMenuResp{" +
                "em=" + em +
                ", im=" + im +
                ", pm=" + pm +
                ", tm=" + tm +
                '}';
    }
}
