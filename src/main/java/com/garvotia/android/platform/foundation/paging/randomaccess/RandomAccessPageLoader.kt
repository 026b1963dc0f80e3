package com.garvotia.android.platform.foundation.paging.randomaccess

import com.garvotia.android.platform.foundation.paging.EnumeratedPage
import com.garvotia.android.platform.foundation.paging.sequential.SequentialPageLoader

/**
 * Loads a page of paged data at a designated offset.
 * */
interface RandomAccessPageLoader<Page : EnumeratedPage> : SequentialPageLoader<Page> {

    /**
     * @return A page of data at [offset].
     * */
    suspend fun loadPageAt(offset: Int) : Page

    /**
     * Load of page of data after page [page].
     * */
    override suspend fun loadNextPage(page: Page?): Page {

        // A null page means nothing is loaded yet, so loading starts at offset 0.
        return loadPageAt(page?.nextPageOffset ?: 0)
    }

    /**
     * Whether a page exists at position described by [offset].
     * */
    fun pageExistsAt(offset: Int) : Boolean

    /**
     * Whether a page exists after page described by [page], according to [pageExistsAt].
     * */
    override fun nextPageExists(page: Page): Boolean {

        // Only the offset is consulted; the page's contents never decide whether more pages exist.
        return pageExistsAt(page.nextPageOffset)
    }
}
