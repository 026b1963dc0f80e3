/*
 * Maps a list index to contentType(items[index]); an index outside items throws
 * ArrayIndexOutOfBoundsException.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

private class PickupTaskDetailsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
