package com.garvotia.android.platform.grubtelemetry

import com.garvotia.android.platform.foundation.events.ContextualBusEventObserver
import com.garvotia.android.platform.grubtelemetry.events.AppReadyEngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.events.ErrorEngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.eventtimer.EventTimer

import java.io.Serializable

/**
 * Facilitates recording engineering telemetry events as well as adding and removing attributes
 * applied to all future engineering telemetry events
 */
interface TelemetryEventLogger {

    /**
     * Record an engineering telemetry event ([EngineeringTelemetryEvent]) as well as the engineering
     * telemetry data ([EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData]) associated with that
     * event
     *
     * @param event The engineering telemetry event to be recorded.
     */
    fun <EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> logEvent(event: EngineeringTelemetryEvent<EventData>)

    /**
     * Record an app ready engineering telemetry event
     * ([com.garvotia.android.platform.grubtelemetry.events.AppReadyEngineeringTelemetryEvent])
     * in which the event type uniquely identifies it and no event data is required.
     *
     * @param event The engineering telemetry event to be recorded.
     */
    fun logEvent(event: AppReadyEngineeringTelemetryEvent)

    /**
     * Record an engineering telemetry error event
     * ([com.garvotia.android.platform.grubtelemetry.events.ErrorEngineeringTelemetryEvent]).
     *
     * @param event the engineering telemetry error event to be recorded
     */
    fun <EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> logEvent(event: ErrorEngineeringTelemetryEvent<EventData>)

    /**
     * Creates an event timer for the provided identifiable engineering telemetry event
     * (@param event), which is identified by the event and its identifier.
     *
     * @param event the engineering telemetry event that will be recorded.
     * @return the event timer that was just created.
     */
    fun <EventType, IdentifierType, EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> startTimedEvent(
        event: EventType
    ): EventTimer<EventData> where EventType : EngineeringTelemetryEvent.Identifiable<IdentifierType>,
        EventType : EngineeringTelemetryEvent<EventData>

    /**
     * Creates an event timer for the provided engineering telemetry event (@param event).
     * An event timer can be stopped to record the duration of an event.
     *
     * @param event the engineering telemetry event that will be recorded.
     * @return the event timer that was just created.
     */
    fun <EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> startTimedEvent(
        event: EngineeringTelemetryEvent<EventData>
    ): EventTimer<EventData>

    /**
     * Retrieves the event timer associated with the engineering telemetry event type (@param eventType)
     * and the identifier (@param id) for that specific event type.
     *
     * @param eventType the type of the event timer corresponding to the engineering telemetry
     * implementation.
     * @param id the identifier corresponding to the identified engineering telemetry event.
     */
    fun <IdentifierType : Any> eventTimer(eventType: Class<*>, id: IdentifierType): EventTimer<out EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData>?

    /**
     * Retrieves the event timer associated with the engineering telemetry event
     * ([com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent]).
     *
     * @param eventType the eventType that the event timer will be retrieved from.
     */
    fun eventTimer(eventType: Class<*>): EventTimer<out EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData>?

    /**
     * Retrieves the attributes applied to all future events.
     *
     * @return Attributes
     */
    val globalAttributes: Map<String, Any>

    /**
     * Adds an attribute with the provided @param key to all future recorded events
     * with the @param value.
     *
     * An attribute with a given key can only exist once. If an attribute already
     * exists with the same key, its old value is overridden by the new one.
     *
     * @param key the key associated with a given global attribute.
     * @param value the attribute to be applied to all future events with the associated key.
     */
    fun <T : Serializable> addGlobalAttribute(key: EngineeringTelemetryAttributeKey, value: T)

    /**
     * Removes the attribute associated with the provided @param key
     * from all future recorded events.
     *
     * @param key the key associated with a given global attribute.
     */
    fun removeGlobalAttribute(key: EngineeringTelemetryAttributeKey)

    /**
     * Removes all global attributes. No global attributes will exist unless added again.
     */
    fun clearGlobalAttributes()

    /**
     * Creates an observer for bus events whose context is a [TelemetryContext] wrapping
     * the provided @param telemetryBusContext.
     */
    fun <TelemetryBusContext> makeTelemetryBusEventObserver(telemetryBusContext: TelemetryBusContext): ContextualBusEventObserver<TelemetryContext<TelemetryBusContext>>
}
