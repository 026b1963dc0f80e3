package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.deliverypreferences.DeliveryPreferencesAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * Logs events related to delivery preferences changes.
 */
class DeliveryPreferencesAnalyticsHelper internal constructor(private val utils: AnalyticsHelper,
                                                              private val factory: DeliveryPreferencesAnalyticsEventFactory) {
    /**
      * Log an event when the driver expands the max drop-off distance view.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logMaxDropoffDistanceExpanded() {
        // The expand events take no arguments. They record that a view was opened, not which value
        // it showed.
        utils.sendEvent(factory.buildMaxDropoffDistanceViewExpandedEvent())
    }

    /**
      * Log an event when the driver expands the auto accept view.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logAutoAcceptExpanded() {
        utils.sendEvent(factory.buildAutoAcceptViewExpandedEvent())
    }

    /**
      * Log an event when the driver's local max drop-off distance value was different from the one
      * reported by the service.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logMaxDropoffDistanceMismatchBanner() {
        utils.sendEvent(factory.buildMaxDropoffDistanceMismatchEvent())
    }

    /**
      * Log an event when a max drop-off distance update was successfully set.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logMaxDropoffDistanceUpdateSuccess(newDistance: Double?) {
        // newDistance is nullable and forwarded as is, so a success with no known distance still
        // produces an event.
        utils.sendEvent(factory.buildMaxDropoffDistanceUpdateSuccessEvent(newDistance))
    }

    /**
      * Log an event when a max drop-off distance update failed with a network error.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logMaxDropoffDistanceUpdateFailNW() {
        // The network failure and the server failure below use distinct factory events, so the two
        // causes stay separate in the data.
        utils.sendEvent(factory.buildMaxDropoffDistanceUpdateFailNetworkEvent())
    }

    /**
      * Log an event when a max drop-off distance update failed due to a server error.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logMaxDropoffDistanceUpdateFailGH() {
        utils.sendEvent(factory.buildMaxDropoffDistanceUpdateFailGHEvent())
    }

    /**
      * Log an event when an accept new job setting update was successfully set.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logAutoAcceptUpdateSuccess(enabled: Boolean) {
        // Enabling and disabling both log through this one method, and the flag passed to the
        // factory tells them apart.
        utils.sendEvent(factory.buildAutoAcceptUpdateSuccessEvent(enabled))
    }

    /**
      * Log an event when an accept new job setting update failed with a network error.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logAutoAcceptUpdateFailNW() {
        utils.sendEvent(factory.buildAutoAcceptUpdateFailNetworkEvent())
    }

    /**
      * Log an event when an accept new job setting update failed due to a server error.
      */
    @ExcludeFromJacocoGeneratedReport
    fun logAutoAcceptUpdateFailGH() {
        utils.sendEvent(factory.buildAutoAcceptUpdateFailGHEvent())
    }

}
