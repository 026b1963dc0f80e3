/*
 * Receives a sample-record Result, posts its handling to the sync manager's scope, and there
 * reshapes the list according to the cached config before calling buildAndSend with the config
 * source and then the completion callback. One branch keeps only four known keys sorted ascending;
 * the other folds low-count key7-prefixed records into a single key8 aggregate. A failed Result
 * sends null, and the callback runs on both paths.
 */
package com.alvotia.internal

internal class RequestDispatcher(
    private val repository: SyncManager,
    private val request: ConfigSource,
    private val onComplete: () -> Unit
) : (Result<List<*>>) -> Unit {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun processResult(
            result: Result<List<*>>,
            manager: SyncManager,
            source: ConfigSource,
            function: () -> Unit
        ) {
            if (result.exceptionOrNull() == null) {
                var list = result.getOrNull() as List<SampleRecord>
                val settings = manager.configCache

                // An empty list bypasses both branches and is sent as is.
                if (list.isNotEmpty()) {
                    // A missing key1 reads as false, selecting the keep-four-keys branch.
                    val value =
                        settings.source.jsonRef.get().optBoolean(SettingsStore.key1, false)
                    if (!value) {
                        val storedList = ArrayList<SampleRecord>()
                        for (sampleRecord in list) {
                            if (sampleRecord.key in listOf(SettingsStore.key3, SettingsStore.key4, SettingsStore.key5, SettingsStore.key6)) {
                                storedList.add(sampleRecord)
                            }
                        }
                        // Records with any other key are dropped before sorting.
                        list = storedList.sortedWith(AscendingByKey())
                    } else {
                        // A missing key2 gives a limit of 50.
                        val topN = settings.source.jsonRef.get()
                            .optLong(SettingsStore.key2, 50L)

                        val processedSamples =
                            list.filterNot { it.key.startsWith(SettingsStore.key7) }
                        val topNKeys = list.filter {
                            it.key.startsWith(SettingsStore.key7) && it.count != null
                        }

                        val withKeysInTopN = ArrayList<SampleRecord>()
                        val withKeyNotInTopN = ArrayList<SampleRecord>()
                        for (withKey in topNKeys) {
                            // The limit is inclusive: with topN 50, a count of 50 is merged and 51
                            // stays a separate record.
                            if (withKey.count!! <= topN) {
                                withKeysInTopN.add(withKey)
                            } else {
                                withKeyNotInTopN.add(withKey)
                            }
                        }
                        val metaTuple = Pair(withKeysInTopN, withKeyNotInTopN)

                        val keysInTopN = metaTuple.first
                        val keysNotInTopN = metaTuple.second

                        // Records whose count is within the limit are merged into one aggregate record.
                        val overflowList = if (keysInTopN.isNotEmpty()) {
                            // Null times are skipped; if every one is null, the aggregate's time
                            // is null too.
                            val minFirst = keysInTopN.mapNotNull { it.firstSeen }.minOrNull()
                            val maxLast = keysInTopN.mapNotNull { it.lastSeen }.maxOrNull()
                            // Counts 3, 7 and 10 give an aggregate count of 20.
                            val overflowCount = keysInTopN.fold(0L) { acc, sampleRecord ->
                                acc + (sampleRecord.count ?: 0L)
                            }
                            listOf(
                                SampleRecord(
                                    SettingsStore.key8,
                                    minFirst,
                                    maxLast,
                                    overflowCount
                                )
                            )
                        } else {
                            emptyList()
                        }

                        list =
                            (processedSamples + keysNotInTopN + overflowList)
                                .sortedWith(AggregateComparator())
                    }
                }
                manager.buildAndSend(source, list)
                function()
            } else {
                val s = SyncManager.sessionKey
                manager.buildAndSend(source, null)
                function()
            }
        }
    }

    fun onResult(result: Result<List<*>>) {
        val manager = repository
        val scope = manager.scope
        val source = request
        val function = onComplete
        // Processing is handed to the scope's post rather than done directly in this call.
        scope.post {
            processResult(result, manager, source, function)
        }
    }

    override fun invoke(result: Result<List<*>>) {
        onResult(result)
    }
}
