/*
 * Registers a subcomponent factory for SettingsFragment in Dagger's class-keyed injector map, so
 * dagger.android can find the injector for a SettingsFragment from its class.
 */
package com.garvotia.driver.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragment_Module_ContributeInjector {

  /**
   * The map key is the fragment class, and the value is the subcomponent factory declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
