package com.garvotia.android.platform.foundation.paging.sequential

import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import com.garvotia.android.platform.foundation.paging.EnumeratedPage

/**
 * Defines a concrete subclass of [SequentialPaging] with thread-safety behaviors guaranteed.
 *
 * @param Page The page type for the paging operation.
 * @param pageLoader The specific page loader for support of the paging operation.
 * @constructor Make an object of the [SequentialPager] class.
 */
class SequentialPager<Page: EnumeratedPage>(private val pageLoader: SequentialPageLoader<Page>) : SequentialPaging<Page> {
    internal val loadedPagesAccessor = SynchronizedValue(mutableListOf<Page>())
    override val lastLoadedPage: Page?
        get() = runCatching {
            // last() throws on an empty list, and runCatching turns that into null until the first
            // page is stored.
            loadedPagesAccessor.value().last()
        }.getOrNull()
    override val loadedPages: List<Page>
        get() = loadedPagesAccessor.value()

    override suspend fun loadNextPage(page: Page?): Page {
        // A null page starts from index 0; otherwise nextPageOffset is used directly as an index
        // into loadedPages.
        val desiredPageNum = page?.nextPageOffset ?: 0
        // Pages already held are returned without calling the loader again.
        if (desiredPageNum <= loadedPages.lastIndex) {
            return loadedPages[desiredPageNum]
        }
        // The loader runs outside the lock, so the list can change while it is suspended; the size
        // is checked again under the lock.
        val nextPage = pageLoader.loadNextPage(page)
        loadedPagesAccessor.withLock { pages ->
            if (desiredPageNum >= loadedPages.size) {
                // Past the end, the page is appended.
                pages.value.add(nextPage)
            } else {
                // Another call stored this index while the loader was running; the newer result
                // replaces it.
                pages.value[desiredPageNum] = nextPage
            }
        }
        return nextPage
    }

    override fun nextPageExists(page: Page): Boolean {
        return pageLoader.nextPageExists(page)
    }
}
