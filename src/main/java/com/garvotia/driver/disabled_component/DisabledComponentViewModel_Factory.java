/*
 * Supplies DisabledComponentViewModel objects built from Android Resources. get reads the
 * resources from its provider on each call, and newInstance passes them straight to the
 * constructor.
 */
package com.garvotia.driver.disabled_component;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisabledComponentViewModel_Factory implements Factory<DisabledComponentViewModel> {
  private final Provider<Resources> resourcesProvider;

  public DisabledComponentViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DisabledComponentViewModel get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Returns a fresh factory on each call, each one tied to the given resources provider.
   */
  public static DisabledComponentViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new DisabledComponentViewModel_Factory(resourcesProvider);
  }

  public static DisabledComponentViewModel newInstance(Resources resources) {
    return new DisabledComponentViewModel(resources);
  }
}
