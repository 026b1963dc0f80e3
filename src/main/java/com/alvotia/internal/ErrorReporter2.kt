/*
 * Turns errors and device events into records and hands them to an event sender, tracking a
 * controller state. Most work is posted as an interruptible task through AsyncRunner.tryPost with
 * this reporter as the target. Persisted errors go through recordEvent, which keeps the record in
 * lastEvent until the sender's callback arrives; other errors go straight to
 * ErrorReporter.submitEventAsync. start sets the running state, sends any records from the pending
 * store as one batch, then, if the feature gate allows, fetches queued events and sends them.
 * setListener and onDestroy end the session: the first resubmits any event still in flight.
 */
package com.alvotia.internal

import java.util.TimeZone

/**
 * Every constructor argument except clock is kept in a property; clock is not read anywhere in
 * this class.
 */
class ErrorReporter2(scheduler: HandlerDispatcher, eventStore: EventSender, deviceInfo: PackageInspector, appInfo: SnapshotFactory, clock: ClockTime, enabledGate: FeatureFlags2, pendingStore: RecordCollector) : SessionController {
  val scheduler: HandlerDispatcher

  val eventStore: EventSender

  val deviceInfo: PackageInspector

  val appInfo: SnapshotFactory

  val enabledGate: FeatureFlags2

  val pendingStore: RecordCollector

  /**
   * Starts as DefaultSingleton, becomes ProviderSingleton in start, StoppedState in resetAndRun
   * and NoOpHolder in onDestroy.
   */
  var state: ControllerState

  /**
   * Non-null only while a persisted event's send is in flight; resetAndRun resubmits it so it is
   * not lost when the session ends first.
   */
  var lastEvent: DeviceEventRecord? = null

  init {
    this.scheduler = scheduler
    this.eventStore = eventStore
    this.deviceInfo = deviceInfo
    this.appInfo = appInfo
    this.enabledGate = enabledGate
    this.pendingStore = pendingStore
    this.state = DefaultSingleton.INSTANCE
  }

  public override fun getConfig(): HandlerDispatcher {
    return scheduler
  }

  public override fun setListener(listener: Callback2) {
    // The listener runs inside the posted task, only after the in-flight event has been
    // resubmitted and the state set to stopped.
    AsyncRunner.tryPost(this, InterruptibleTask { resetAndRun(this) { listener.invoke() } })
  }

  public fun reportError(error: Throwable, persist: Boolean) {
    AsyncRunner.tryPost(this, InterruptibleTask { reportErrorNow(this, error, persist) })
  }

  public fun flushQueue() {
    // The fetched events arrive untyped and are cast to a list of DeviceEventRecord before being
    // completed and sent.
    ErrorReporter.fetchEventsAsync { sendEvents(this, it as List<DeviceEventRecord>) }
  }

  public override fun onDestroy() {
    // Set directly rather than posted, so the state changes at once even if tasks are still
    // queued.
    state = NoOpHolder.INSTANCE
  }

  public override fun start() {
    state = com.alvotia.internal.ProviderSingleton.INSTANCE
    // State is switched before posting, so getStore reports the running state even before the
    // pending records are flushed.
    AsyncRunner.tryPost(this, InterruptibleTask { flushPending(this) })
  }

  public override fun getStore(): ControllerState {
    return state
  }

  public fun recordEvent(event: DeviceEventRecord) {
    // Stored before send starts, so a reset that races the callback can still resubmit the event.
    lastEvent = event
    eventStore.send(listOf(event), com.alvotia.internal.NameProvider.INSTANCE) { onEventRecorded(this, event, it) }
  }

