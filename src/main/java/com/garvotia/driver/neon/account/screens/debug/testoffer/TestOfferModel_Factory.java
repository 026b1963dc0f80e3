/*
 * Builds TestOfferModel objects from a TestOfferService provider and a DriverService provider.
 * get() pulls one value from each and passes both to newInstance, which calls the model's
 * constructor. The create method and the constructor only store the providers.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer;

import com.garvotia.services.domain.driver.DriverService;

import javax.inject.Provider;

public final class TestOfferModel_Factory implements Provider<TestOfferModel> {
    private final Provider<TestOfferService> testOfferServiceProvider;
    private final Provider<DriverService> driverServiceProvider;

    public TestOfferModel_Factory(Provider<TestOfferService> testOfferServiceProvider, Provider<DriverService> driverServiceProvider) {
        this.testOfferServiceProvider = testOfferServiceProvider;
        this.driverServiceProvider = driverServiceProvider;
    }

    @Override
    public TestOfferModel get() {
        // Java evaluates arguments left to right, so the TestOfferService provider is asked before
        // the DriverService provider. Every get() call returns a newly constructed TestOfferModel.
        return newInstance(testOfferServiceProvider.get(), driverServiceProvider.get());
    }

    public static TestOfferModel_Factory create(Provider<TestOfferService> testOfferServiceProvider, Provider<DriverService> driverServiceProvider) {
        return new TestOfferModel_Factory(testOfferServiceProvider, driverServiceProvider);
    }

    /**
     * Usable without any providers when both services are already at hand.
     */
    public static TestOfferModel newInstance(TestOfferService testOfferService, DriverService driverService) {
        return new TestOfferModel(testOfferService, driverService);
    }
}
