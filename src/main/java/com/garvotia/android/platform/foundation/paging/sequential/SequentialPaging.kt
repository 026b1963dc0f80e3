package com.garvotia.android.platform.foundation.paging.sequential

import com.garvotia.android.platform.foundation.paging.EnumeratedPage

/**
 * Defines an abstract paging operation corresponding to a paging endpoint. This abstraction has no frame of reference
 * of the underlying endpoint, offering only an abstract mechanism of paging across a set of related resources.
 *
 * @param Page The page type for the paging operation.
 */
interface SequentialPaging<Page: EnumeratedPage> {
    /**
     * List of pages that have been loaded so far.
     */
    val loadedPages: List<Page>
    /**
     * The last loaded page, or null if no page has been loaded.
     */
    val lastLoadedPage: Page?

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
