/*
 * Registers HelpFragment's injection: the subcomponents attribute attaches
 * HelpFragmentSubcomponent to any component that includes this module, and the binding puts its
 * factory into the map keyed by HelpFragment.class, where a dispatching Android injector finds it.
 * The private constructor blocks instantiation.
 */
package com.garvotia.driver.help;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HelpFragment_Module_ContributeInjector.HelpFragmentSubcomponent.class)
public abstract class HelpFragment_Module_ContributeInjector {
  private HelpFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HelpFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpFragment> {}
  }
}
