package com.galvivio.zzorder.vm

/**
 * Day-range and status codes; the values must stay distinct as plain Ints.
 */
const val TODAY = 11
const val YESTERDAY = 12
const val SEVEN_DAY = 13
const val PROCESSING = 3
const val INVALIDATION = 4
const val CUSTOM = 16

private const val SETTLED_KEY = "SETTLED_KEY"

private const val UNSETTLED_KEY = "UNSETTLED_KEY"

private const val RESERVE_KEY = "RESERVE_KEY"
