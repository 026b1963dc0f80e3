package com.garvotia.driver.tasks.alcohol.failure.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is an implementation detail.
 *
 * @generated
 */
@Module(subcomponents = AlcoholFailureFragment_Module_ContributeInjector.AlcoholFailureFragmentSubcomponent.class)
public abstract class AlcoholFailureFragment_Module_ContributeInjector {
  private AlcoholFailureFragment_Module_ContributeInjector() {}

  /**
   * This interface is an implementation detail.
   *
   * @generated
   */
  @Subcomponent
  public interface AlcoholFailureFragmentSubcomponent extends AndroidInjector<AlcoholFailureFragment> {
    /**
     * This interface is an implementation detail.
     *
     * @generated
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlcoholFailureFragment> {}
  }

  /**
   * This method is an implementation detail.
   *
   * @generated
   */
  @ClassKey(AlcoholFailureFragment.class)
  @Binds
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlcoholFailureFragmentSubcomponent.Factory builder);
}
