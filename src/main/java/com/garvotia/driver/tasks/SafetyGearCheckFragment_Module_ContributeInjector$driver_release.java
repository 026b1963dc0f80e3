/*
 * Binds the SafetyGearCheckFragment subcomponent Factory into the class-keyed
 * AndroidInjector.Factory map. When a SafetyGearCheckFragment asks to be injected, the dispatching
 * injector finds this factory by its class, and the subcomponent performs the injection. The
 * private constructor keeps the module from being instantiated.
 */
package com.garvotia.driver.tasks;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SafetyGearCheckFragment_Module_ContributeInjector$driver_release.SafetyGearCheckFragmentSubcomponent.class
)
public abstract class SafetyGearCheckFragment_Module_ContributeInjector$driver_release {
  private SafetyGearCheckFragment_Module_ContributeInjector$driver_release() {}

  @Binds
  @IntoMap
  @ClassKey(SafetyGearCheckFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SafetyGearCheckFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SafetyGearCheckFragmentSubcomponent extends AndroidInjector<SafetyGearCheckFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SafetyGearCheckFragment> {}
  }
}
