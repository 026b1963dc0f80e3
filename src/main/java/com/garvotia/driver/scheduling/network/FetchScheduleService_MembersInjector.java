/*
 * Sets the SchedulingRequestController field on a FetchScheduleService. injectMembers takes a
 * value from the provider on each call and passes it to the static helper, which writes the
 * package-visible field directly. create wraps a provider in a new injector.
 */
package com.garvotia.driver.scheduling.network;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FetchScheduleService_MembersInjector implements MembersInjector<FetchScheduleService> {
  private final Provider<SchedulingRequestController> mSchedulingRequestControllerProvider;

  public FetchScheduleService_MembersInjector(Provider<SchedulingRequestController> mSchedulingRequestControllerProvider) {
    this.mSchedulingRequestControllerProvider = mSchedulingRequestControllerProvider;
  }

  @Override
  public void injectMembers(FetchScheduleService instance) {
    // The provider is asked for a controller every time an instance is injected.
    injectMSchedulingRequestController(instance, mSchedulingRequestControllerProvider.get());
  }

  public static MembersInjector<FetchScheduleService> create(Provider<SchedulingRequestController> mSchedulingRequestControllerProvider) {
    return new FetchScheduleService_MembersInjector(mSchedulingRequestControllerProvider);
  }

  public static void injectMSchedulingRequestController(FetchScheduleService instance, SchedulingRequestController mSchedulingRequestController) {
    // The assignment needs the field to be non-private and in this package.
    instance.mSchedulingRequestController = mSchedulingRequestController;
  }
}
