/*
 * Dagger module that binds the LegalSettingsFragment subcomponent factory into the map of
 * AndroidInjector factories, keyed by the fragment's class, so an injector can be looked up for
 * that fragment.
 */
package com.garvotia.driver.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegalSettingsFragment_Module_ContributeInjector.LegalSettingsFragmentSubcomponent.class)
public abstract class LegalSettingsFragment_Module_ContributeInjector {
  private LegalSettingsFragment_Module_ContributeInjector() {}

  /**
   * Uses Binds rather than a provider method, so the subcomponent's Factory is exposed under the
   * wider AndroidInjector.Factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(LegalSettingsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LegalSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LegalSettingsFragmentSubcomponent extends AndroidInjector<LegalSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalSettingsFragment> {}
  }
}
