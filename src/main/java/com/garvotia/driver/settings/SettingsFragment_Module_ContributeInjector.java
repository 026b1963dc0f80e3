package com.garvotia.driver.settings;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers a subcomponent whose factory builds the injector for SettingsFragment.
 */
@Module(subcomponents = SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragment_Module_ContributeInjector {

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
