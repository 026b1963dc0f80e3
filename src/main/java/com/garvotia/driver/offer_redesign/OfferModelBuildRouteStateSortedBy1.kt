/*
 * Casts both elements to Task and compares sequence ascending; any element that is not a Task
 * throws ClassCastException.
 */
package com.garvotia.driver.offer_redesign

import com.garvotia.data.entities.Task

import java.util.Comparator

// Orders route tasks by their sequence.
class OfferModelBuildRouteStateSortedBy1<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as Task).sequence, (second as Task).sequence)
    }
}
