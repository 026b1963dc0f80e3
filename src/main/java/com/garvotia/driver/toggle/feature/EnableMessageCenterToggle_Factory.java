/*
 * Supplies EnableMessageCenterToggle objects to a Dagger graph. Unlike the other toggles here, its
 * constructor also takes a ContentfulContentToggle, so get() draws three providers before
 * construction. It then sets the data store with the shared FeatureToggle setter injector. Each
 * get() makes a new message-center toggle, and whether the ContentfulContentToggle is shared
 * depends on that provider's scope.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class EnableMessageCenterToggle_Factory implements Provider<EnableMessageCenterToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * The extra constructor dependency that sets this factory apart from the plain
   * repository-and-filter toggles.
   */
  private final Provider<ContentfulContentToggle> contentfulToggleProvider;

  /**
   * Kept out of the constructor because the data store is set through a setter after the object
   * exists.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableMessageCenterToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<ContentfulContentToggle> contentfulToggleProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.contentfulToggleProvider = contentfulToggleProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static EnableMessageCenterToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<ContentfulContentToggle> contentfulToggleProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableMessageCenterToggle_Factory(repositoryProvider, filterProvider, contentfulToggleProvider, toggleDataStoreProvider);
  }

  /**
   * Takes the three constructor arguments in this order and does not set the data store.
   */
  public static EnableMessageCenterToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter, ContentfulContentToggle contentfulToggle) {
    return new EnableMessageCenterToggle(repository, filter, contentfulToggle);
  }

  @Override
  public EnableMessageCenterToggle get() {
    EnableMessageCenterToggle instance = newInstance(repositoryProvider.get(), filterProvider.get(), contentfulToggleProvider.get());
    // Follows construction, since the setter can only act on a built instance.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
