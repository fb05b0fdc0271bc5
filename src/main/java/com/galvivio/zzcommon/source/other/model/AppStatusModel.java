/*
 * Maintenance status record with two checks. isAllMaintain needs both status 1 and maintenFlag 1.
 * isSportMaintain is also true when status is 1 and the comma-separated itemList holds the exact
 * entry "3".
 */
package com.galvivio.zzcommon.source.other.model;

import android.text.TextUtils;

import java.io.Serializable;

public class AppStatusModel implements Serializable {
    /**
     * 结束时间
     */
    public long endDate;
    /**
     * id
     */
    public String id;
    public String itemList;
    public String itemNameList;
    public int status;
    /**
     * 维护标志：可选值为数字0或者1，0：前端只维护具体操作，1：前端交易页全部维护
     */
    public int maintenFlag;
    /**
     * 维护标题
     */
    public String name;
    /**
     * 维护原因
     */
    public String reason;
    /**
     * 开始时间
     */
    public long startDate;
    /**
     * 维护路线
     */
    public String transferList;
    public String transferNameList;

    /**
     * 判断 app 目前是否维护，并且影响所有交易平台
     *
     * @return boolean
     */
    public boolean isAllMaintain() {
        return status == 1 && maintenFlag == 1;
    }

    /**
     * Traces: status 1 and itemList "1,3" split into "1" and "3", so the result is true; "13" or
     * "1, 3" do not match because each piece is compared exactly with "3". When status is 1 and
     * itemList is null or empty, the result is false unless maintenFlag is also 1.
     */
    public boolean isSportMaintain() {
        if (isAllMaintain())
            return true;
        if (status != 1)
            return false;
        if (TextUtils.isEmpty(itemList))
            return false;
        String[] split = itemList.split(",");
        for (String s : split) {
            if (s.equals("3"))
                return true;
        }
        return false;
    }
}
