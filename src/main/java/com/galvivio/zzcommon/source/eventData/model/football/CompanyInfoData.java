package com.galvivio.zzcommon.source.eventData.model.football;

/**
 * Plain holder whose field names match the JSON keys shown above.
 */
public class CompanyInfoData {
    /**
     * company_id : 1536
     * name_e : PLAY-ZONE
     * name_cn : 玩在
     */

    public int    company_id;
    public String name_e;
    public String name_cn;
}
