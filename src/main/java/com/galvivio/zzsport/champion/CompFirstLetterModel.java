/*
 * Holds one first-letter label for a multi-type list adapter. getItemType always returns 0, so
 * every instance uses the same view type, and isFirst starts false until a caller sets it.
 */
package com.galvivio.zzsport.champion;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galvivio.zzcommon.utils.ExtensionsKt;
import com.galvivio.zzsport.R;

//赛事
public class CompFirstLetterModel implements MultiItemEntity {

    public String firstLetter;//第一个字母
    public boolean isFirst = false;//是否为第一个

    public CompFirstLetterModel(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public int getArrowBackground() {
        if (ExtensionsKt.isRtl()) {
            return R.drawable.shape_fill_c33e2d_r2;
        } else {
            return R.drawable.shape_fill_c33e2d_r2;
        }
    }
}
