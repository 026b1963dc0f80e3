/*
 * Injects an EarningsHomeFragment in two steps. The first step is the DispatchingAndroidInjector
 * that its DaggerFragment base type holds, set through that type's own static injector. The second
 * is the EarningsDashboard toggle field. Both values come fresh from their providers on each
 * injectMembers call.
 */
package com.garvotia.driver.pay;

import com.garvotia.driver.toggle.featureV2.EarningsDashboard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class EarningsHomeFragment_MembersInjector implements MembersInjector<EarningsHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EarningsDashboard> toggleProvider;

  public EarningsHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EarningsDashboard> toggleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.toggleProvider = toggleProvider;
  }

  public static MembersInjector<EarningsHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EarningsDashboard> toggleProvider) {
    return new EarningsHomeFragment_MembersInjector(androidInjectorProvider, toggleProvider);
  }

  @Override
  public void injectMembers(EarningsHomeFragment instance) {
    // The base-class field is filled before the fragment's own field, following the type
    // hierarchy; if this provider throws, the toggle is never set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectToggle(instance, toggleProvider.get());
  }

  public static void injectToggle(EarningsHomeFragment instance, EarningsDashboard toggle) {
    instance.toggle = toggle;
  }
}
