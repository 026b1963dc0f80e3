/*
 * A javax.inject Provider that builds a new OfferFragmentFactory on every get(), fetching the
 * toggle from its own provider at that moment.
 */
package com.garvotia.driver.offer;

import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;

import javax.inject.Provider;

public final class OfferFragmentFactory_Factory implements Provider<OfferFragmentFactory> {
  private final Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider;

  public OfferFragmentFactory_Factory(
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider) {
    this.tripOfferExperimentFeatureToggleProvider = tripOfferExperimentFeatureToggleProvider;
  }

  /**
   * Wraps the toggle provider without reading it; nothing is built until get() is called.
   */
  public static OfferFragmentFactory_Factory create(
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider) {
    return new OfferFragmentFactory_Factory(tripOfferExperimentFeatureToggleProvider);
  }

  /**
   * Builds the factory straight from a toggle the caller already has, with no provider involved.
   */
  public static OfferFragmentFactory newInstance(
      TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle) {
    return new OfferFragmentFactory(tripOfferExperimentFeatureToggle);
  }

  @Override
  public OfferFragmentFactory get() {
    // No caching: each call builds a new OfferFragmentFactory and asks the toggle provider again.
    return newInstance(tripOfferExperimentFeatureToggleProvider.get());
  }
}
