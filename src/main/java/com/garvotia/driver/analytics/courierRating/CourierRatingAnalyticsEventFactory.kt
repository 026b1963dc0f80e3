/*
 * Produces analytics event maps for the courier rating screen. Outcomes without parameters, such
 * as dismissal, empty or error views and link clicks, are getter properties that build a new map
 * from the helper on every read. A successful view carries the rating as a dimension. Each event
 * is named by an id string from the nested EventAction enum.
 */
package com.garvotia.driver.analytics.courierRating

import com.garvotia.driver.analytics.AnalyticsHelper

class CourierRatingAnalyticsEventFactory(private val analyticsHelper: AnalyticsHelper) {

    val courierRatingDismissed: Map<String, String>
        get() = analyticsHelper.eventBuilder(EventAction.CourierRatingDismissed.id).build()


    val courierRatingHowRatingsWorkClicked: Map<String, String>
        get() = analyticsHelper.eventBuilder(EventAction.CourierRatingHowRatingsWorkClicked.id).build()


    val courierRatingHowToImproveLinkClicked: Map<String, String>
        get() = analyticsHelper.eventBuilder(EventAction.CourierRatingHowToImproveClicked.id).build()


    val courierRatingViewedEmpty: Map<String, String>
        get() = analyticsHelper.eventBuilder(EventAction.CourierRatingViewedEmpty.id).build()


    val courierRatingViewedError: Map<String, String>
        get() = analyticsHelper.eventBuilder(EventAction.CourierRatingViewedError.id).build()

    /**
     * The rating is sent as Float.toString() text under Message; for example, 4.5f becomes 4.5 and
     * 5f becomes 5.0.
     */
    fun getCourierRatingViewed(rating: Float): Map<String, String> {
        return analyticsHelper.eventBuilder(EventAction.CourierRatingViewed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, rating.toString()).build()
    }

    /**
     * The helper receives these strings. Some property names differ from their constant, such as
     * courierRatingHowToImproveLinkClicked, which uses CourierRatingHowToImproveClicked.
     */
    enum class EventAction(val id: String) {
        CourierRatingViewed("courier_rating_viewed"),
        CourierRatingViewedEmpty("courier_rating_viewed_empty"),
        CourierRatingViewedError("courier_rating_viewed_error"),
        CourierRatingDismissed("courier_rating_dismissed"),
        CourierRatingHowToImproveClicked("courier_rating_how_to_improve"),
        CourierRatingHowRatingsWorkClicked("courier_rating_how_ratings_work")
    }
}
