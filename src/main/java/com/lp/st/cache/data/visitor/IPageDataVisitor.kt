/*
 * Visitor contract: visitDataPager drives a pager, filterPageData picks which models form one
 * page.
 */
package com.lp.st.cache.data.visitor

import com.lp.st.cache.data.page.IDataPager

interface IPageDataVisitor<M> {

    fun visitDataPager(pager: IDataPager<M>)

    fun filterPageData(models: List<M>, totalCount: Int, currentPage: Int, pageSize: Int): List<M>
}
