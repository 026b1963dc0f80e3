/*
 * Builds ProblemReasonsModel instances for Dagger from three providers: a compliance controller,
 * the analytics helper and the delivery repository. The constructor only stores the providers, and
 * nothing is resolved until get() runs. Each get() call resolves all three and hands them, in
 * constructor order, to newInstance, which is where the model's constructor is called. create
 * builds the factory from the same three providers in the same order.
 */
package com.garvotia.driver.help.reason.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProblemReasonsModel_Factory implements Factory<ProblemReasonsModel> {
  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  public ProblemReasonsModel_Factory(
      Provider<ComplianceController> complianceControllerProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    this.complianceControllerProvider = complianceControllerProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  /**
   * Providers are read in the same order as the model constructor's parameters. A new model is
   * built on every call, so any sharing of models has to come from scoping outside this factory.
   */
  @Override
  public ProblemReasonsModel get() {
    return newInstance(
        complianceControllerProvider.get(),
        theresAProblemAnalyticsHelperProvider.get(),
        deliveryRepositoryProvider.get());
  }

  public static ProblemReasonsModel_Factory create(
      Provider<ComplianceController> complianceControllerProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    return new ProblemReasonsModel_Factory(
        complianceControllerProvider,
        theresAProblemAnalyticsHelperProvider,
        deliveryRepositoryProvider);
  }

  public static ProblemReasonsModel newInstance(
      ComplianceController complianceController,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      IDeliveryRepository deliveryRepository) {
    return new ProblemReasonsModel(
        complianceController, theresAProblemAnalyticsHelper, deliveryRepository);
  }
}
