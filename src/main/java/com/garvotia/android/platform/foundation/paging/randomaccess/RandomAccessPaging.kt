package com.garvotia.android.platform.foundation.paging.randomaccess

import com.garvotia.android.platform.foundation.paging.EnumeratedPage
import com.garvotia.android.platform.foundation.paging.sequential.SequentialPaging

/**
 * A component for loading paged data at arbitrary offsets.
 *
 * @see [RandomAccessPager].
 * */
interface RandomAccessPaging<Page : EnumeratedPage> : SequentialPaging<Page> {

    /**
     * The highest offset of any loaded page.
     * */
    val lastLoadedPageOffset: Int?

    /**
     * Load a page of paged data after a page [page].
     * */
    override suspend fun loadNextPage(page: Page?): Page {

        // A null page starts at offset 0; otherwise the page after it is loaded, served from cache
        // when already present.
        return loadPageAt(page?.nextPageOffset ?: 0)
    }

    /**
     * @see [RandomAccessPageLoader.loadPageAt].
     * */
    suspend fun loadPageAt(offset: Int) : Page

    /**
     * @see [RandomAccessPageLoader.nextPageExists].
     * */
    override fun nextPageExists(page: Page): Boolean {

        // Decided by offset alone, so it answers the same whether or not that page is cached.
        return pageExistsAt(page.nextPageOffset)
    }

    /**
     * @see [RandomAccessPageLoader.pageExistsAt].
     * */
    fun pageExistsAt(offset: Int) : Boolean
}
