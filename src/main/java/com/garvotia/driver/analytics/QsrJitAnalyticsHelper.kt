/*
 * Turns QSR JIT arrival moments into analytics events. Each method asks the injected event factory
 * to build one event from the waypoint and trip ids, then hands that event to
 * AnalyticsHelper.sendEvent. The helper keeps no state of its own, so its methods may be called in
 * any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.qsrJit.QsrJitAnalyticsEventFactory

open class QsrJitAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val qsrJitAnalyticsEventFactory: QsrJitAnalyticsEventFactory
) {

    fun logQSRArrivedButtonAttempt(waypointId: String, tripId: String) {
        utils.sendEvent(qsrJitAnalyticsEventFactory.getLogQSRArrivedButtonAttemptEvent(waypointId, tripId))
    }

    fun logQSRArrivedButtonSuccess(waypointId: String, tripId: String) {
        utils.sendEvent(qsrJitAnalyticsEventFactory.getLogQSRArrivedButtonSuccessEvent(waypointId, tripId))
    }

    /**
     * The batch geofence methods also forward a free-form message to the factory, while the
     * arrived-button pair carry only the two ids.
     */
    fun logQSRBatchWaypointGeofenceArrivedAttempt(waypointId: String, tripId: String, message: String) {
        utils.sendEvent(qsrJitAnalyticsEventFactory.getLogQSRBatchWaypointGeofenceArrivedAttemptEvent(waypointId, tripId, message))
    }

    fun logQSRBatchWaypointGeofenceArrivedFailure(waypointId: String, tripId: String, message: String) {
        utils.sendEvent(qsrJitAnalyticsEventFactory.getLogQSRBatchWaypointGeofenceArrivedFailureEvent(waypointId, tripId, message))
    }

    fun logQSRBatchWaypointGeofenceArrivedSuccess(waypointId: String, tripId: String, message: String) {
        utils.sendEvent(qsrJitAnalyticsEventFactory.getLogQSRBatchWaypointGeofenceArrivedSuccessEvent(waypointId, tripId, message))
    }
}
