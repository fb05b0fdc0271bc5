/*
 * Integer codes 1 to 3 for the MALAY, HONGKONG and EUROPE OD types.
 */
package com.galvivio.zzcommon.source.imsport.utils

const val IM_OD_TYPE_MALAY = 1

const val IM_OD_TYPE_HONGKONG = 2

const val IM_OD_TYPE_EUROPE = 3
