/*
 * Registers, under the ReturnAlcoholThankYouFragment class key, the factory of a subcomponent that
 * injects that fragment, so dagger.android can resolve it by class.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReturnAlcoholThankYouFragment_Module_ContributeInjector.ReturnAlcoholThankYouFragmentSubcomponent.class)
public abstract class ReturnAlcoholThankYouFragment_Module_ContributeInjector {

  /**
   * Private constructor on an abstract class: the class cannot be created, and only its
   * annotations are used.
   */
  private ReturnAlcoholThankYouFragment_Module_ContributeInjector() {}

  /**
   * Adds the subcomponent factory to the class-keyed injector map. A duplicate binding for this
   * key would be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(ReturnAlcoholThankYouFragment.class)
  public abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ReturnAlcoholThankYouFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface ReturnAlcoholThankYouFragmentSubcomponent
      extends AndroidInjector<ReturnAlcoholThankYouFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReturnAlcoholThankYouFragment> {}
  }
}
