package com.galvivio.zzuser.welfare

/**
 * 用于区分奖励大类型
 */
enum class AwardType(val value: Int) {
    /** 现金 */
    CASH(0x00),
    /** 现金 */
    CASH_ONE(0x01),
    /** 现金 */
    CASH_TWO(0x02),
    /** 现金 */
    CASH_NINE(0x09),
    /** 现金 */
    CASH_MINUS_NINE(-0x09),
    /** 实物奖 */
    REAL_OBJECT(0x03),
    /** 现金券8开头 */
    CASH_COUPON_EIGHT(0x08),
    /** 现金券10结尾 */
    CASH_COUPON_TEN(0x0a),
    /** 现金券负数************** 邀请好友奖励 */
    CASH_COUPON_MINUS_TEN(-0x0a),
    /** VIP值 */
    VIP_VALUE(0x0b),
    /** 存送券 */
    SAVE_SEND_COUPON(0x0c),
    /** 洗码券 */
    RUN_WATER_COUPON(0x0d),
    /** 现金(货币钱包) */
    CASH_MULTIPLE_COIN(0x10),

    // The claim sheet of WelFareActivity names the claimable kinds by their use. The first three
    // share the numbers of the coupons above: 存送券 (0x0c), 洗码券 (0x0d) and the 实物 prize that
    // needs a shipping address (0x03, TYPE_SHIWU in WealEntity).
    /** 存送券：充值送 */
    RECHARGE_FREE(0x0c),
    /** 洗码券：流水 */
    FLOW(0x0d),
    /** 实物券：需要收货地址 */
    VOUCHER(0x03),
    /** 保险金（无对应的旧编号） */
    SECURITY(0x0e),
    /** 额外支付：先取支付码再领取（无对应的旧编号） */
    EXTRA_PAY(0x0f);

    companion object {
        /**
         * Matches the exact signed value, so -9 gives CASH_MINUS_NINE and 9 gives CASH_NINE. An
         * unlisted value such as 4 returns null.
         */
        fun fromValue(value: Int): AwardType? {
            return entries.find { it.value == value }
        }
    }
}
