/*
 * Sends telemetry events to Datadog RUM as custom actions or errors, and times events through
 * EventTimer objects kept in a synchronized map keyed by event class and, optionally, an id.
 * Construction starts the app-ready timer, follows the authenticator's session to set the Datadog
 * user, and tags RUM with the app version. Finishing or failing timers call back into
 * eventTimerDidFinish or eventTimerDidFail, which report to RUM and then drop the timer through
 * cancelEventTimer. Global attributes live as one nested map under a single RUM attribute key, so
 * each add or remove rewrites that whole map.
 */
package com.garvotia.android.platform.grubtelemetry

import android.os.SystemClock
import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.session
import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import com.garvotia.android.platform.foundation.events.ContextualBusEventObserver
import com.garvotia.android.platform.grubtelemetry.events.AppReadyEngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent.Identifiable
import com.garvotia.android.platform.grubtelemetry.events.ErrorEngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.events.EventTimerCollisionErrorEngineeringTelemetryEvent
import com.garvotia.android.platform.grubtelemetry.eventtimer.EventTimer
import com.garvotia.android.platform.grubtelemetry.eventtimer.EventTimerCallback
import com.garvotia.android.platform.grubtelemetry.eventtimer.EventTimerKey
import com.garvotia.android.platform.grubtelemetry.telemetryinfo.AppVersionAttribute
import com.garvotia.android.platform.grubtelemetry.util.appVersion
import com.garvotia.android.platform.grubtelemetry.util.data
import com.garvotia.android.platform.grubtelemetry.util.duration
import com.garvotia.android.platform.grubtelemetry.util.failedEvent
import com.garvotia.android.platform.grubtelemetry.util.global
import com.garvotia.android.platform.grubtelemetry.util.toJson
import com.garvotia.android.platform.grubtelemetry.util.toUnquotedMap
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TelemetryClient(
    authenticator: GarvotiaAuthenticator?,
    versionName: String,
    versionCode: String,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : TelemetryEventLogger, EventTimerCallback {

    /**
     * Holds at most one running timer per EventTimerKey; entries are added by the private
     * startTimedEvent and removed only by cancelEventTimer. It must be declared above the init
     * block, because Kotlin runs initializers in textual order and init already starts a timer.
     */
    private val eventTimerSynchronizedValue = SynchronizedValue<MutableMap<EventTimerKey, EventTimerData<*>>>(mutableMapOf())

    /**
     * The app-ready timer is started first, so its start time is taken as close to construction as
     * possible.
     */
    init {
        // Start app ready timer immediately
        startTimedEvent(AppReadyEngineeringTelemetryEvent(AppReadyEngineeringTelemetryEvent.EventData(null)))

        // Track user once logged in
        observeAuthenticatedSession(authenticator, dispatcher)

        // Tag Datadog RUM with the app version
        GlobalRumMonitor.get().addAttribute(
            EngineeringTelemetryAttributeKey.appVersion.rawValue,
            AppVersionAttribute.create(
                versionName,
                versionCode
            ).toJson().toUnquotedMap()
        )
    }

    /**
     * Untimed events become a custom RUM action named by the event, with its data serialized to
     * JSON and unquoted under the data key.
     */
    override fun <EventData : BaseEngineeringTelemetryEventData> logEvent(event: EngineeringTelemetryEvent<EventData>) {
        GlobalRumMonitor.get().addAction(
            RumActionType.CUSTOM,
            event.name.rawValue,
            mapOf(
                EngineeringTelemetryAttributeKey.data.rawValue to event.eventData.toJson().toUnquotedMap()
            )
        )
    }

    /**
     * Sends no action of its own: it copies landingView onto the running app-ready timer's event
     * data and finishes that timer. The copy happens first so the value is in the event data when
     * finish runs. With no timer stored under the class-only key, the safe calls make the whole
     * call do nothing.
     */
    override fun logEvent(event: AppReadyEngineeringTelemetryEvent) {
        eventTimer(AppReadyEngineeringTelemetryEvent::class.java)
            ?.apply {
                (this.event as? AppReadyEngineeringTelemetryEvent)?.eventData?.let {
                    it.landingView = event.eventData.landingView
                }
            }
            ?.finish()
    }

    /**
     * A throwable without a message is reported with an empty string as the RUM error message.
     */
    override fun <EventData : BaseEngineeringTelemetryEventData> logEvent(event: ErrorEngineeringTelemetryEvent<EventData>) {
        GlobalRumMonitor.get().addError(
            event.throwable.message ?: "",
            RumErrorSource.SOURCE,
            event.throwable,
            mapOf(
                EngineeringTelemetryAttributeKey.data.rawValue to event.eventData.toJson().toUnquotedMap()
            )
        )
    }

    /**
     * The key has no id, so starting a second timer of the same class counts as a collision and
     * replaces the first.
     */
    override fun <EventData : BaseEngineeringTelemetryEventData> startTimedEvent(event: EngineeringTelemetryEvent<EventData>): EventTimer<EventData> {
        return startTimedEvent(EventTimerKey(event::class.java), event)
    }

    override fun <EventType, IdentifierType, EventData> startTimedEvent(event: EventType): EventTimer<EventData>
                where EventType : Identifiable<IdentifierType>,
                      EventType : EngineeringTelemetryEvent<EventData>,
                      EventData : BaseEngineeringTelemetryEventData {
        // Adding the event's id to the key lets events of one class with different ids be timed at
        // the same time.
        return startTimedEvent(EventTimerKey(event::class.java, event.id), event)
    }

    /**
     * Returns null once the timer has been removed, for example after it finished and
     * cancelEventTimer ran.
     */
    override fun eventTimer(eventType: Class<*>): EventTimer<out BaseEngineeringTelemetryEventData>? {
        return eventTimerSynchronizedValue.value()[EventTimerKey(eventType)]?.eventTimer
    }

    override fun <IdentifierType : Any> eventTimer(
        eventType: Class<*>,
        id: IdentifierType
    ): EventTimer<out BaseEngineeringTelemetryEventData>? {
        return eventTimerSynchronizedValue.value()[EventTimerKey(eventType, id)]?.eventTimer
    }

    /**
     * The start time is read before collision handling, so the time spent logging the collision
     * and cancelling the old timer is counted in the new timer's duration.
     */
    private fun <EventData : BaseEngineeringTelemetryEventData, EventType : EngineeringTelemetryEvent<EventData>> startTimedEvent(key: EventTimerKey, event: EventType): EventTimer<EventData> {
        val startTime = SystemClock.elapsedRealtime()
        // Track collision errors
        if (eventTimerSynchronizedValue.value()[key] != null) {
            // Canonical name is null for local and anonymous classes, hence the fallback to the
            // simple name; the id is included only for Identifiable events.
            logEvent(
                EventTimerCollisionErrorEngineeringTelemetryEvent(
                    event::class.java.getCanonicalName() ?: event::class.java.simpleName,
                    (event as? Identifiable<*>)?.id
                )
            )
        }

        // Cancel past events
        eventTimerSynchronizedValue.value()[key]
        // This must come before the new entry is stored: if cancelling leads back to
        // cancelEventTimer, that method removes by key and would otherwise delete the new timer.
        eventTimerSynchronizedValue.value()[key]?.eventTimer?.cancel()
        // Passing this client as the callback is what routes the timer's finish or failure to
        // eventTimerDidFinish and eventTimerDidFail.
        val eventTimer = EventTimer(event, key, startTime, this@TelemetryClient)
        eventTimerSynchronizedValue.withLock {
            it.value[key] = EventTimerData(eventTimer, event.eventData)
        }
        return eventTimer
    }

    /**
     * Removal is by key, so it removes whatever timer is currently stored under this timer's key.
     * Clearing the callback afterwards stops the timer from reporting back to this client.
     */
    override fun <EventData : BaseEngineeringTelemetryEventData> cancelEventTimer(eventTimer: EventTimer<EventData>) {
        eventTimerSynchronizedValue.withLock {
            it.value.remove(eventTimer.key)
        }
        eventTimer.eventTimerCallback = null
    }

    override fun <TelemetryBusContext> makeTelemetryBusEventObserver(
        telemetryBusContext: TelemetryBusContext
    ): ContextualBusEventObserver<TelemetryContext<TelemetryBusContext>> {
        // Each observer carries this client plus the caller's context, so bus handlers can log
        // through the client.
        return ContextualBusEventObserver(TelemetryContext(this@TelemetryClient, telemetryBusContext))
    }

    override fun <EventData : BaseEngineeringTelemetryEventData, ErrorEventData : BaseEngineeringTelemetryEventData> eventTimerDidFail(
        eventTimer: EventTimer<EventData>,
        errorEvent: ErrorEngineeringTelemetryEvent<ErrorEventData>,
        duration: Long
    ) {
        // Along with the error data, the attributes carry the measured duration and the name of
        // the timed event that failed.
        GlobalRumMonitor.get().addError(
            errorEvent.throwable.message ?: "",
            RumErrorSource.SOURCE,
            errorEvent.throwable,
            mutableMapOf(
                EngineeringTelemetryAttributeKey.data.rawValue to errorEvent.eventData,
                EngineeringTelemetryAttributeKey.duration.rawValue to duration,
                EngineeringTelemetryAttributeKey.failedEvent.rawValue to eventTimer.event.name.rawValue
            )
        )
        // Removes the failed timer, so eventTimer lookups return null afterwards and a later start
        // of the same key is not treated as a collision.
        cancelEventTimer(eventTimer)
    }

    override fun <EventData : BaseEngineeringTelemetryEventData> eventTimerDidFinish(eventTimer: EventTimer<EventData>, duration: Long) {
        // The action reuses the timed event's name and data, so values changed on the event while
        // it ran, such as landingView, are included.
        GlobalRumMonitor.get().addAction(
            RumActionType.CUSTOM,
            eventTimer.event.name.rawValue,
            mutableMapOf(
                EngineeringTelemetryAttributeKey.data.rawValue to eventTimer.event.eventData.toJson().toUnquotedMap(),
                EngineeringTelemetryAttributeKey.duration.rawValue to duration,
            )
        )
        cancelEventTimer(eventTimer)
    }

    override fun <T : Serializable> addGlobalAttribute(key: EngineeringTelemetryAttributeKey, value: T) {
        // Read, change, write back: with globals {a=1}, adding b=2 writes {a=1, b=2} under the
        // global key.
        val updatedAttributes = globalAttributes.toMutableMap()
        updatedAttributes[key.rawValue] = value
        updateGlobalAttributes(updatedAttributes)
    }

    override fun removeGlobalAttribute(key: EngineeringTelemetryAttributeKey) {
        val updatedAttributes = globalAttributes.toMutableMap()
        updatedAttributes.remove(key.rawValue)
        updateGlobalAttributes(updatedAttributes)
    }

    /**
     * Drops every global attribute at once by removing the nested map; the app version attribute
     * sits under its own key and stays.
     */
    override fun clearGlobalAttributes() {
        GlobalRumMonitor.get().removeAttribute(
            EngineeringTelemetryAttributeKey.global.rawValue
        )
    }

    private fun updateGlobalAttributes(attributes: Map<String, Any>) {
        GlobalRumMonitor.get().addAttribute(
            EngineeringTelemetryAttributeKey.global.rawValue,
            attributes
        )
    }

    /**
     * Yields an empty map when the global attribute is missing or is not a map.
     */
    override val globalAttributes: Map<String, Any>
        get() = GlobalRumMonitor.get().getAttributes().toMap()[EngineeringTelemetryAttributeKey.global.rawValue] as? Map<String, Any> ?: mapOf()

    /**
     * Returns the launched Job, or null when there is no authenticator. The current session is
     * applied before collecting, so the user is set even before the flow emits. collectLatest
     * cancels a handler still running when a newer session arrives.
     */
    private fun observeAuthenticatedSession(
        grubAuthenticator: GarvotiaAuthenticator?,
        dispatcher: CoroutineDispatcher
    ) = grubAuthenticator?.let {
        CoroutineScope(dispatcher).launch {
            setDatadogUserInfo(it.authenticatedSessionState().session())
            it.authenticatedSessionStateFlow.collectLatest { session ->
                setDatadogUserInfo(session.session())
            }
        }
    }

    /**
     * A null session, such as after logout, clears the Datadog user; otherwise the credential's
     * udid becomes the user id.
     */
    private fun setDatadogUserInfo(session: AuthenticatedSession?) {
        session?.let {
            Datadog.setUserInfo(it.credential.udid.toString())
        } ?: run {
            Datadog.setUserInfo(null)
        }
    }

    companion object {}

    /**
     * Map value pairing a running timer with the event data it was started with.
     */
    data class EventTimerData<EventData : BaseEngineeringTelemetryEventData>(
        val eventTimer: EventTimer<EventData>,
        val eventData: BaseEngineeringTelemetryEventData
    )
}

/**
 * Converts attribute keys to their raw strings. If two keys share a rawValue, the one iterated
 * later overwrites the earlier one.
 */
fun <T> Map<EngineeringTelemetryAttributeKey, T>.formatAttributes(): Map<String, T> {
    val formattedAttributes = mutableMapOf<String, T>()

    forEach { (key, value) ->
        formattedAttributes[key.rawValue] = value
    }

    return formattedAttributes
}
