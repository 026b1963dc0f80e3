/*
 * Sealed set of MVI intents, letting a when over them cover every case without an else branch.
 */
package com.garvotia.driver.courier_rating

import com.garvotia.api.incentives.model.CourierRatings
import com.garvotia.mvi.intent.MviIntent

sealed class CourierRatingIntents : MviIntent {

    /**
     * Ratings are nullable, so Init can arrive with no data.
     */
    data class Init(
        val ratings: CourierRatings?
    ) : CourierRatingIntents()

    data object CloseButtonClicked : CourierRatingIntents()

    data object HowToImproveLinkClicked : CourierRatingIntents()

    data object HowRatingsWorkLinkClicked : CourierRatingIntents()
}
