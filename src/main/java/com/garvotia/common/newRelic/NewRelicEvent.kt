/*
 * Immutable record grouping an event's type, name, numeric value, optional screen name and
 * attribute map.
 */
package com.garvotia.common.newRelic

data class NewRelicEvent(val eventType: String,
                         val eventName: String,
                         val value: Double,
                         val screenName: String?,
                         val eventMap: Map<String, Any>
)
