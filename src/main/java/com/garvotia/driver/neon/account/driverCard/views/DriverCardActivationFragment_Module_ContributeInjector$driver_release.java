/*
 * Registers, for dagger.android, a subcomponent factory that injects a
 * DriverCardActivationFragment instance.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DriverCardActivationFragment_Module_ContributeInjector$driver_release.DriverCardActivationFragmentSubcomponent.class
)
public abstract class DriverCardActivationFragment_Module_ContributeInjector$driver_release {
  private DriverCardActivationFragment_Module_ContributeInjector$driver_release() {}

  /**
   * Placing the factory in a map keyed by the fragment class lets the dispatching injector find it
   * when that fragment is injected. Binding a second factory under the same key is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(DriverCardActivationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverCardActivationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DriverCardActivationFragmentSubcomponent extends AndroidInjector<DriverCardActivationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverCardActivationFragment> {}
  }
}
