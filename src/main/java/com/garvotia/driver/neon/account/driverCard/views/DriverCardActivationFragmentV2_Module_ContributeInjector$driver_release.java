/*
 * Registers an AndroidInjector factory for DriverCardActivationFragmentV2 so Dagger's Android
 * injection can find it by the fragment's class. The abstract binding places the nested
 * subcomponent's Factory into a map keyed by that class. The subcomponent created from that
 * factory then injects the fragment's members.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {
    DriverCardActivationFragmentV2_Module_ContributeInjector$driver_release
        .DriverCardActivationFragmentV2Subcomponent.class
  }
)
public abstract class DriverCardActivationFragmentV2_Module_ContributeInjector$driver_release {
  // A private constructor on an abstract class means no instance can be made. The class only
  // carries declarations for Dagger.
  private DriverCardActivationFragmentV2_Module_ContributeInjector$driver_release() {}

  // Adds one entry keyed by DriverCardActivationFragmentV2.class. Dagger rejects a second entry
  // with the same key in the same map when it builds the graph.
  @Binds
  @IntoMap
  @ClassKey(DriverCardActivationFragmentV2.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriverCardActivationFragmentV2Subcomponent.Factory builder);

  /** This module is implemented by Dagger as a {@link Subcomponent}. */
  @Subcomponent
  public interface DriverCardActivationFragmentV2Subcomponent
      extends AndroidInjector<DriverCardActivationFragmentV2> {
    /** The factory to create DriverCardActivationFragmentV2Subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverCardActivationFragmentV2> {}
  }
}
