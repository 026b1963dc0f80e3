/*
 * Sends courier-rating screen events. Each method takes an event from
 * CourierRatingAnalyticsEventFactory and hands it to AnalyticsHelper.sendEvent inside let, so the
 * method returns whatever sendEvent returns.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.courierRating.CourierRatingAnalyticsEventFactory

class CourierRatingAnalyticsHelper constructor(
    private val eventFactory: CourierRatingAnalyticsEventFactory,
    private val analyticsHelper: AnalyticsHelper
) {

    fun logCourierRatingDismissed() = eventFactory.courierRatingDismissed.let {
        analyticsHelper.sendEvent(it)
    }

    /**
     * Viewed, ViewedEmpty and ViewedError are three separate events, and only this one carries the
     * rating value.
     */
    fun logCourierRatingViewed(rating: Float) = eventFactory.getCourierRatingViewed(rating).let {
        analyticsHelper.sendEvent(it)
    }

    fun logCourierRatingViewedEmpty() = eventFactory.courierRatingViewedEmpty.let {
        analyticsHelper.sendEvent(it)
    }

    fun logCourierRatingViewedError() = eventFactory.courierRatingViewedError.let {
        analyticsHelper.sendEvent(it)
    }

    fun logHowRatingsWorkLinkClicked() = eventFactory.courierRatingHowRatingsWorkClicked.let {
        analyticsHelper.sendEvent(it)
    }

    fun logHowToImproveLinkClicked() = eventFactory.courierRatingHowToImproveLinkClicked.let {
        analyticsHelper.sendEvent(it)
    }
}
