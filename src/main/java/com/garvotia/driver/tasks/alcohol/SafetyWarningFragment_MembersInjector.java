/*
 * Fills the one injected member of a SafetyWarningFragment, its Android injector. The constructor,
 * or create, stores the provider. Each injectMembers call takes one value from it and passes it to
 * DaggerFragment_MembersInjector, the only setter called here.
 */
package com.garvotia.driver.tasks.alcohol;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SafetyWarningFragment_MembersInjector implements MembersInjector<SafetyWarningFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SafetyWarningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SafetyWarningFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SafetyWarningFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SafetyWarningFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
