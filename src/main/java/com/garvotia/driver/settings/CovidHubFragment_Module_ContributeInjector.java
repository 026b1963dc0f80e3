/*
 * Dagger module that puts the CovidHubFragment subcomponent factory into the multibound map of
 * AndroidInjector factories keyed by class, which is how an injector for the fragment is looked
 * up.
 */
package com.garvotia.driver.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CovidHubFragment_Module_ContributeInjector.CovidHubFragmentSubcomponent.class)
public abstract class CovidHubFragment_Module_ContributeInjector {
  /**
   * A private constructor on an abstract class means the module is used only for its bindings and
   * is never instantiated.
   */
  private CovidHubFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CovidHubFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CovidHubFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CovidHubFragmentSubcomponent extends AndroidInjector<CovidHubFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CovidHubFragment> {}
  }
}
