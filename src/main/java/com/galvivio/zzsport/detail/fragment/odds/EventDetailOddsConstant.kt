/*
 * Top-level integer type codes for event detail odds, compiled as constants.
 */
package com.galvivio.zzsport.detail.fragment.odds

// 玩法类型；
const val MULTIPLE_TYPE_PLAY = 0

const val MULTIPLE_TYPE_ODD = 2
