/*
 * Keeps a cached list of SdkSettings as JSON in SdkGlobals.primary under storageKey and refreshes
 * it from the collector. Nearly all work is posted through tryPost, whose Boolean result says
 * whether the work was accepted. A one-shot request is answered from the cache when it is fresh;
 * otherwise it acquires from the collector and waits in pendingCallback until completePending
 * answers it. Lists pushed through resultListener are merged into the cache. When no request is
 * waiting, they may also post a change trigger, but only if the new list overlaps the old one
 * little enough. The state field follows the lifecycle calls and is exposed through getStore.
 */
package com.alvotia.internal

import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

class SignalSyncManager(
  private val dispatcher: HandlerDispatcher,
  private val scheduler: EventBus2,
  private val errorReporter: ErrorReporter2,
  holder: EmptyHolder8,
  private val clock: ClockTime,
  private val collector: AppStateReader,
  private val preferences: JsonStringLists,
  private val aggregator: WeightedMapBuilder,
  private val featureGate: FeatureFlags3,
  private val listenerRegistry: DebugFlags,
) :
  SdkController,
  SessionController {

  /**
   * Holds at most one waiting request; a later requestSnapshot overwrites it, and it is cleared
   * after being invoked.
   */
  private var pendingCallback: ((
    Result<ArrayList<SdkSettings>?>,
  ) -> Unit)? = null
  private var state: ControllerState = DefaultSingleton.INSTANCE
  /**
   * Taken from canSync once at construction; only setEnabled changes it afterwards.
   */
  private var enabled: Boolean = canSync()
  private val connectivityListener = BooleanCallback2 { isConnected ->
    onRegistrationChanged(isConnected)
  }
  private val resultListener = ListCallback2 { signals ->
    scheduleMerge(signals)
  }
  /**
   * Supplies the encoder, the decoder and the JSON key under which the list's array is stored.
   */
  private val serializer: SnapshotSerializer<SdkSettings> = SnapshotSerializer(
    ToResultMapper, ResultJsonParser, storageKey
  )

  override fun setEnabled(value: Boolean) {
    enabled = value
  }

  override fun start() {
    state = ProviderSingleton.INSTANCE
    tryPost { registerListenerAndSync() }
  }

  override fun pause() {
    tryPost { syncNow() }
  }

  override fun resume() {
    tryPost { stopListening() }
  }

  /**
   * If tryPost rejects the work, the callback fails at once; otherwise it gets requestSnapshot's
   * result, possibly later.
   */
  fun requestOnce(callback: ResultDispatcher2) {
    val posted = tryPost {
      requestSnapshot { result ->
        callback.dispatch(result)
      }
    }
    if (!posted) {
      callback.dispatch(Result.failure(CollectionFailureException(storageKey)))
    }
  }

  override fun onDestroy() {
    state = NoOpHolder.INSTANCE
  }

  override fun setListener(listener: Callback2?) {
    tryPost {
      pendingCallback = null
    }
  }

  override fun stopSync() {
    StateSync.reevaluate(this)
  }

  /**
   * Collector errors are reported, not thrown, so listener removal, the state change and block
   * always run.
   */
  fun stopAndThen(block: () -> Unit) {
    if (enabled) {
      try {
        collector.stop(resultListener)
      } catch (e: Throwable) {
        errorReporter.reportError(e, false)
      }
    }
    listenerRegistry.listeners.remove(connectivityListener)
    state = StoppedState.INSTANCE
    block()
  }

  private fun registerListenerAndSync() {
    listenerRegistry.listeners.add(connectivityListener)
    if (enabled) collectAndSend()
  }

  /**
   * An exception from collect skips the register call; both kinds of failure are only reported.
   */
  private fun collectAndSend() {
    try {
      collector.collect()?.let { items -> saveIfChanged(items) }
      collector.register(resultListener)
    } catch (e: Throwable) {
      errorReporter.reportError(e, false)
    }
  }

  private fun stopListening() {
    try {
      collector.stop(resultListener)
    } catch (e: Throwable) {
      errorReporter.reportError(e, false)
    }
  }

  private fun syncNow() {
    collectAndSend()
  }

  private fun requestSnapshot(
    function: (Result<ArrayList<SdkSettings>?>) -> Unit,
  ) {
    // Fresh-cache fast path; each readCache call reads and parses the stored JSON again.
    if (readCache() != null && !isStale(readCache()!!)) {
      function(Result.success(readCache()))
      return
    }
    // If acquire fails or throws, the caller gets a failure; on success the callback waits for
    // completePending, reached through scheduleProcess.
    if (!tryAcquire()) {
      function(Result.failure(DataException(storageKey)))
      return
    }
    pendingCallback = function
  }

  private fun tryAcquire(): Boolean =
    try {
      collector.acquire(ListCallback2 { result ->
        scheduleProcess(result)
      })
    } catch (e: Throwable) {
      errorReporter.reportError(e, false)
      false
    }

  private fun scheduleProcess(list: List<SdkSettings>?) {
    tryPost {
      completePending(list)
    }
  }

  private fun scheduleMerge(list: List<SdkSettings>?) {
    tryPost {
      processCollected(list)
    }
  }

  /**
   * The waiting callback gets the stored snapshot only when this list was new and saved; otherwise
   * it gets success(null).
   */
  private fun completePending(list: List<SdkSettings>?) {
    var cacheSaved = false
    if (saveIfChanged(list)) cacheSaved = true
    val cachedSnapshot = if (cacheSaved) readCache() else null
    pendingCallback?.invoke(Result.success(cachedSnapshot))
    pendingCallback = null
  }

  /**
   * A null list is ignored. If the list changed the cache, a waiting callback takes priority.
   * Otherwise a change trigger is posted only when enabledKey is true (missing means true) and
   * shouldUpdate agrees.
   */
  private fun processCollected(list: List<SdkSettings>?) {
    if (list == null) return
    val oldValue = readCache()
    if (saveIfChanged(list)) {
      pendingCallback?.let { callback ->
        callback(Result.success(readCache()))
        pendingCallback = null
      } ?: run {
        val isEnabled = preferences.jsonRef.get().optBoolean(enabledKey, true)
        if (isEnabled && shouldUpdate(list, oldValue)) {
          scheduler.post(KeyWrapper(ChangeTrigger.value))
        }
      }
    }
  }

  // An update is posted only when the weighted overlap of old and new signals is small.
  private fun shouldUpdate(
    list: List<SdkSettings>,
    oldValue: List<SdkSettings>?,
  ): Boolean {
    // Example: old weights {x:2, y:3} and new {y:1, z:4} give maxTotal 10 and shared sums 3+1, so
    // the ratio is 0.4 > 0.15 and the result is false. Disjoint keys give 0 and true.
    if (oldValue == null || oldValue.isEmpty() || list.isEmpty()) return true

    val oldCompressed = oldValue.firstOrNull { it.compressed }
    val newCompressed = list.firstOrNull { it.compressed }
    // When both lists have a compressed entry with the same apiKey/endpoint pair, and that pair is
    // not all null, no update is posted.
    if (oldCompressed != null && newCompressed != null) {
      val oldPair = StringPair(oldCompressed.apiKey, oldCompressed.endpoint)
      val newPair = StringPair(newCompressed.apiKey, newCompressed.endpoint)
      if ((oldCompressed.apiKey != null || oldCompressed.endpoint != null) &&
        oldPair == newPair
      ) return false
    }

    val weightsA = aggregator.buildWeightMap(oldValue)
    val weightsB = aggregator.buildWeightMap(list)
    val totalA = weightsA.values.sum()
    val maxTotal = weightsB.values.sum() + totalA
    // Both maps summing to zero returns true before the division by zero.
    if (maxTotal == 0.0) return true

    val sumA = weightsA.filterKeys { it in weightsB }.values.sum()
    val sumB = weightsB.filterKeys { it in weightsA }.values.sum()

    return (sumA + sumB) / maxTotal <= 0.15
  }

  private fun saveIfChanged(list: List<SdkSettings>?): Boolean {
    // Null or stale lists are never written, so the stored list always had a recent timeoutMs when
    // written.
    if (list == null || isStale(list)) return false
    val previous = readCache()
    // Counts as unchanged when the sizes match and every previous element is contained in the new
    // list, using SdkSettings equality. With duplicates, [a,a,b] against [a,b,b] also counts as
    // unchanged.
    if (previous != null && previous.isNotEmpty() && list.isNotEmpty() && previous.size == list.size && !previous.any { !list.contains(it) }) return false

    val array = JSONArray().also { arr ->
      list.forEach { arr.put(serializer.encoder(it)) }
    }
    val json = JSONObject()
      .put(serializer.key, array)
      ?.toString()
    // Stored as a JSON object whose serializer.key field holds the encoded array.
    SdkGlobals.primary.put(storageKey, json)
    return true
  }

  /**
   * Each connectivity change posts a StateSync re-evaluation of this controller.
   */
  private fun onRegistrationChanged(isConnected: Boolean) {
    tryPost {
      StateSync.reevaluate(this)
    }
  }

  /**
   * Staleness uses the newest non-null timeoutMs. Example: timeouts [1000, null, 5000] with now
   * 14000 give 9000 ≤ 10000, so the list is not stale. An empty list, or one with only null
   * timeouts, counts as stale.
   */
  private fun isStale(list: List<SdkSettings>): Boolean {
    val newestTime =
      list.fold<SdkSettings, Long?>(list.firstOrNull()?.timeoutMs) {
        best, candidate ->
        val candidateTimeMs = candidate.timeoutMs
        when {
          best == null -> candidateTimeMs
          candidateTimeMs != null && best < candidateTimeMs ->
            candidateTimeMs
          else -> best
        }
      }
    return newestTime?.let {
      clock.now() - it > cacheTtlMillis
    } ?: true
  }

  /**
   * A missing key or array gives null; any parse or decode failure removes the stored entry and
   * also gives null.
   */
  private fun readCache(): ArrayList<SdkSettings>? {
    return runCatching {
      SdkGlobals.primary.getString(storageKey)
        ?.let(::JSONObject)
        ?.optJSONArray(serializer.key)
        ?.let { root ->
          ArrayList<SdkSettings>().also { list ->
            repeat(root.length()) { i ->
              list.add(serializer.decoder(root.getJSONObject(i)))
            }
          }
        }
    }.getOrElse {
      SdkGlobals.primary.remove(storageKey)
      null
    }
  }

  override fun onResult(config: JsonStringLists) {
    StateSync.requestRefresh(this)
  }

  override fun canSync(): Boolean = featureGate.isEnabled(storageKey) && listenerRegistry.isEnabled()

  override fun getStore(): ControllerState = state

  override fun getConfig(): HandlerDispatcher = dispatcher

  override fun isRunning(): Boolean = enabled

  companion object {
    @JvmField
    val storageKey: String = LazyRegistry.storageKey

    @JvmField
    val enabledKey: String = LazyRegistry.enabledKey

    /**
     * Gives a 10000 ms limit, compared against clock.now() minus the newest timeoutMs.
     */
    private const val CACHE_TTL_SECONDS = 10L
    private val cacheTtlMillis = TimeUnit.SECONDS.toMillis(CACHE_TTL_SECONDS)
  }
}
