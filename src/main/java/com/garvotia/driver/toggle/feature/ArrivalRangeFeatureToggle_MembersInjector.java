/*
 * Sets the FeatureToggleDataStore on an existing ArrivalRangeFeatureToggle by delegating to
 * FeatureToggle_MembersInjector, the same helper its factory uses after construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArrivalRangeFeatureToggle_MembersInjector implements MembersInjector {
  private final Provider toggleDataStoreProvider;

  public ArrivalRangeFeatureToggle_MembersInjector(Provider toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public void injectMembers(Object obj) {
    // Casts the untyped argument first; an object of the wrong type throws ClassCastException and
    // receives nothing.
    injectMembers((ArrivalRangeFeatureToggle) obj);
  }

  public void injectMembers(ArrivalRangeFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
  }

  /**
   * Returns the injector typed only as the raw MembersInjector interface.
   */
  public static MembersInjector create(Provider toggleDataStoreProvider) {
    return new ArrivalRangeFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
