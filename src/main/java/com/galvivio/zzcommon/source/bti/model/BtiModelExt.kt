/*
 * Top-level helpers that turn bet status strings and bet type names into display labels.
 */
package com.galvivio.zzcommon.source.bti.model

/**
 * 返回用于显示的订单状态清算状态
 */
fun getOrderStatus(status: String?, settlementStatus: String?) = when {
    // Unsettled wins over any settlement value; otherwise settlementStatus alone decides, and null
    // or unknown values show 兑现.
    status == "Unsettled" -> "已确认"
    else -> {
        when (settlementStatus) {
            "Placed" -> "赢位置"
            "Won" -> "赢"
            "HalfWon" -> "赢半"
            "Draw" -> "和"
            "Cancelled" -> "取消"
            "Lost" -> "输"
            "NonRunner" -> "非竞赛"
            "Open" -> "未结算"
            "WonDeadHeat" -> "赢平局"
            "PlacedDeadHeat" -> "赢位置平局"
            "HalfLost" -> "输半"
            else -> "兑现"
        }
    }
}

/**
 * 返回用于显示的注单类型和数目
 */
fun formatType(type: String, size: Int, numberOfBets: Int): String {
    return when {
        // Combo counts legs with size, while the named multiples use numberOfBets.
        type == "Combo" -> "${size}串1"
        type == "Trixie" -> "3串$numberOfBets"
        type == "Yankee" -> "4串$numberOfBets"
        type == "SuperYankee" -> "5串$numberOfBets"
        type == "Heinz" -> "6串$numberOfBets"
        type == "SuperHeinz" -> "7串$numberOfBets"
        type == "Goliath" -> "8串$numberOfBets"
        type.contains("System") -> {
            // For example, 2from4System becomes 2from4 and splits into 2 and 4, giving 2串1; the
            // part after from is dropped.
            val list = type.replace("System", "").split("from")
            if (list.size > 1) {
                list[0] + "串" + 1
            } else "未知"
        }
        else -> type
    }
}
