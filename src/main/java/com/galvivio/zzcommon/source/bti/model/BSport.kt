/*
 * A serializable sport record with fixture and live counts, plus helpers for a shortened display
 * name and a fixed display rank. The custom equals and hashCode use the same nine constructor
 * fields, so equal records always hash alike.
 */
package com.galvivio.zzcommon.source.bti.model

import java.io.Serializable

data class BSport(
    val entityType: Int = 0,
    var fixturesCount: Int = 0,
    val fixturesTotalCount: Int = 0,
    val id: String = "-1",
    var liveFixturesTotalCount: Int = 0,
    var liveOutrightsTotalCount: Int = 0,
    val name: String = "",
    val order: Int = 0,
    val outrightsTotalCount: Int = 0,
    val todayCount: Int = 0
) : Serializable {

    /**
     * Declared in the body, so the data-class copy and toString ignore it, and a copy starts
     * unselected.
     */
    var isSelected = false

    fun name(): String {
        // Maps three long sport names to shorter labels; every other name, including the empty
        // default, is returned unchanged.
        return when (name) {
            "室内五人足球" -> "五人足球"
            "斯诺克 / 台球" -> "台球"
            "冰上曲棍球" -> "冰球"
            else -> name
        }
    }

    // 按运动 id 返回排序值，未知运动排在最后
    fun getSortId(): Int {
        // Parses id as an integer, so a non-numeric id throws NumberFormatException, while the
        // default "-1" falls to 100. Ranks do not follow id order: id 64 gets 3 and sorts before
        // id 6, which gets 4.
        return when (id.toInt()) {
            1 -> 1
            2 -> 2
            6 -> 4
            3 -> 11
            35 -> 29
            29 -> 39
            19 -> 5
            9 -> 30
            44 -> 25
            20 -> 22
            27 -> 37
            46 -> 27
            28 -> 38
            14 -> 31
            31 -> 41
            8 -> 15
            11 -> 14
            45 -> 26
            43 -> 21
            22 -> 35
            73 -> 7
            75 -> 8
            34 -> 6
            61 -> 28
            32 -> 16
            33 -> 17
            30 -> 40
            7 -> 12
            12 -> 18
            10 -> 19
            64 -> 3
            24 -> 36
            23 -> 20
            15 -> 23
            21 -> 34
            16 -> 24
            17 -> 32
            18 -> 33
            26 -> 10
            25 -> 13
            13 -> 9
            else -> 100
        }
    }

    // todayCount 与 isSelected 不参与比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals a BSport.
        if (javaClass != other?.javaClass) return false

        other as BSport

        if (entityType != other.entityType) return false
        if (fixturesCount != other.fixturesCount) return false
        if (fixturesTotalCount != other.fixturesTotalCount) return false
        if (id != other.id) return false
        if (liveFixturesTotalCount != other.liveFixturesTotalCount) return false
        if (liveOutrightsTotalCount != other.liveOutrightsTotalCount) return false
        if (name != other.name) return false
        if (order != other.order) return false
        if (outrightsTotalCount != other.outrightsTotalCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from entityType and folds in each field with the usual 31 multiplier, in the same
        // order as the equals checks.
        var result = entityType
        result = 31 * result + fixturesCount
        result = 31 * result + fixturesTotalCount
        result = 31 * result + id.hashCode()
        result = 31 * result + liveFixturesTotalCount
        result = 31 * result + liveOutrightsTotalCount
        result = 31 * result + name.hashCode()
        result = 31 * result + order
        result = 31 * result + outrightsTotalCount
        return result
    }
}
