/*
 * Supplies PXManagerHelper instances for injection. Each get() call asks the held provider for a
 * NewRelicEventHelper and builds a new helper through the static newInstance. create() is the
 * static way to wrap a provider, and newInstance can be called directly when a helper is already
 * in hand.
 */
package com.garvotia.common.util;

import com.garvotia.common.newRelic.NewRelicEventHelper;

import javax.inject.Provider;

public final class PXManagerHelper_Factory implements Provider<PXManagerHelper> {
  private final Provider<NewRelicEventHelper> newRelicEventHelperProvider;

  public PXManagerHelper_Factory(Provider<NewRelicEventHelper> newRelicEventHelperProvider) {
    this.newRelicEventHelperProvider = newRelicEventHelperProvider;
  }

  @Override
  public PXManagerHelper get() {
    return newInstance(newRelicEventHelperProvider.get());
  }

  public static PXManagerHelper_Factory create(
      Provider<NewRelicEventHelper> newRelicEventHelperProvider) {
    return new PXManagerHelper_Factory(newRelicEventHelperProvider);
  }

  public static PXManagerHelper newInstance(NewRelicEventHelper newRelicEventHelper) {
    return new PXManagerHelper(newRelicEventHelper);
  }
}
