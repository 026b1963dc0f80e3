/*
 * Registers a Dagger subcomponent that can inject PreferredSchedulingExplanationFragment. It binds
 * that subcomponent's factory into a class-keyed map of AndroidInjector factories, so the fragment
 * class serves as the key for finding how to inject it.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PreferredSchedulingExplanationFragment_Module_ContributeInjector.PreferredSchedulingExplanationFragmentSubcomponent.class
)
public abstract class PreferredSchedulingExplanationFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private PreferredSchedulingExplanationFragment_Module_ContributeInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(PreferredSchedulingExplanationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreferredSchedulingExplanationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreferredSchedulingExplanationFragmentSubcomponent extends AndroidInjector<PreferredSchedulingExplanationFragment> {
    /**
     * Inherits create(fragment) from AndroidInjector.Factory, which yields an injector for that
     * one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreferredSchedulingExplanationFragment> {}
  }
}
