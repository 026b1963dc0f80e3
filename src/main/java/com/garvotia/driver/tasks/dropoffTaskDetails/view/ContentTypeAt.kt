package com.garvotia.driver.tasks.dropoffTaskDetails.view

class ContentTypeAt<T>(private val contentType: T.() -> Any?, private val items: List<T>) : (Int) -> Any? {
        override fun invoke(p1: Int): Any? {
            // contentType runs as an extension on the item and may return null.
            return items[p1].let { contentType(it) }
        }
    }
