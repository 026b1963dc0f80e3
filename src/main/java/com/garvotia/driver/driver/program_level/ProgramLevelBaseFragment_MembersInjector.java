/*
 * Dagger members injector for ProgramLevelBaseFragment. It holds a provider of the dispatching
 * Android injector. On injectMembers it takes one instance from that provider and passes it to the
 * DaggerFragment helper, which assigns it to the fragment.
 */
package com.garvotia.driver.driver.program_level;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramLevelBaseFragment_MembersInjector implements MembersInjector<ProgramLevelBaseFragment> {
  /**
   * Kept as a Provider so each injection asks for its own instance rather than holding one.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ProgramLevelBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ProgramLevelBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ProgramLevelBaseFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ProgramLevelBaseFragment instance) {
    // Only the androidInjector member is set here, because the base fragment declares no @Inject
    // fields of its own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
