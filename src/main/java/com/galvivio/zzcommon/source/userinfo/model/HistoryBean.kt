package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

/**
 * 资金明细分页返回体; list is null when the server sends none.
 */
class HistoryBean : Serializable {
    var list: List<FinancialDetailEntity>? = null
}
