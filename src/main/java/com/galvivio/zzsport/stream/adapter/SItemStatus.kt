/*
 * Holds one status text as a childless expandable node, copying it once into an observable field
 * for binding.
 */
package com.galvivio.zzsport.stream.adapter

import androidx.databinding.ObservableField

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class SItemStatus(val status:String): BaseExpandNode() {
    override val childNode: MutableList<BaseNode> = mutableListOf()
    val statusObservable = ObservableField<String>("")

    init {
        statusObservable.set(status)
    }
}
