/*
 * Sets the two injected fields of a BlockViewModel, a DropBlockInProgressConfig and an
 * AvailableBlockTestFeatureToggle, from providers stored at construction. The constructor and
 * create only keep the providers. injectMembers fetches one object from each provider and passes
 * them to the static setters, which write the fields directly. Because the setters are public and
 * static, a BlockViewModel can also be given either value without building an injector.
 */
package com.garvotia.driver.scheduling;

import com.garvotia.driver.toggle.config.DropBlockInProgressConfig;
import com.garvotia.driver.toggle.feature.AvailableBlockTestFeatureToggle;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BlockViewModel_MembersInjector implements MembersInjector<BlockViewModel> {
  private final Provider<DropBlockInProgressConfig> dropBlockInProgressConfigProvider;

  private final Provider<AvailableBlockTestFeatureToggle> availableBlockTestFeatureToggleProvider;

  public BlockViewModel_MembersInjector(
      Provider<DropBlockInProgressConfig> dropBlockInProgressConfigProvider,
      Provider<AvailableBlockTestFeatureToggle> availableBlockTestFeatureToggleProvider) {
    this.dropBlockInProgressConfigProvider = dropBlockInProgressConfigProvider;
    this.availableBlockTestFeatureToggleProvider = availableBlockTestFeatureToggleProvider;
  }

  public static MembersInjector<BlockViewModel> create(
      Provider<DropBlockInProgressConfig> dropBlockInProgressConfigProvider,
      Provider<AvailableBlockTestFeatureToggle> availableBlockTestFeatureToggleProvider) {
    return new BlockViewModel_MembersInjector(
        dropBlockInProgressConfigProvider, availableBlockTestFeatureToggleProvider);
  }

  @Override
  public void injectMembers(BlockViewModel instance) {
    // The config is set before the toggle, and each get happens once per injection, so with a
    // non-caching provider two view models receive separate config and toggle objects.
    injectDropBlockInProgressConfig(instance, dropBlockInProgressConfigProvider.get());
    injectAvailableBlockTestFeatureToggle(instance, availableBlockTestFeatureToggleProvider.get());
  }

  public static void injectDropBlockInProgressConfig(
      BlockViewModel instance,
      DropBlockInProgressConfig dropBlockInProgressConfig) {
    // Plain field writes with no check, here and in the toggle setter below, so a null argument is
    // stored as is.
    instance.dropBlockInProgressConfig = dropBlockInProgressConfig;
  }

  public static void injectAvailableBlockTestFeatureToggle(
      BlockViewModel instance,
      AvailableBlockTestFeatureToggle availableBlockTestFeatureToggle) {
    instance.availableBlockTestFeatureToggle = availableBlockTestFeatureToggle;
  }
}
