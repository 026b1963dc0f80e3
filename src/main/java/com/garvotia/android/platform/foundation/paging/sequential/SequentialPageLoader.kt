package com.garvotia.android.platform.foundation.paging.sequential

import com.garvotia.android.platform.foundation.paging.EnumeratedPage

/**
 * Defines an abstract sequential page loader, to be implemented specifically for each endpoint that wants to be paged.
 *
 * @param Page The page type for the paging operation.
 */
interface SequentialPageLoader<Page: EnumeratedPage> {
    /**
     * Loads the next page.
     * @param page The last-loaded page, or null if no data has been loaded.
     * @return The next page of content.
     * @throws Throwable If request was unsuccessful.
     */
    suspend fun loadNextPage(page: Page?): Page

    /**
     * Indicates whether more pages of content are available.
     * @param page The last-loaded page.
     */
    fun nextPageExists(page: Page): Boolean
}
