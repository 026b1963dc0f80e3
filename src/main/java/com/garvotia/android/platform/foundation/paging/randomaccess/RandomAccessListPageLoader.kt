package com.garvotia.android.platform.foundation.paging.randomaccess

import com.garvotia.android.platform.foundation.paging.EnumeratedElement

/**
 * A [RandomAccessPageLoader] which loads portions of a list of type `List<T>`.
 * */
class RandomAccessListPageLoader<T>(
    private val list: List<T>,
    private val pageSize: Int
) : RandomAccessPageLoader<EnumeratedElement<List<T>>> {

    /**
     * @return A portion of the list based on [offset].
     * */
    override suspend fun loadPageAt(
        offset: Int
    ): EnumeratedElement<List<T>> {

        // Offset 0 always passes, so an empty list yields one empty page instead of failing.
        require(pageExistsAt(offset))
        val from = pageSize * offset
        // Clamped to the list size. With size 10, page size 4 and offset 2, this gives elements 8
        // and 9.
        val to = (list.lastIndex + 1).coerceAtMost(pageSize + from)

        val sublist = list.slice(from until to)

        return EnumeratedElement(
            pageOffset = offset,
            element = sublist
        )
    }

    override fun pageExistsAt(offset: Int): Boolean {
        return offset == 0 || pageSize * offset < list.size
    }
}

/**
 * Creates a [RandomAccessPager] over this list whose pages hold at most [pageSize] elements.
 * */
fun <T> List<T>.randomAccessPager(
    pageSize: Int
) : RandomAccessPager<EnumeratedElement<List<T>>> {

    // With zero, every offset would report a page on a nonempty list.
    require(pageSize > 0)
    return RandomAccessPager(
        RandomAccessListPageLoader(
            list = this,
            pageSize = pageSize
        )
    )
}
