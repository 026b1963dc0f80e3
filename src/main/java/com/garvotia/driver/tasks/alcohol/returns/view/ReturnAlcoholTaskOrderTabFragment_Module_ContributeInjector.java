/*
 * Registers, keyed by the ReturnAlcoholTaskOrderTabFragment class, the factory of a subcomponent
 * that injects that fragment, for lookup through dagger.android.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReturnAlcoholTaskOrderTabFragment_Module_ContributeInjector.ReturnAlcoholTaskOrderTabFragmentSubcomponent.class)
public abstract class ReturnAlcoholTaskOrderTabFragment_Module_ContributeInjector {

  /**
   * Private constructor on an abstract class: the class only carries binding annotations and
   * cannot be created.
   */
  private ReturnAlcoholTaskOrderTabFragment_Module_ContributeInjector() {}

  /**
   * Puts the subcomponent factory into the class-keyed injector map. Binding the same class key
   * twice would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ReturnAlcoholTaskOrderTabFragment.class)
  public abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ReturnAlcoholTaskOrderTabFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface ReturnAlcoholTaskOrderTabFragmentSubcomponent
      extends AndroidInjector<ReturnAlcoholTaskOrderTabFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReturnAlcoholTaskOrderTabFragment> {}
  }
}
