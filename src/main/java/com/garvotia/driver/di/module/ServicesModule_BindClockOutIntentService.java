/*
 * Declares the subcomponent and factory for ClockOutIntentService injection. Both use the raw
 * AndroidInjector types, so inject and create accept any Object.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class ServicesModule_BindClockOutIntentService {
  /**
   * The private constructor prevents instances of this holder.
   */
  private ServicesModule_BindClockOutIntentService() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ClockOutIntentServiceSubcomponent.Factory builder);

  public interface ClockOutIntentServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
