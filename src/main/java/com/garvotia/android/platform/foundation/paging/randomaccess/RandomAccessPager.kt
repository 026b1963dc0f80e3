package com.garvotia.android.platform.foundation.paging.randomaccess

import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import com.garvotia.android.platform.foundation.paging.EnumeratedPage

/**
 * A [RandomAccessPaging] component for managing paged data based off [Foundation] paging APIs.
 * Pages loaded through [pageLoader] are cached by their offset.
 *
 * @param pageLoader A [RandomAccessPageLoader] which determines what [Page]s a [RandomAccessPager]
 * will load. Using a [pageLoader] which returns an unending set of [Page]s may lead to unbounded
 * heap growth.
 * */
class RandomAccessPager<Page : EnumeratedPage>(
    private val pageLoader: RandomAccessPageLoader<Page>
) : RandomAccessPaging<Page> {

    /**
     * Holds no lock of its own; the pager reaches it through a SynchronizedValue.
     */
    class LoadedPageInfo<Page : EnumeratedPage> {

        private val loadedPagesByOffset = mutableMapOf<Int, Page>()

        operator fun get(offset: Int) = loadedPagesByOffset[offset]

        operator fun set(offset: Int, newValue: Page) {
            loadedPagesByOffset[offset] = newValue
            // Keeps the highest offset, not the most recent one: loading offset 5 and then 2
            // leaves 5.
            lastLoadedPageOffset = kotlin.math.max(
                offset,
                lastLoadedPageOffset ?: Int.MIN_VALUE
            )
        }

        var lastLoadedPageOffset: Int? = null

        val lastLoadedPage: Page?
            get() = lastLoadedPageOffset?.let { loadedPagesByOffset[it] }

        /**
         * Ordered by offset, whatever order the pages were loaded in.
         */
        val loadedPages: List<Page>
            get() = loadedPagesByOffset.toSortedMap().values.toList()
    }

    internal val loadedPageInfoAccessor = SynchronizedValue(LoadedPageInfo<Page>())

    override val lastLoadedPage: Page?
        get() = loadedPageInfoAccessor.value().lastLoadedPage

    override val lastLoadedPageOffset: Int?
        get() = loadedPageInfoAccessor.value().lastLoadedPageOffset

    override val loadedPages: List<Page>
        get() = loadedPageInfoAccessor.value().loadedPages

    /**
     * @see [RandomAccessPageLoader.loadPageAt].
     * */
    override suspend fun loadPageAt(offset: Int): Page {

        // On a miss the loader runs outside withLock, so concurrent calls for one offset may each
        // load it. The last store replaces the earlier page.
        val loadedPage = loadedPageInfoAccessor.value()[offset]

        return loadedPage ?:
            pageLoader.loadPageAt(offset).apply {
                loadedPageInfoAccessor.withLock {
                    it.value[offset] = this
                }
            }
    }

    /**
     * @see [RandomAccessPageLoader.pageExistsAt].
     * */
    override fun pageExistsAt(offset: Int): Boolean {

        // Not cached; every check goes to the loader.
        return pageLoader.pageExistsAt(offset)
    }
}
