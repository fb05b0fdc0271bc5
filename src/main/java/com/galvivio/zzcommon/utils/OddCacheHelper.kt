package com.galvivio.zzcommon.utils

/**
 * The last odds shown per selection key, used to colour and animate an odd that rose or fell.
 */
object OddCacheHelper {

    /**
     * Entries kept at most; a long session scrolling through many events would otherwise grow the
     * map without end.
     */
    private const val MAX_SIZE = 2000

    /**
     * A map in access order that drops the least recently used key once it holds more than
     * MAX_SIZE entries.
     */
    @JvmStatic
    fun getMap(): LinkedHashMap<String, String> =
        object : LinkedHashMap<String, String>(256, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean =
                size > MAX_SIZE
        }
}
