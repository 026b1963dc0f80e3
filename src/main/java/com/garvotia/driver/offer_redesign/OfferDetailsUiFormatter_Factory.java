/*
 * Builds an OfferDetailsUiFormatter for Dagger. Each call to get() takes a ComplianceController
 * from the stored provider and passes it to the constructor through newInstance.
 */
package com.garvotia.driver.offer_redesign;

import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferDetailsUiFormatter_Factory implements Factory<OfferDetailsUiFormatter> {
  private final Provider<ComplianceController> complianceControllerProvider;

  public OfferDetailsUiFormatter_Factory(
      Provider<ComplianceController> complianceControllerProvider) {
    this.complianceControllerProvider = complianceControllerProvider;
  }

  /**
   * Nothing is cached, so two get() calls make two provider requests and construct two formatters.
   */
  @Override
  public OfferDetailsUiFormatter get() {
    return newInstance(complianceControllerProvider.get());
  }

  public static OfferDetailsUiFormatter_Factory create(
      Provider<ComplianceController> complianceControllerProvider) {
    return new OfferDetailsUiFormatter_Factory(complianceControllerProvider);
  }

  public static OfferDetailsUiFormatter newInstance(
      ComplianceController complianceController) {
    return new OfferDetailsUiFormatter(complianceController);
  }
}
