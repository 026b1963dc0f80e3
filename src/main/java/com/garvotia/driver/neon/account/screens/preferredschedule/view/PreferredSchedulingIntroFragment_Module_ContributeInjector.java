/*
 * Declares the Dagger subcomponent for injecting PreferredSchedulingIntroFragment and binds its
 * factory into the AndroidInjector factory map, keyed by that fragment class.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PreferredSchedulingIntroFragment_Module_ContributeInjector.PreferredSchedulingIntroFragmentSubcomponent.class
)
public abstract class PreferredSchedulingIntroFragment_Module_ContributeInjector {
  private PreferredSchedulingIntroFragment_Module_ContributeInjector() {
  }

  /**
   * The ClassKey must name the same fragment type the subcomponent injects; a second binding with
   * this key into the same map would be a duplicate-key error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(PreferredSchedulingIntroFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreferredSchedulingIntroFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreferredSchedulingIntroFragmentSubcomponent extends AndroidInjector<PreferredSchedulingIntroFragment> {
    /**
     * Inherits create(fragment) from AndroidInjector.Factory, returning the injector for that
     * single fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreferredSchedulingIntroFragment> {}
  }
}
