/*
 * Builds TaxFormInformationModelV2 instances as a javax.inject Provider. The factory holds
 * providers for the driver repository, the tax information service and the tax form repository.
 * get pulls one value from each and passes them, in that order, to newInstance, which calls the
 * model constructor. create is a static shortcut for the constructor, and newInstance can be
 * called directly when the three dependencies are already at hand.
 */
package com.garvotia.driver.settings.taxFormInformationV2;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.repos.taxinformation.ITaxFormRepository;
import com.garvotia.services.domain.TaxInformationService;

import javax.inject.Provider;

public final class TaxFormInformationModelV2_Factory implements Provider<TaxFormInformationModelV2> {
    private final Provider<IDriverRepository> driverRepositoryProvider;
    private final Provider<TaxInformationService> taxInformationServiceProvider;
    private final Provider<ITaxFormRepository> taxFormInformationRepositoryProvider;

    public TaxFormInformationModelV2_Factory(Provider<IDriverRepository> driverRepositoryProvider, Provider<TaxInformationService> taxInformationServiceProvider, Provider<ITaxFormRepository> taxFormInformationRepositoryProvider) {
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.taxInformationServiceProvider = taxInformationServiceProvider;
        this.taxFormInformationRepositoryProvider = taxFormInformationRepositoryProvider;
    }

    /**
     * Constructs a new model on every call and caches nothing, so two calls give two distinct
     * models even when the providers return shared dependencies.
     */
    public TaxFormInformationModelV2 get() {
        return newInstance((IDriverRepository) this.driverRepositoryProvider.get(), (TaxInformationService) this.taxInformationServiceProvider.get(), (ITaxFormRepository) this.taxFormInformationRepositoryProvider.get());
    }

    public static TaxFormInformationModelV2_Factory create(Provider<IDriverRepository> driverRepositoryProvider, Provider<TaxInformationService> taxInformationServiceProvider, Provider<ITaxFormRepository> taxFormInformationRepositoryProvider) {
        return new TaxFormInformationModelV2_Factory(driverRepositoryProvider, taxInformationServiceProvider, taxFormInformationRepositoryProvider);
    }

    public static TaxFormInformationModelV2 newInstance(IDriverRepository driverRepository, TaxInformationService taxInformationService, ITaxFormRepository taxFormInformationRepository) {
        return new TaxFormInformationModelV2(driverRepository, taxInformationService, taxFormInformationRepository);
    }
}
