/*
 * Receives the outcomes EventTimer reports: a finish or failure with its elapsed duration, or a
 * cancellation with none.
 */
package com.garvotia.android.platform.grubtelemetry.eventtimer

import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.events.ErrorEngineeringTelemetryEvent

interface EventTimerCallback {

    fun <EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> eventTimerDidFinish(
        eventTimer: EventTimer<EventData>,
        duration: Long
    )

    /**
     * Called by cancel, so no duration is passed.
     */
    fun <EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> cancelEventTimer(eventTimer: EventTimer<EventData>)

    /**
     * Gets the timer and a separate error event, whose data type may differ from the timed
     * event's, plus elapsed milliseconds.
     */
    fun <EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData, ErrorEventData: EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> eventTimerDidFail(
        eventTimer: EventTimer<EventData>,
        errorEvent: ErrorEngineeringTelemetryEvent<ErrorEventData>,
        duration: Long
    )
}
