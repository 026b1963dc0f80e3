/*
 * Supplies ProblemReasonsModel instances as a Dagger Factory. The model needs a compliance
 * controller, the problem-flow analytics helper and a delivery repository accessed through the
 * IDeliveryRepository interface. get() resolves the three stored providers in that order and hands
 * the results to newInstance, which calls the model constructor.
 */
package com.garvotia.driver.help.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemReasonsModel_Factory implements Factory<ProblemReasonsModel> {
  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Typed by the repository interface, so whichever implementation the provider supplies is what
   * the model receives.
   */
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  public ProblemReasonsModel_Factory(Provider<ComplianceController> complianceControllerProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    this.complianceControllerProvider = complianceControllerProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor for wiring code. The three arguments keep the
   * constructor's order.
   */
  public static ProblemReasonsModel_Factory create(Provider<ComplianceController> complianceControllerProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    return new ProblemReasonsModel_Factory(complianceControllerProvider, theresAProblemAnalyticsHelperProvider, deliveryRepositoryProvider);
  }

  /**
   * Creates a model straight from ready dependencies, bypassing the providers.
   */
  public static ProblemReasonsModel newInstance(ComplianceController complianceController,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper, IDeliveryRepository deliveryRepository) {
    return new ProblemReasonsModel(complianceController, theresAProblemAnalyticsHelper, deliveryRepository);
  }

  /**
   * A new model on every call, with each provider queried again.
   */
  @Override
  public ProblemReasonsModel get() {
    return newInstance(complianceControllerProvider.get(), theresAProblemAnalyticsHelperProvider.get(), deliveryRepositoryProvider.get());
  }
}
