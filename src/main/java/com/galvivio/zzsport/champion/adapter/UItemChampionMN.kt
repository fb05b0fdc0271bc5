/*
 * A group header item for the champion detail list. It exposes its name through an observable
 * field for data binding, and an empty name falls back to a localized unknown label.
 */
package com.galvivio.zzsport.champion.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.base.AppManager
import com.galvivio.zzsport.R

class UItemChampionMN(var name: String) : MultiItemEntity {

    var mnName: ObservableField<String> = ObservableField()
    var isFirst: Boolean = false

    init {
        init()
    }

    /**
     * This runs once from the constructor. Reassigning `name` later does not update `mnName` until
     * `init()` is called again.
     */
    fun init() {
        mnName.set(
            if (name.isEmpty()) ContextCompat.getString(
                AppManager.getTopActivityOrApp(),
                R.string.sport_unknown
            ) else {
                name
            }
        )
    }

    override val itemType: Int get() {
        return UIDetailItemType.TYPE_GROUP
    }
}
