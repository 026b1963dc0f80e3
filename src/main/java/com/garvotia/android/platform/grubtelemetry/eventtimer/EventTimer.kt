/*
 * Times one telemetry event and forwards its outcome to an optional callback; finish and fail also
 * pass milliseconds elapsed since startTime, and with no callback each call does nothing.
 */
package com.garvotia.android.platform.grubtelemetry.eventtimer

import android.os.SystemClock
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.events.ErrorEngineeringTelemetryEvent

class EventTimer<EventData: EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData>(
    val event: EngineeringTelemetryEvent<EventData>,
    internal val key: EventTimerKey,
    internal val startTime: Long,
    internal var eventTimerCallback: EventTimerCallback?,
) {

    /**
     * startTime must come from elapsedRealtime: start 1000 and now 1250 report 250.
     */
    fun finish() = eventTimerCallback?.eventTimerDidFinish(this, SystemClock.elapsedRealtime() - startTime)

    fun cancel() = eventTimerCallback?.cancelEventTimer(this)

    fun <ErrorEventData: EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> fail(errorEvent: ErrorEngineeringTelemetryEvent<ErrorEventData>) =
        eventTimerCallback?.eventTimerDidFail(this, errorEvent, SystemClock.elapsedRealtime() - startTime)

}
