/*
 * Maps pairs of award type and subtype to the drawable used as that award's icon.
 */
package com.galvivio.zzuser.welfare

import com.galvivio.zzuser.R

/**
 * The awardType alone does not pick one entry: CASH_COUPON_MINUS_TEN appears five times, once per
 * subtype, with different images. A lookup must therefore match subType as well. CASH_MINUS_NINE
 * and CASH_TWO both use R.drawable.cash.
 */
val awardImgList = listOf(
    AwardImgConfig(AwardType.CASH_MINUS_NINE, AwardSubType.FIRST_DEPOSIT_AWARD_ZERO, R.drawable.cash),
    AwardImgConfig(AwardType.CASH_COUPON_EIGHT, AwardSubType.FIRST_DEPOSIT_AWARD_ZERO, R.drawable.cash_coupon),
    AwardImgConfig(AwardType.CASH_COUPON_MINUS_TEN, AwardSubType.FIRST_DEPOSIT_AWARD_ZERO, R.drawable.friends_amount),
    AwardImgConfig(AwardType.CASH_COUPON_MINUS_TEN, AwardSubType.FIRST_DEPOSIT_AWARD_ONE, R.drawable.friends_amount),
    AwardImgConfig(AwardType.CASH_COUPON_MINUS_TEN, AwardSubType.FRIENDS_DIVIDED_WATER, R.drawable.friends_water),
    AwardImgConfig(AwardType.CASH_COUPON_MINUS_TEN, AwardSubType.FRIENDS_UPGRADE_REWARDS, R.drawable.friends_invite),
    AwardImgConfig(AwardType.CASH_COUPON_MINUS_TEN, AwardSubType.FRIENDS_USDT_REWARDS, R.drawable.usdt_award),
    AwardImgConfig(AwardType.REAL_OBJECT, AwardSubType.FIRST_DEPOSIT_AWARD_ZERO, R.drawable.real_goods),
    AwardImgConfig(AwardType.CASH_TWO, AwardSubType.FIRST_DEPOSIT_AWARD_ZERO, R.drawable.cash),
)
