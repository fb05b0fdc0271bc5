package com.galvivio.sport.home.newui

private object RequestBAndDBSortOnResumeIsOne : (Int) -> Boolean {
    /**
     * Accepts only exactly 1, so -1 and 0 are both rejected.
     */
    override fun invoke(it: Int): Boolean {
        return it == 1
    }
}
