/*
 * Subscribes to the global analytics event flow and fans each event out to the Kinesis and Braze
 * reporters. initialize starts collecting in this scope, which runs on the injected I/O
 * dispatcher. Every event then goes through send, which updates the screen name on the shared
 * ProviderCollection for screen views. send then launches routing in a separate coroutine, and
 * routing reads the event class's annotations to pick the reporters.
 */
package com.garvotia.analytics

import com.garvotia.analytics.destinations.TargetBraze
import com.garvotia.analytics.destinations.TargetKinesis
import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.events.global.ScreenViewEvent
import com.garvotia.analytics.providers.ProviderCollection
import com.garvotia.analytics.reporters.braze.BrazeReporter
import com.garvotia.analytics.reporters.kinesis.KinesisReporter
import com.garvotia.analytics.util.GlobalAnalyticsUtil
import com.garvotia.common.extensions.omitIfRobolectric
import com.garvotia.common.util.IoDispatcher
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.testing_common.ExposeForTestSpy
import kotlin.jvm.annotationClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AnalyticsHubManager(
    @IoDispatcher override val coroutineContext: CoroutineDispatcher,
    private val kinesisReporter: KinesisReporter,
    private val brazeReporter: BrazeReporter,
    private val providerCollection: ProviderCollection
) : CoroutineScope {

    private var initialized = false

    fun initialize() =
        omitIfRobolectric {
            initialized = true
            // Each call launches another collector in this scope, so calling initialize a second
            // time would deliver every event twice.
            GlobalAnalyticsUtil.getFlow().onEach { event ->
                send(event)
            }.launchIn(this)
        }

    @ExcludeFromJacocoGeneratedReport
    internal fun send(event: UniversalEventData) {
        if (event is ScreenViewEvent) {
            // The screen name is updated synchronously on the collecting coroutine, so it changes
            // in event order before any launched send for this event runs.
            providerCollection.screenName = event.screenName
        }
        // Each event gets its own coroutine, so sends for different events may overlap and finish
        // out of order.
        launch {
            routeAndSendEvent(event)
        }
    }

    // Routes the event to each reporter whose target annotation is present on the event class.
    @ExposeForTestSpy
    private suspend fun routeAndSendEvent(event: UniversalEventData) {
        event.javaClass.annotations.forEach {
            when (it.annotationClass) {
                TargetKinesis::class -> kinesisReporter.send((it as TargetKinesis).eventType, providerCollection, event)
                TargetBraze::class -> brazeReporter.send((it as TargetBraze).eventType, providerCollection, event)
            }
        }
    }
}
