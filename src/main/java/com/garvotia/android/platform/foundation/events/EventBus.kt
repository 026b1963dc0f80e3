/*
 * Keeps one bus per string key, each passing a posted event to every registered observer in
 * registration order.
 */
package com.garvotia.android.platform.foundation.events

import java.util.Collections

import kotlin.jvm.JvmOverloads

class EventBus private constructor() {

    @Volatile
    private var observers: MutableList<BusEventObserver> = Collections.synchronizedList(mutableListOf())

    fun post(busEvent: BusEvent) {
        // Holding the list's lock keeps adds and removes from other threads out during iteration,
        // which synchronizedList alone does not guard.
        synchronized(observers) {
            observers.forEach { it.observe(busEvent) }
        }
    }

    fun <T : Any> post(namedBusEvent: NamedBusEvent<T>) {
        synchronized(observers) {
            observers.forEach { it.observe(namedBusEvent) }
        }
    }

    fun addObserver(observer: BusEventObserver): Boolean {
        return observers.add(observer)
    }

    fun removeObserver(observer: BusEventObserver): Boolean {
        return observers.remove(observer)
    }

    companion object {
        const val DEFAULT_EVENT_BUS = "default-key"
        private val BUS_MAP = mutableMapOf<String, EventBus>()
        /**
         * Synchronized so concurrent callers with one key get the same bus; an unknown key creates
         * and stores a new one.
         */
        @JvmOverloads
        @Synchronized
        fun get(key: String = DEFAULT_EVENT_BUS): EventBus {
            var bus = BUS_MAP[key]
            if (bus == null) {
                bus = EventBus()
                BUS_MAP[key] = bus
            }
            return bus
        }
    }
}
