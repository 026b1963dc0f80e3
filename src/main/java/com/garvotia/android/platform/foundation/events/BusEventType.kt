/*
 * Adapts a bus event to EventType; as a data class, its equality follows the wrapped event.
 */
package com.garvotia.android.platform.foundation.events

internal data class BusEventType(val busEvent : BusEvent) : EventType()
