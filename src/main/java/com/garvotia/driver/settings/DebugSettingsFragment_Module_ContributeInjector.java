/*
 * Declares a Dagger module that registers a subcomponent for injecting DebugSettingsFragment. The
 * subcomponent's factory creates the per-fragment injector.
 */
package com.garvotia.driver.settings;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents =
      DebugSettingsFragment_Module_ContributeInjector.DebugSettingsFragmentSubcomponent.class
)
public abstract class DebugSettingsFragment_Module_ContributeInjector {

  @Subcomponent
  public interface DebugSettingsFragmentSubcomponent
      extends AndroidInjector<DebugSettingsFragment> {
    /**
     * Dagger implements this factory, which creates the subcomponent for a given fragment
     * instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DebugSettingsFragment> {}
  }
}
