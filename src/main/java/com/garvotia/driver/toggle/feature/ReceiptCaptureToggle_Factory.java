/*
 * Supplies ReceiptCaptureToggle objects through a javax.inject.Provider. Its get() builds each
 * toggle in two ordered steps. First the constructor runs with a repository and a default filter,
 * both taken from providers. Then the toggle data store is set through
 * FeatureToggle_MembersInjector. The second step needs the finished instance, which is why it
 * cannot come first.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class ReceiptCaptureToggle_Factory implements Provider<ReceiptCaptureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Kept apart from the constructor arguments because the store reaches the toggle only through
   * setter injection.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ReceiptCaptureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Fetches all three dependencies on each call, so repeated calls build separate toggles unless
   * the providers return shared objects. Calling get() on a null provider throws a
   * NullPointerException here.
   */
  @Override
  public ReceiptCaptureToggle get() {
    ReceiptCaptureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the three providers in a new factory. It does no checking of its
   * arguments.
   */
  public static ReceiptCaptureToggle_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ReceiptCaptureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Returns a toggle with only its constructor dependencies. The data store stays unset until a
   * members injector or get() supplies it.
   */
  public static ReceiptCaptureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter defaultFeatureFilter) {
    return new ReceiptCaptureToggle(repository, defaultFeatureFilter);
  }
}
