/*
 * Keeps a bounded JSON history of status-level events in SdkGlobals.primary, along with the last
 * event code under its own key, and hands both to callers when READ_PHONE_STATE is granted.
 * Lifecycle calls add or remove one listener on the IntEventSink, and each event that listener
 * receives is recorded inside a task passed to tryPost. No data is cached here: every read and
 * write goes through SdkGlobals.primary, so a value written by one call is seen by the next.
 * enabled starts from the runner's flags for either key and gates registration in start and
 * stopThen, but not in flush.
 */
package com.alvotia.internal

import android.Manifest.permission
import org.json.JSONArray
import org.json.JSONObject
import kotlin.Result

internal class EventStore(
    override val storage: TaskHandler,
    time: ClockTime,
    private val scheduler: IntEventSink,
    private val permissionChecker: PermissionGate,
    private val clock: LocationStatusProvider,
    private val config: JsonStringLists,
    private val runner: FeatureFlags3,
) : SessionController, SdkController {
    /**
     * Set to ProviderSingleton on start, HaltedState in stopThen and NoOpHolder on destroy; only
     * this class can assign it.
     */
    override var state: ControllerState = DefaultSingleton.INSTANCE
        private set

    /**
     * Taken from the runner flags at construction and changed afterwards only by setEnabled.
     */
    private var enabled: Boolean = hasStoredData()

    override fun onResult(newConfig: JsonStringLists) = StateSync.requestRefresh(this)

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun start() {
        state = ProviderSingleton.INSTANCE
        // The state changes at once, but the listener is registered only when the posted task
        // runs, and only if enabled.
        tryPost { persistIfEnabled(this) }
    }

    override fun setListener(callback: Callback2) {
        tryPost { callback.onChange(clock.select()) }
    }

    /**
     * If tryPost reports the task was not scheduled, the callback gets a
     * CollectionFailureException right away; otherwise the posted task calls it later.
     */
    fun fetchWithFallback(callback: ResultCallback2) {
        if (!tryPost { readLastEventAsync(this, callback) }) {
            callback.onResult(Result.failure(CollectionFailureException(timestampKey)))
        }
    }

    /**
     * Follows the same pattern, but delivers the stored event list and then clears it.
     */
    fun fetchWithFallbackAlt(callback: TokenFetchCallback) {
        if (!tryPost { readPhoneStateAsync(this, callback) }) {
            callback.onResult(Result.failure(CollectionFailureException(eventsKey)))
        }
    }

    override fun isEnabled(): Boolean = enabled

    override fun onStop() {
        // Removes the listener whether or not enabled is set, unlike stopThen.
        tryPost { flushStored(this) }
    }

    override fun onDestroy() {
        state = NoOpHolder.INSTANCE
    }

    override fun onResume() = StateSync.syncState(this)

    override fun flush() {
        // Registers the listener even when enabled is false, unlike start.
        tryPost { persist(this) }
    }

    override fun hasStoredData(): Boolean = runner.isEnabled(timestampKey) || runner.isEnabled(eventsKey)

    private val serializer = EventSerializer(EventToJsonMapper, JsonRecordParser2, eventsKey)

    /**
     * Any parse or decode error wipes the events key and returns an empty list, so a single
     * corrupt entry discards the whole history.
     */
    private fun loadEvents(): List<EventRecord> =
        try {
            SdkGlobals.primary.getString(eventsKey)
                ?.let(::JSONObject)
                ?.optJSONArray(serializer.listKey)
                ?.let { array ->
                    List(array.length()) { i -> serializer.decoder(array.getJSONObject(i)) }
                }.orEmpty()
        } catch (t: Throwable) {
            SdkGlobals.primary.remove(eventsKey)
            emptyList()
        }

    /**
     * A single instance per store, so addListener and removeListener always refer to the same
     * object.
     */
    private val listener: EventListener2 =
        EventListener2 { event ->
            recordAsync(this, event)
        }

    companion object {
        private val lastEventKey = defaultIndex.value as String
        private val timestampKey = defaultPriorityPolicy.value as String
        private val eventsKey = defaultPolicy.value as String

        private fun persistIfEnabled(store: EventStore) {
            if (store.enabled) {
                store.scheduler.addListener(store.listener)
            }
        }

        private fun persist(store: EventStore) {
            store.scheduler.addListener(store.listener)
        }

        private fun flushStored(store: EventStore) {
            store.scheduler.removeListener(store.listener)
        }

        /**
         * function runs synchronously right after the state change, without waiting for any posted
         * task.
         */
        fun stopThen(store: EventStore, function: () -> Unit) {
            if (store.enabled) {
                store.scheduler.removeListener(store.listener)
            }
            store.state = HaltedState
            function()
        }

        private fun recordAsync(store: EventStore, event: IndexedConstants) {
            store.tryPost { recordEvent(store, event) }
        }

        private fun recordEvent(store: EventStore, event: IndexedConstants) {
            // The previous code is read before this event overwrites it at the end.
            val latestEvent = readLastEvent()
            // The history only grows when the previous or the new event is the ignored level
            if (latestEvent == null ||
                latestEvent == StatusLevel.IGNORED ||
                event == StatusLevel.IGNORED
            ) {
                val events = store.loadEvents().toMutableList()
                // Each record stores wall-clock time next to the clock's network time.
                events.add(
                    EventRecord(
                        event.code,
                        System.currentTimeMillis(),
                        store.clock.select().networkTimeMillis,
                    )
                )
                // The cap is read from the config JSON and defaults to 10; one oldest record is
                // dropped per call, so with 10 stored an add makes 11 and the removal leaves 10,
                // while a list above a lowered cap shrinks by only one per event.
                if (events.size > store.config.jsonRef.get().optInt(lastEventKey, 10)) {
                    events.removeAt(0)
                }
                val array = JSONArray()
                for (record in events) {
                    array.put(store.serializer.encoder(record))
                }
                SdkGlobals.primary.putString(
                    eventsKey,
                    JSONObject().put(store.serializer.listKey, array).toString(),
                )
            }
            // The last code is written for every event, even when the history is left unchanged.
            SdkGlobals.primary.putInt(timestampKey, event.code)
        }

        private fun readLastEvent(): IndexedConstants? =
            try {
                // Any exception while reading or mapping clears the key and yields null.
                SdkGlobals.primary.getInt(timestampKey)?.let(StatusMapper::fromInt)
            } catch (t: Throwable) {
                SdkGlobals.primary.remove(timestampKey)
                null
            }

        private fun readLastEventAsync(store: EventStore, function: (Result<Any?>) -> Unit) {
            // Both reads require READ_PHONE_STATE; without it the callback receives a
            // DataPermissionException naming the key.
            if (store.permissionChecker.hasPermission(permission.READ_PHONE_STATE)) {
                function(Result.success(readLastEvent()))
            } else {
                function(Result.failure(DataPermissionException(timestampKey)))
            }
        }

        private fun readPhoneStateAsync(store: EventStore, function: (Result<Any?>) -> Unit) {
            if (store.permissionChecker.hasPermission(permission.READ_PHONE_STATE)) {
                // The callback runs before the history is cleared, so it sees the full list.
                function(Result.success(store.loadEvents()))
                // Clear the stored history once it has been handed out
                val events = emptyList<EventRecord>()
                val array = JSONArray()
                for (record in events) {
                    array.put(store.serializer.encoder(record))
                }
                SdkGlobals.primary.putString(
                    eventsKey,
                    JSONObject().put(store.serializer.listKey, array).toString(),
                )
            } else {
                function(Result.failure(DataPermissionException(eventsKey)))
            }
        }
    }
}
