package com.alvotia.internal

import java.util.ArrayList

internal class PagedResult(
    @JvmField val items: List<IntPair>,
    val page: Int,
    val pageSize: Int,
    val hasMore: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagedResult) return false

        if (items != other.items) return false
        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        if (hasMore != other.hasMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + page
        result = 31 * result + pageSize
        // The flag contributes 1 or 0, not java.lang.Boolean's hash
        result = 31 * result + (if (hasMore) 1 else 0)
        return result
    }

}
