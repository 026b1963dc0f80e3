/*
 * Creates TurboTaxInviteModel for Dagger from three dependencies: the TurboTax service, its
 * analytics helper and the driver repository. Each one is drawn from its provider on every get().
 * The static create method builds the factory from provider references without resolving them, and
 * newInstance is the one place that calls the model constructor.
 */
package com.garvotia.driver.settings.turboTax;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.TurbotaxAnalyticsHelper;
import com.garvotia.services.domain.TurboTaxService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TurboTaxInviteModel_Factory implements Factory<TurboTaxInviteModel> {
  private final Provider<TurboTaxService> turboTaxServiceProvider;

  private final Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  public TurboTaxInviteModel_Factory(Provider<TurboTaxService> turboTaxServiceProvider,
      Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    this.turboTaxServiceProvider = turboTaxServiceProvider;
    this.turbotaxAnalyticsHelperProvider = turbotaxAnalyticsHelperProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public TurboTaxInviteModel get() {
    // Providers are read left to right in constructor order. If any provider's get() throws, the
    // exception propagates and no model is built.
    return newInstance(turboTaxServiceProvider.get(), turbotaxAnalyticsHelperProvider.get(), driverRepositoryProvider.get());
  }

  public static TurboTaxInviteModel_Factory create(
      Provider<TurboTaxService> turboTaxServiceProvider,
      Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    return new TurboTaxInviteModel_Factory(turboTaxServiceProvider, turbotaxAnalyticsHelperProvider, driverRepositoryProvider);
  }

  /**
   * Public and static, so a caller holding ready instances can build the model without going
   * through providers.
   */
  public static TurboTaxInviteModel newInstance(TurboTaxService turboTaxService,
      TurbotaxAnalyticsHelper turbotaxAnalyticsHelper, IDriverRepository driverRepository) {
    return new TurboTaxInviteModel(turboTaxService, turbotaxAnalyticsHelper, driverRepository);
  }
}
