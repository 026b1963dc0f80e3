/*
 * Maps a list index to its item's key; an out-of-range index throws.
 */
package com.garvotia.driver.autoaccept

class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
