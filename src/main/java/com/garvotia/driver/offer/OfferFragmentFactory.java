/*
 * Holds the trip-offer experiment toggle passed in at construction; this is its only state, and it
 * is set once.
 */
package com.garvotia.driver.offer;

import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;

public class OfferFragmentFactory {

    private TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle;

    public OfferFragmentFactory(TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle) {
        this.tripOfferExperimentFeatureToggle = tripOfferExperimentFeatureToggle;
    }
}
