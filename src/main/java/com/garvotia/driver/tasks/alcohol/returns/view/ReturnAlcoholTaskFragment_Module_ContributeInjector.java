/*
 * Registers a subcomponent factory under the ReturnAlcoholTaskFragment class key, so that
 * dagger.android can look up how to inject that fragment from its class.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReturnAlcoholTaskFragment_Module_ContributeInjector.ReturnAlcoholTaskFragmentSubcomponent.class)
public abstract class ReturnAlcoholTaskFragment_Module_ContributeInjector {

  /**
   * Private constructor on an abstract class: the class cannot be created, and only its
   * annotations matter.
   */
  private ReturnAlcoholTaskFragment_Module_ContributeInjector() {}

  /**
   * Binds the subcomponent factory into the class-keyed injector map. A second binding for the
   * same class key would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ReturnAlcoholTaskFragment.class)
  public abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ReturnAlcoholTaskFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface ReturnAlcoholTaskFragmentSubcomponent
      extends AndroidInjector<ReturnAlcoholTaskFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReturnAlcoholTaskFragment> {}
  }
}
