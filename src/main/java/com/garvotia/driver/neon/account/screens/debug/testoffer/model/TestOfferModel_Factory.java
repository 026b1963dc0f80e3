/*
 * Constructs TestOfferModel from a TestOfferService and an IDriverService. get() resolves both
 * providers each time and forwards the values to newInstance, the only constructor call in this
 * class. create() stores the providers for that later use. Unlike the V2 model factory in this
 * document, no delivery repository is involved.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.model;

import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestOfferModel_Factory implements Factory<TestOfferModel> {
  /**
   * Depends on the concrete TestOfferService class, which matches the type that
   * TestOfferService_Factory produces.
   */
  private final Provider<TestOfferService> testOfferServiceProvider;

  private final Provider<IDriverService> driverServiceProvider;

  public TestOfferModel_Factory(
      Provider<TestOfferService> testOfferServiceProvider,
      Provider<IDriverService> driverServiceProvider) {
    this.testOfferServiceProvider = testOfferServiceProvider;
    this.driverServiceProvider = driverServiceProvider;
  }

  @Override
  public TestOfferModel get() {
    // The test-offer service is read and passed first and the driver service second, matching the
    // parameter order of newInstance and the model constructor.
    return newInstance(testOfferServiceProvider.get(), driverServiceProvider.get());
  }

  public static TestOfferModel_Factory create(
      Provider<TestOfferService> testOfferServiceProvider,
      Provider<IDriverService> driverServiceProvider) {
    return new TestOfferModel_Factory(testOfferServiceProvider, driverServiceProvider);
  }

  /** Proxies {@link com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferModel#TestOfferModel} constructor. */
  public static TestOfferModel newInstance(
      TestOfferService testOfferService, IDriverService driverService) {
    return new TestOfferModel(testOfferService, driverService);
  }
}