  public companion object {
    /**
     * If the sender reports failure, the event is handed to ErrorReporter's async submission
     * instead. In both cases lastEvent is cleared and the new state is broadcast on a freshly
     * created dispatcher.
     */
    fun onEventRecorded(reporter: ErrorReporter2, event: DeviceEventRecord, sent: Boolean) {
      AsyncRunner.tryPost(reporter, InterruptibleTask {
          if (!sent) {
            com.alvotia.internal.ErrorReporter.submitEventAsync(event)
          }
          reporter.lastEvent = null
          var dispatcher = HandlerDispatcher(com.alvotia.internal.DefaultLazyInit.INSTANCE, true)
          dispatcher.post { broadcastState() }
        })
    }

    fun reportErrorNow(reporter: ErrorReporter2, error: Throwable, persist: Boolean) {
      // When the gate is off the error is dropped entirely: no snapshot is taken and nothing is
      // sent.
      if (!reporter.enabledGate.isEnabled) {
        return
      }
      val snapshot = reporter.appInfo.buildSnapshot()
      val packageInfo = reporter.deviceInfo.getAppInfo()
      // A throwable with a null message is recorded as "Unknown error"; package fields stay null
      // when getAppInfo returns null.
      val record = DeviceEventRecord(System.currentTimeMillis(), TimeZone.getDefault().id, error.message ?: "Unknown error", error.stackTraceToString(), persist, true, snapshot.manufacturer, snapshot.appVersion, snapshot.brand, snapshot.osVersion, snapshot.buildFingerprint, snapshot.locale, snapshot.apiLevel.toString(), packageInfo?.versionName, packageInfo?.firstInstallTime, packageInfo?.installerPackage, LazyRegistry.tagLabel.value)
      // persist true goes through the sender and its failure fallback; false skips the sender and
      // submits directly.
      if (persist) {
        reporter.recordEvent(record)
      } else {
        com.alvotia.internal.ErrorReporter.submitEventAsync(record)
      }
    }

    // Records not yet marked are completed with the current device and app details before sending.
    fun sendEvents(reporter: ErrorReporter2, records: List<DeviceEventRecord>) {
      if (records.isEmpty()) {
        return
      }
      val snapshot = reporter.appInfo.buildSnapshot()
      val packageInfo = reporter.deviceInfo.getAppInfo()
      val completed = ArrayList<DeviceEventRecord>(records.size)
      val iterator = records.iterator()
      while (iterator.hasNext()) {
        val record = iterator.next()
        var result = record
        // Each null field is filled from the snapshot or package info passed in the same argument
        // position, and the seventh argument is always false, whatever the record held there;
        // marked records are passed through unchanged.
        if (!record.isRooted) {
          result = DeviceEventRecord(
              record.timestamp,
              record.eventName,
              record.sourceCode,
              record.deviceId,
              record.platform,
              record.isForeground,
              false,
              record.appVersion ?: snapshot.manufacturer,
              record.osVersion ?: snapshot.appVersion,
              record.locale ?: snapshot.brand,
              record.timezone ?: snapshot.osVersion,
              record.carrier ?: snapshot.buildFingerprint,
              record.model ?: snapshot.locale,
              record.manufacturer ?: snapshot.apiLevel.toString(),
              record.installId ?: packageInfo?.versionName,
              record.durationMillis ?: packageInfo?.firstInstallTime,
              record.networkType ?: packageInfo?.installerPackage,
              record.uptime,
              record.buildTag,
              record.extras
            )
        }
        completed.add(result)
      }
      // The callback's flag decides whether ErrorReporter flushes afterwards.
      reporter.eventStore.send(completed, com.alvotia.internal.TitleProvider.INSTANCE) { flushIf(it) }
    }

    public fun flushIf(flush: Boolean) {
      if (flush) {
        com.alvotia.internal.ErrorReporter.flushAsync()
      }
    }

    /**
     * Runs inside the posted task from setListener, so the resubmission, the state change and the
     * action stay in that order.
     */
    fun resetAndRun(reporter: ErrorReporter2, action: () -> Unit) {
      val pending = reporter.lastEvent
      if (pending != null) {
        com.alvotia.internal.ErrorReporter.submitEventAsync(pending)
      }
      reporter.lastEvent = null
      reporter.state = StoppedState.INSTANCE
      action.invoke()
    }

    fun broadcastState() {
      val newState = DefaultTag.INSTANCE
      // The shared current state is updated before listeners are called, so a listener that reads
      // it sees the new value.
      ListenerRegistry.currentState.set(newState)
      com.alvotia.internal.ListenerRegistry.listeners.forEach {
          it.onResult(newState)
        }
    }

    fun flushPending(reporter: ErrorReporter2) {
      // Any exception from building or submitting the pending batch is swallowed, so the queued
      // events below are still flushed.
      runCatching {
        val records = reporter.pendingStore.buildRecords()
        if (records.isNotEmpty()) {
          com.alvotia.internal.ErrorReporter.submitBatchAsync(records)
        }
      }
      if (reporter.enabledGate.isEnabled) {
        reporter.flushQueue()
      }
    }
  }
}
