/*
 * Registers with dagger.android how to inject UnresponsiveDinerDeliveryCompleteFragment. The
 * module declares a subcomponent and binds its Factory into the class-keyed map of AndroidInjector
 * factories, which a DispatchingAndroidInjector searches by the fragment's class to create that
 * subcomponent and inject the fragment.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnresponsiveDinerDeliveryCompleteFragment_Module_ContributeInjector$driver_release.UnresponsiveDinerDeliveryCompleteFragmentSubcomponent.class
)
public abstract class UnresponsiveDinerDeliveryCompleteFragment_Module_ContributeInjector$driver_release {
  /**
   * The private constructor blocks instantiation; only the declarations are read.
   */
  private UnresponsiveDinerDeliveryCompleteFragment_Module_ContributeInjector$driver_release() {}

  @Binds
  @IntoMap
  @ClassKey(UnresponsiveDinerDeliveryCompleteFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnresponsiveDinerDeliveryCompleteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UnresponsiveDinerDeliveryCompleteFragmentSubcomponent extends AndroidInjector<UnresponsiveDinerDeliveryCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnresponsiveDinerDeliveryCompleteFragment> {}
  }
}
