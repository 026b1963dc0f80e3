/*
 * Injects a PreferredScheduleTestFragment in two steps. First it sets the Android injector field
 * that the fragment inherits from its Dagger fragment base, by handing that field to
 * DaggerFragment_MembersInjector. Then it sets the fragment's own scheduling service field.
 */
package com.garvotia.driver.neon.account.screens.debug;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.services.domain.scheduling.SchedulingService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreferredScheduleTestFragment_MembersInjector implements MembersInjector<PreferredScheduleTestFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<SchedulingService> serviceProvider;

  public PreferredScheduleTestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulingService> serviceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PreferredScheduleTestFragment instance) {
    // The base-class field is set before the subclass field, so if this provider throws, service
    // stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Assigns the field directly instead of calling injectService, with the same effect.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<PreferredScheduleTestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulingService> serviceProvider) {
    return new PreferredScheduleTestFragment_MembersInjector(
        androidInjectorProvider, serviceProvider);
  }

  /**
   * Sets only the service field and leaves the inherited Android injector as it was.
   */
  public static void injectService(
      PreferredScheduleTestFragment instance, SchedulingService service) {
    instance.service = service;
  }
}
