package com.garvotia.android.platform.foundation.paging

/**
 * Represents a page in a [Foundation] paging algorithm where each successively loaded page contains
 * an incrementing `pageOffset` property.
 *
 * */
interface EnumeratedPage {

    /**
     * Pages are numbered from 0, and a null previous page means offset 0.
     */
    val pageOffset: Int

    /**
     * Equivalent to [pageOffset] plus `1`.
     * */
    val nextPageOffset: Int
        get() = pageOffset + 1
}
