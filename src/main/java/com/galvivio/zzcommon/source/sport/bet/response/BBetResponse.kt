package com.galvivio.zzcommon.source.sport.bet.response

//bti type 定为-1000
const val BTI_BET_TYPE = -1000
