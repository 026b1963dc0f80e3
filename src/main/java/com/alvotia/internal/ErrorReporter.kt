/*
 * Stores error reports and device event records in a database-backed store, either directly or by
 * posting the work to a shared background handler thread. Every recording path builds or receives
 * a DeviceEventRecord and passes it to recordEventInternal. That method checks the table, may trim
 * old rows and vacuum, then writes the timestamped record. The store is built once when the object
 * initializes. If the app context is missing or construction fails, the store stays null, and
 * calls that reach it throw at their !! dereference.
 */
package com.alvotia.internal

import android.os.Handler
import android.os.HandlerThread
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

internal object ErrorReporter {
    private val clock = ClockTime()
    private val sender = NoOpErrorHandler()
    /**
     * runCatching turns a missing context or a failing DatabaseHelper constructor into a null
     * store, so object initialization itself does not fail.
     */
    private val crashStore: DelegatingFlow? = runCatching {
        val context = AppContextHolder.appContext
            ?: throw NullPointerException("Using SDK context before initialization")
        val schema = listOf(DatabaseTableSchema.INSTANCE)
        DelegatingFlow(
            DatabaseHelper(
                context,
                clock,
                DatabaseTableSchema.tableName,
                schema,
                sender
            )
        )
    }.getOrNull()

    private val handlerThread = AtomicReference<HandlerThread>()

    // Errors thrown on the reporter thread itself are ignored.
    @Suppress("UNUSED_PARAMETER")
    private fun handleUncaughtException(thread: Thread, throwable: Throwable) {
    }

    /**
     * A new Handler is made on each call, but once a thread is stored, all of them post to that
     * one thread's looper.
     */
    private fun getHandler(): Handler {
        var currentHandlerThread = handlerThread.get()
        if (currentHandlerThread == null) {
            currentHandlerThread = HandlerThreadFactory.createThread { thread, throwable ->
                handleUncaughtException(thread, throwable)
            }
            // Another caller may have installed its thread first; use whichever is stored.
            while (!handlerThread.compareAndSet(null, currentHandlerThread)) {
                if (handlerThread.get() != null) {
                    break
                }
            }
            // Re-reading the stored thread means a caller that lost the race posts to the winning
            // thread.
            currentHandlerThread = handlerThread.get()
        }
        return Handler(currentHandlerThread!!.looper)
    }

    private fun recordEventInternal(
        storage: DelegatingFlow,
        input: DeviceEventRecord,
        recordedAt: Long
    ) {
        // recordException passes the same millisecond value used as the payload's timestamp, so
        // both times match for exceptions.
        val timestamped = TimedPayloadRecord(recordedAt, input)
        val hasTable = Ref.BooleanRef()
        storage.database.read(TableSizeCheck(hasTable, storage))
        // Trimming and vacuuming run only when both checks set their flags; the write below runs
        // either way.
        if (hasTable.element) {
            val tooLarge = Ref.BooleanRef()
            storage.database.read(TableSizeCheck(tooLarge, storage))
            if (tooLarge.element) {
                val removed = TrimOldRowsAction(storage)
                storage.database.write(removed)
                val success = VacuumDatabaseAction()
                storage.database.read(success)
            }
        }
        val write = WriteAction(timestamped, storage)
        storage.scope.write(write)
    }

    fun recordException(throwable: Throwable, fatal: Boolean) {
        val instant = System.currentTimeMillis()
        val timezone = TimeZone.getDefault().id
        // A throwable with a null message is saved as "Unknown error"; the full stack trace is
        // kept in its own field.
        val message = throwable.message ?: "Unknown error"
        val trace = throwable.stackTraceToString()
        val appId = StringResources.appId

        val payload = DeviceEventRecord(
            timestamp = instant,
            timezone = timezone,
            errorMsg = message,
            stackTrace = trace,
            isFatal = fatal,
            wasReported = false,
            policyId = null,
            accountId = null,
            assetType = null,
            externalId = null,
            installationId = null,
            staticData = null,
            dynamicData = null,
            nonce = null,
            reason = null,
            metadata = null,
            appIdentifier = appId
        )

        val storage = crashStore!!

        recordEventInternal(storage, payload, instant)
    }

    /**
     * The caller returns at once; the timestamp is taken when the posted task runs on the handler
     * thread, not when the error was caught.
     */
    fun recordExceptionAsync(throwable: Throwable, fatal: Boolean) {
        getHandler().post { recordException(throwable, fatal) }
    }

    fun recordEvent(input: DeviceEventRecord) {
        val storage = crashStore!!
        recordEventInternal(storage, input, input.timestamp)
    }

    fun submitEventAsync(input: DeviceEventRecord) {
        getHandler().post { recordEvent(input) }
    }

    /**
     * The store is looked up per item, so an empty list returns without touching it.
     */
    fun recordEvents(inputs: List<DeviceEventRecord>) {
        inputs.forEach { event ->
            val storage = crashStore!!
            recordEventInternal(storage, event, event.timestamp)
        }
    }

    fun submitBatchAsync(inputs: ArrayList<DeviceEventRecord>) {
        getHandler().post { recordEvents(inputs) }
    }

    fun flush() {
        val storage = crashStore!!
        // Clears every stored record by running DeleteTableAction through the database's read
        // path.
        storage.database.read(DeleteTableAction(storage))
    }

    fun flushAsync() {
        getHandler().post { flush() }
    }

    fun fetchEvents(callback: ListCallback) {
        try {
            val storage = crashStore!!

            // RecordQueryFunction fills this reference during the scope write; a null result
            // becomes an empty list below.
            val entries = Ref.ObjectRef<List<TimedPayloadRecord>?>()
            val query = RecordQueryFunction(storage, entries)
            storage.scope.write(query)

            val extracted = entries.element.orEmpty().map { it.payload }
            callback.onList(extracted)
        } catch (e: Throwable) {
            val storage = crashStore!!
            storage.database.read(DeleteTableAction(storage))
            callback.onList(emptyList<DeviceEventRecord>())
        }
    }

    fun fetchEventsAsync(callback: ListCallback) {
        getHandler().post { fetchEvents(callback) }
    }
}
