package com.garvotia.driver.tasks.dropoffTaskDetails.view

/**
 * Ignores its argument and yields null for every item, non-null ones included.
 */
object NullKeyFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
