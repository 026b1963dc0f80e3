package com.alvotia.internal

import android.os.SystemClock

internal class StateChangeHandler(private val owner: ConfigRefresher) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val event = it as Fingerprint2
        val currentState = owner.state
        if (currentState is StoppedState || !event.containsEntry(ConfigRefresher.configEventKey)) {
            event.metadata.enqueue(ConfigRefresher.configEventKey)
        } else {
            val key = refreshRecordKey
            SdkGlobals.primary.run {
                val record = getJson(RecordParser, key)

                // True while the stored record is younger than the refresh interval
                fun read(): Boolean {
                    return if (record == null)
                        false
                    else {
                        val elapsedSince = SystemClock.elapsedRealtime() - record.timestampMillis
                        elapsedSince < ConfigRefresher.REFRESH_INTERVAL_MS && elapsedSince >= 0
                    }
                }
                if (read()) {
                    event.metadata.enqueue(ConfigRefresher.configEventKey)
                } else {
                    val refresher = owner
                    val metadata = event.metadata
                    if (!refresher.loading) {
                        refresher.loading = true
                        refresher.fetcher.fetch(
                            getJson(RecordParser, key),
                            ResponseHandler(refresher, metadata),
                            MutableFlagHandler(refresher, metadata)
                        )
                    }
                }
            }
        }
    }
}
