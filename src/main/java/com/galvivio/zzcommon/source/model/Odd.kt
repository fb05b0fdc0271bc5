package com.galvivio.zzcommon.source.model

/**
 * One play tab of an event: key is the market type value as a string (the id handed to the
 * market operator), title its label in the current language.
 */
data class Odd(val key: String, val title: String)
