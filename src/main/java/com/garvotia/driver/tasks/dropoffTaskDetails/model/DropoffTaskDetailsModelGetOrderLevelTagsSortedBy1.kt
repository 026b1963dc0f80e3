package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.driver.views.compose.TagData

internal class DropoffTaskDetailsModelGetOrderLevelTagsSortedBy1<T> : Comparator<TagData> {
    /**
     * Orders tags ascending by tagType; compareValues puts a null before any value.
     */
    override fun compare(a: TagData, b: TagData): Int {
        return compareValues(a.tagType, b.tagType)
    }

}
