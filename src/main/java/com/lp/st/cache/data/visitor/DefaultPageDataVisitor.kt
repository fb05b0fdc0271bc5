/*
 * Returns page currentPage of the list, in order.
 */
package com.lp.st.cache.data.visitor

class DefaultPageDataVisitor<M> : BasePageDataVisitor<M>() {

    override fun filterPageData(models: List<M>, totalCount: Int, currentPage: Int, pageSize: Int): List<M> {
        val data: MutableList<M> = mutableListOf()
        val totalPage = if (totalCount % pageSize == 0) totalCount / pageSize else totalCount / pageSize + 1
        // 7 items, size 3, page 2: min(3, 1) = 1 item, index 6; pages past the end yield nothing.
        val count = minOf(pageSize, totalCount - currentPage * pageSize)
        (0 until count).forEach {
            data.add(models[(currentPage * pageSize) + it])
        }
        return data
    }
}
