/*
 * Parses a JSON array of "key^value" strings into dataMap once, then for one event id rebuilds
 * numbered entry lists from it on each getESportById call; getBigScore and getDisplayJu read only
 * list 1. Parse errors are printed and swallowed, yielding partial or empty results rather than
 * exceptions.
 */
package com.galvivio.zzcommon.source.sport.thirdParty

import org.json.JSONArray

class ESportDataPresenter(val eventId: Int, jsonArray: JSONArray?) {
    var dataMap = mutableMapOf<String, String>()

    init {
        jsonArray ?.let {
            try {
                for (i in 0 until it.length()) {
                    val item: String = jsonArray.getString(i)
                    // Items that do not split into exactly two parts on "^" are skipped; a
                    // repeated key keeps the last value.
                    val list = item.split("^").toMutableList()

                    if (list.size == 2) {
                        dataMap[list[0]] = list[1]
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Entries whose text before "-" is 1 count toward the first slot and all others toward the
     * second; e.g. ["1-z","2-y","1-x"] gives [2, 1], and a missing list 1 gives [-1, -1].
     */
    fun getBigScore() : Array<Int> {
        val detailMap = getESportById()

        var scoreFirst = -1
        var scoreTwo = -1

        val roundData = detailMap[1]

        roundData ?.let {
            scoreFirst = 0
            scoreTwo = 0
        }

        try {
            roundData ?.forEach {
                val arr = it.split("-")
                val roundType = arr[0].toInt()
                if (roundType == 1) {
                    scoreFirst++
                } else {
                    scoreTwo++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return arrayOf(scoreFirst, scoreTwo)
    }

    fun getDisplayJu() : Int {
        try {
            val detailMap = getESportById()
            return detailMap[1] ?.size?:0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * The value "1:a,b;2:c" under a key listing eventId yields {1=[b,a], 2=[c]}; any exception
     * stops the loop and returns the lists built so far.
     */
    fun getESportById() : MutableMap<Int, MutableList<String>> {
        val scoreMap : MutableMap<Int, MutableList<String>> = mutableMapOf()
        try {
            dataMap.forEach {
                if (isBy(it.key, eventId)) {
                    val d = it.value
                    d.split(";")
                            .forEach { item ->
                                val parts = item.split(":")
                                val list = parts[1].split(",").toMutableList()
                                list.reverse()
                                scoreMap[parts[0].toInt()] = list
                            }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return scoreMap
    }

    fun isBy(ids: String?, id: Int): Boolean {
        ids ?: return false
        val split = ids.split("|")
        split.forEach {
            val itId = it.toInt()
            if (itId == id) {
                return true
            }
        }

        return false
    }
}
