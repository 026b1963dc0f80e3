/*
 * Returns the key computed for the item at an index; out-of-range indices throw.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

class KeyedItemAt<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return items[index].let { key(it) }
    }
}
