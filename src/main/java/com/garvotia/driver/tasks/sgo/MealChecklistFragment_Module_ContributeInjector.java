/*
 * Lets dagger.android inject MealChecklistFragment by declaring a subcomponent for it and putting
 * that subcomponent's factory into the class-keyed injector map.
 */
package com.garvotia.driver.tasks.sgo;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as an internal implementation detail of dependency injection, extending {@link MealChecklistFragment})
 */
@Module(
subcomponents = MealChecklistFragment_Module_ContributeInjector.MealChecklistFragmentSubcomponent.class
)
public abstract class MealChecklistFragment_Module_ContributeInjector {
  private MealChecklistFragment_Module_ContributeInjector() {}

  /**
   * ClassKey matches MealChecklistFragment exactly, so only injection requests for that class find
   * this factory. Dagger reports an error if another binding in the same map uses this key.
   */
  @Binds
  @IntoMap
  @ClassKey(MealChecklistFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MealChecklistFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MealChecklistFragmentSubcomponent extends AndroidInjector<MealChecklistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MealChecklistFragment> {}
  }
}
