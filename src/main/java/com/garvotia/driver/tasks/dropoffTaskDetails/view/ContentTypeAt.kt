/*
 * Returns the content type that the receiver lambda gives for the item at an index.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

class ContentTypeAt<T>(private val contentType: T.() -> Any?, private val items: List<T>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            return items[index].let { contentType(it) }
        }
    }
