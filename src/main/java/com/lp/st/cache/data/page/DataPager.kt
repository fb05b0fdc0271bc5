/*
 * Holds a list, page index and page size; accept lets a visitor cut a page, which comes back
 * through loadData to the callback registered with onResult.
 */
package com.lp.st.cache.data.page

import com.lp.st.cache.data.visitor.IPageDataVisitor

class DataPager<M>(override val models: List<M>) : IDataPager<M> {

    override var currentPage: Int = 0

    override var pageSize: Int = 1


    private var result: ((List<M>) -> Unit)? = null

    override fun accept(visitor: IPageDataVisitor<M>) {
        visitor.visitDataPager(this)
    }

    val lastPage: Int
        get() = if (currentPage > 0) currentPage - 1 else 0

    val nextPage: Int
        get() = currentPage + 1

    override fun loadData(models: List<M>) {
        // With no callback set, the page is dropped.
        result?.invoke(models)
    }

    override fun onResult(result: (List<M>) -> Unit): IDataPager<M> {
        this.result = result
        return this
    }
}
