/*
 * Receiver contract with one overload for plain events and one for named events.
 */
package com.garvotia.android.platform.foundation.events

interface BusEventObserver {
    fun <Event : BusEvent> observe(event : Event)
    fun <T : Any, NamedEvent : NamedBusEvent<T>> observe(namedEvent: NamedEvent)
}
