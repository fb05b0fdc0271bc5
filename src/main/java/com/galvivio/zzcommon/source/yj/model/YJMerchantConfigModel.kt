package com.galvivio.zzcommon.source.yj.model

/**
 * Each option flag defaults to 1, meaning any odds change is accepted.
 */
data class YJMerchantConfigModel constructor(
    val st: Int= 1,
    val bo: Int= 1,                //投注赔率变化允许投注  0.接受更低赔率；1.接受任何赔率
    val co: Int= 1,                //赔率变化允许购买  0.接受更低赔率；1.接受任何赔率
    val boc: Int= 1,               //投注赔率变化允许购买  0.接受更低赔率；1.接受任何赔率
    val pco: Int= 1,               //赔率变化部分提现  0.接受更低赔率；1.接受任何赔率
    val pbc: Int= 1,               //投注赔率变化允许部分提现  0.接受更低赔率；1.接受任何赔率
)
