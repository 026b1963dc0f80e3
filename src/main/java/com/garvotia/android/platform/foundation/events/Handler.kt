/*
 * Wraps one callback with the type and optional name that locate its list on removal.
 */
package com.garvotia.android.platform.foundation.events

import java.lang.reflect.Type

internal class Handler<T, C>(
    val event: Type,
    val name: Any?,
    private val function: (T, C) -> Unit
) {

    fun handle(event: T, context: C) {
        function(event, context)
    }
}
