/*
 * Wraps a named event so the observer's queue can tell it from a plain event.
 */
package com.garvotia.android.platform.foundation.events

internal data class NamedBusEventType<T : Any>(val namedBusEvent: NamedBusEvent<T>) : EventType()
