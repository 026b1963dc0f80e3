/*
 * Events with a name that, together with their class, selects their handlers.
 */
package com.garvotia.android.platform.foundation.events

interface NamedBusEvent<T : Any> {
    val name: T
}
