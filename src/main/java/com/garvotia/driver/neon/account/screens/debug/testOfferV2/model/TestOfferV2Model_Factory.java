/*
 * Builds TestOfferV2Model objects by taking a test-offer V2 service, a driver service and an
 * in-memory delivery repository from three providers and passing them to the model's constructor.
 * get() does this on every call and keeps nothing, so whether callers share model instances
 * depends on what the providers return. create() only wraps the providers. newInstance() is the
 * direct constructor path for code that already holds all three values.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.model;

import com.garvotia.data.memory.InMemoryDeliveryRepository;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Service;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestOfferV2Model_Factory implements Factory<TestOfferV2Model> {
  private final Provider<TestOfferV2Service> testOfferServiceProvider;

  private final Provider<IDriverService> driverServiceProvider;

  /**
   * This asks for the concrete InMemoryDeliveryRepository class, not an interface, so a binding
   * for that exact class has to be available.
   */
  private final Provider<InMemoryDeliveryRepository> deliveryRepositoryProvider;

  public TestOfferV2Model_Factory(
      Provider<TestOfferV2Service> testOfferServiceProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<InMemoryDeliveryRepository> deliveryRepositoryProvider) {
    this.testOfferServiceProvider = testOfferServiceProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public TestOfferV2Model get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order: service, driver service, then repository.
    return newInstance(
        testOfferServiceProvider.get(),
        driverServiceProvider.get(),
        deliveryRepositoryProvider.get());
  }

  public static TestOfferV2Model_Factory create(
      Provider<TestOfferV2Service> testOfferServiceProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<InMemoryDeliveryRepository> deliveryRepositoryProvider) {
    return new TestOfferV2Model_Factory(
        testOfferServiceProvider, driverServiceProvider, deliveryRepositoryProvider);
  }

  /** Proxies {@link com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2Model#TestOfferV2Model} constructor. */
  public static TestOfferV2Model newInstance(
      TestOfferV2Service testOfferService,
      IDriverService driverService,
      InMemoryDeliveryRepository deliveryRepository) {
    return new TestOfferV2Model(testOfferService, driverService, deliveryRepository);
  }
}
