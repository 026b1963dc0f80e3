package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.parking.ParkingAnalyticsEventFactory
import com.garvotia.services.domain.ActivityRecognitionService

/**
 * Provides helper methods that leverage [ParkingAnalyticsEventFactory] to create and send
 * analytic events.
 */
class ParkingAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: ParkingAnalyticsEventFactory
) : ActivityRecognitionService.ParkingAnalytics {

    /**
     * Log event indicating that [confidence] indicates Delivery dropoff arrival of [orderId]
     */
    override fun logDropoffArrive(confidence: Int, orderId: String) = utils.sendEvent(
        event = factory.getDroporrArrivedEvent(confidence, orderId)
    )

    /**
     * Log event indicating that user has denied location permissions
     */
    fun logPermissionDenied() = utils.sendEvent(
        event = factory.getPermissionDeniedEvent()
    )

    /**
     * Log event indicating that user has granted location permissions
     */
    fun logPermissionGranted() = utils.sendEvent(
        event = factory.getPermissionGrantedEvent()
    )

    /**
     * Log event indicating that [confidence] indicates Delivery pickup arrival of [orderId]
     */
    override fun logPickupArrived(confidence: Int, orderId: String) = utils.sendEvent(
        event = factory.getPickupArrivedEvent(confidence, orderId)
    )

    /**
     * Log event indicating that [confidence] indicates Delivery pickup departure of [orderId]
     */
    override fun logPickupDeparted(confidence: Int, orderId: String) = utils.sendEvent(
        event = factory.getPickupDepartedEvent(confidence, orderId)
    )
}
