/*
 * Hands a changed OffersPause straight to the model's offersPauseEntityObserver for processing.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.data.entities.OffersPause

internal suspend fun AvailabilityModel.onOffersPauseChanged(pause: OffersPause) {
    offersPauseEntityObserver.onChanged(pause)
}
