/*
 * createBean runs buildBaseData, then buildSportNum, on one MenuData instance, so every call
 * returns and mutates that same object.
 */
package com.galvivio.zzcommon.source.sport.menu

import com.galvivio.zzcommon.source.sport.assist.MenuData

abstract class AbsMenuBuilder() {

    private val sourceBean = MenuData(sportBeans = mutableListOf())

    fun createBean(): MenuData {
        buildBaseData()
        buildSportNum()
        return sourceBean
    }

    abstract fun buildBaseData()

    abstract fun buildSportNum()

    protected val source: MenuData
        get() = sourceBean
}
