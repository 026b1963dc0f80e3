package com.garvotia.android.platform.foundation.events

/**
 * File-private wrapper; as a data class, wrappers compare equal when their events do.
 */
private data class BusEventType(val busEvent : BusEvent) : EventType()
