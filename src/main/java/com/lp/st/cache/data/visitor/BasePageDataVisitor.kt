/*
 * Cuts a page from the pager's models with filterPageData and returns it through the pager's
 * loadData.
 */
package com.lp.st.cache.data.visitor

import com.lp.st.cache.data.page.IDataPager

abstract class BasePageDataVisitor<M> : IPageDataVisitor<M> {

    override fun visitDataPager(pager: IDataPager<M>) {
        pager.loadData(filterPageData(pager.models, pager.models.size, pager.currentPage, pager.pageSize))
    }
}
