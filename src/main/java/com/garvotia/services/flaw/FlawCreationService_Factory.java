/*
 * Builds FlawCreationService from a FlawApi provider. get pulls the API and calls newInstance,
 * which constructs the service, while create and the constructor only store the provider.
 */
package com.garvotia.services.flaw;

import com.garvotia.api.flaw.FlawApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlawCreationService_Factory implements Factory<FlawCreationService> {
  private final Provider<FlawApi> flawApiProvider;

  public FlawCreationService_Factory(Provider<FlawApi> flawApiProvider) {
    this.flawApiProvider = flawApiProvider;
  }

  @Override
  public FlawCreationService get() {
    // Every call produces a new service object.
    return newInstance(flawApiProvider.get());
  }

  public static FlawCreationService_Factory create(Provider<FlawApi> flawApiProvider) {
    return new FlawCreationService_Factory(flawApiProvider);
  }

  public static FlawCreationService newInstance(FlawApi flawApi) {
    return new FlawCreationService(flawApi);
  }
}
