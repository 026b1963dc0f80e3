/*
 * Content-type function that returns null for every item.
 */
package com.garvotia.driver.autoaccept

object NoContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
