/*
 * Fills a page by drawing random models, ignoring currentPage.
 */
package com.lp.st.cache.data.visitor

import kotlin.random.Random

class RandomPageDataVisitor<M> : BasePageDataVisitor<M>() {

    override fun filterPageData(models: List<M>, totalCount: Int, currentPage: Int, pageSize: Int): List<M> {
        val data: MutableList<M> = mutableListOf()
        val totalPage = if (totalCount % pageSize == 0) totalCount / pageSize else totalCount / pageSize + 1
        (0 until if (totalPage == 0) 0 else pageSize).forEach {
            data.add(models[Random.nextInt(totalCount)])
        }
        return data
    }
}
