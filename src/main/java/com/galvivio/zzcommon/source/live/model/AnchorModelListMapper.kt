/*
 * Filters anchors down to valid ones, then wraps that list with one chosen priority anchor and a
 * flag telling whether more than one remains.
 */
package com.galvivio.zzcommon.source.live.model

object AnchorModelListMapper {

    /**
     * Only filters by isAnchorValid() and keeps the input order; nothing is sorted here.
     */
    private fun getAnchorListSortedWithValid(anchorList: List<AnchorModel>): List<AnchorModel> {
        return anchorList.asSequence().filter { it.isAnchorValid()  }
            .toList()
    }

    private fun isMultipleAnchors(list: List<AnchorModel>): Boolean {
        return list.size > 1
    }

    /**
     * An empty list gives null from minByOrNull. With no living anchor the lowest id wins;
     * otherwise the living anchor with the lowest id wins, e.g. ids 3 living, 1 idle, 5 living
     * gives 3.
     */
    fun getPriorityAnchorModel(list: List<AnchorModel>): AnchorModel? {
        val firstIdAnchor = list.minByOrNull { it.id }
        if (list.isEmpty()) {
            return firstIdAnchor
        }

        val hasLivingAnchor = list.any { it.isLiving() }

        if (!hasLivingAnchor) {
            return firstIdAnchor
        }

        val firstLivingAnchor = list.sortedBy { it.id }.firstOrNull { it.isLiving() }

        return firstLivingAnchor
    }

    fun map(anchorList: List<AnchorModel>): SingleEventAnchorsWrapper {
        val anchorListSortedWithValid = getAnchorListSortedWithValid(anchorList)

        return SingleEventAnchorsWrapper(
            anchorListSortedWithValid,
            getPriorityAnchorModel(anchorListSortedWithValid),
            isMultipleAnchors(anchorListSortedWithValid)
        )
    }
}
