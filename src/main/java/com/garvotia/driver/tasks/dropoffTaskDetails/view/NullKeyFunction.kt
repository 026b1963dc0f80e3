/*
 * Ignores its argument and returns null for any item.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

object NullKeyFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
