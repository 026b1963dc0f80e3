/*
 * Builds RapidSOSToggle objects in two steps. First, constructor injection supplies the driver,
 * delivery and toggle repositories plus the feature filter. Second, a FeatureToggleDataStore is
 * passed to FeatureToggle_MembersInjector.injectSetToggleDataStore. get performs both steps on
 * each call, so every toggle it returns has already had its data store handed over.
 */
package com.garvotia.driver.toggle;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RapidSOSToggle_Factory implements Factory<RapidSOSToggle> {
  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Not a constructor argument: this provider's value is applied after construction, so
   * newInstance alone yields a toggle that has not received it.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public RapidSOSToggle_Factory(Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public RapidSOSToggle get() {
    // The injection call must come after construction because it needs the instance. As a result,
    // the toggle's constructor runs without the store from this provider, and the store only
    // arrives on the next line. The call accepts a RapidSOSToggle, so its parameter type is
    // RapidSOSToggle or one of its supertypes.
    RapidSOSToggle instance = newInstance(driverRepositoryProvider.get(), deliveryRepositoryProvider.get(), toggleRepositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static RapidSOSToggle_Factory create(
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new RapidSOSToggle_Factory(driverRepositoryProvider, deliveryRepositoryProvider, toggleRepositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  public static RapidSOSToggle newInstance(IDriverRepository driverRepository,
      IDeliveryRepository deliveryRepository, IToggleRepository toggleRepository,
      DefaultFeatureFilter filter) {
    return new RapidSOSToggle(driverRepository, deliveryRepository, toggleRepository, filter);
  }
}
