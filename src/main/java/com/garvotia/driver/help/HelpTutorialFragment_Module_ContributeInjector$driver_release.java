/*
 * Registers HelpTutorialFragment's injection: the binding places
 * HelpTutorialFragmentSubcomponent.Factory into the multibound map keyed by
 * HelpTutorialFragment.class, which a dispatching Android injector consults to build the
 * fragment's subcomponent. The private constructor keeps the abstract module from being
 * instantiated.
 */
package com.garvotia.driver.help;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module
public abstract class HelpTutorialFragment_Module_ContributeInjector$driver_release {
  private HelpTutorialFragment_Module_ContributeInjector$driver_release() {}

  @Binds
  @IntoMap
  @ClassKey(HelpTutorialFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpTutorialFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelpTutorialFragmentSubcomponent extends AndroidInjector<HelpTutorialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpTutorialFragment> {}
  }
}
