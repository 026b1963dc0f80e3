/*
 * Dagger members injector for ScheduleDirector. It sets the fragment's Android injector through
 * DaggerFragment's injector, then sets the toggle field from the SchedulingV2 provider.
 */
package com.garvotia.driver.scheduling.v2;

import com.garvotia.driver.toggle.featureV2.SchedulingV2;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class ScheduleDirector_MembersInjector implements MembersInjector<ScheduleDirector> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<SchedulingV2> toggleProvider;

  public ScheduleDirector_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulingV2> toggleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.toggleProvider = toggleProvider;
  }

  public static MembersInjector<ScheduleDirector> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulingV2> toggleProvider) {
    return new ScheduleDirector_MembersInjector(androidInjectorProvider, toggleProvider);
  }

  /**
   * The Android injector is set before the toggle, and both values are taken from their providers
   * again on each call.
   */
  @Override
  public void injectMembers(ScheduleDirector instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectToggle(instance, toggleProvider.get());
  }

  /**
   * Writes the field directly, so toggle on ScheduleDirector must be visible within this package
   * and cannot be private.
   */
  public static void injectToggle(ScheduleDirector instance, SchedulingV2 toggle) {
    instance.toggle = toggle;
  }
}
