/*
 * Pager contract: visitors read models, currentPage and pageSize, then push the chosen page back
 * via loadData.
 */
package com.lp.st.cache.data.page

import com.lp.st.cache.data.visitor.IPageDataVisitor

interface IDataPager<M> {

    val models: List<M>

    var currentPage: Int

    var pageSize: Int

    fun loadData(models: List<M>)

    fun onResult(result: (List<M>) -> Unit): IDataPager<M>

    fun accept(visitor: IPageDataVisitor<M>)
}
