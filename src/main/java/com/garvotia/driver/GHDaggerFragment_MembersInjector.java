/*
 * Sets the android injector of a GHDaggerFragment through DaggerFragment_MembersInjector's static
 * setter, which requires the fragment to extend DaggerFragment. Each injectMembers call invokes
 * get() once on the single provider.
 */
package com.garvotia.driver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GHDaggerFragment_MembersInjector implements MembersInjector<GHDaggerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GHDaggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GHDaggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GHDaggerFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GHDaggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
