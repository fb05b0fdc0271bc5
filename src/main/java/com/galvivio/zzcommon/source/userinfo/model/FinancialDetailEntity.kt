package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

/**
 * 资金明细单条记录 (/data/balance/list, /data/balance/load/detail, /withdraw/splitOrder).
 * The app only passes these records along (BalanceItemModel rows); it reads no field of them.
 */
class FinancialDetailEntity : Serializable
