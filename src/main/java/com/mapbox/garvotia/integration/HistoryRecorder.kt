/*
 * Records a navigation history for each trip session and uploads it. As a trip session observer,
 * it handles STARTED by storing the start time and turning history on. It handles STOPPED, only if
 * a start time is stored, by wrapping the history with search analytics data and a version in one
 * JSON object and passing it to FirebaseUploader.report. Other states are ignored.
 */
package com.mapbox.garvotia.integration

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.trip.session.TripSessionState
import com.mapbox.navigation.core.trip.session.TripSessionStateObserver
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented
class HistoryRecorder(
    val navigation: MapboxNavigation,
    val firebaseUploader: FirebaseUploader,
    val searchAnalyticsData: SearchAnalyticsData,
    val gson: Gson = GsonBuilder().serializeNulls().create(),
) : TripSessionStateObserver {

    var startedAt: Date? = null

    override fun onSessionStateChanged(tripSessionState: TripSessionState) {
        when (tripSessionState) {
            TripSessionState.STARTED -> startRecording()
            TripSessionState.STOPPED -> stopRecording()
            else -> {}
        }
    }

    fun startRecording() {
        startedAt = Date()
        navigation.toggleHistory(true)
    }

    fun stopRecording() {
        // Runs only after startRecording, and clearing startedAt first makes a repeated STOPPED
        // upload nothing.
        startedAt?.let { startedAt ->
            this.startedAt = null
            val history = navigation.retrieveHistory()
            navigation.toggleHistory(false)
            // An empty history "{}" is written as JSON null.
            val newRelicData = if (history == "{}") "null" else history
            // The history is embedded raw and only searchAnalyticsData goes through gson, giving
            // {"navigation_metrics": null, "search_analytics_data": {...}, "version": "v1.1"}.
            val compoundHistory =
                "{" +
                    "\"navigation_metrics\": $newRelicData" +
                    ", \"search_analytics_data\": " + gson.toJson(searchAnalyticsData) +
                    ", \"version\": \"$SEARCH_ANALYTICS_VERSION\"" +
                    "}"
            // The captured start time becomes the first part of the uploaded filename.
            firebaseUploader.report(path = "nav_metrics", startedAt, compoundHistory)
        }
    }

    private companion object {
        private const val SEARCH_ANALYTICS_VERSION = "v1.1"
    }
}
