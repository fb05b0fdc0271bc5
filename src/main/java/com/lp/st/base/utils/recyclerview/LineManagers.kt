package com.lp.st.base.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the factory type that the "lineManager" binding adapter takes: a binding expression
 * supplies a factory, and the adapter asks it for the divider decoration of its RecyclerView.
 */
object LineManagers {

    fun interface LineManagerFactory {
        fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration
    }
}
