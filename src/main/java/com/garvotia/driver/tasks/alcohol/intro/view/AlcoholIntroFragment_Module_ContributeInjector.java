package com.garvotia.driver.tasks.alcohol.intro.view;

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
@Module(subcomponents = AlcoholIntroFragment_Module_ContributeInjector.AlcoholIntroFragmentSubcomponent.class)
public abstract class AlcoholIntroFragment_Module_ContributeInjector {
  private AlcoholIntroFragment_Module_ContributeInjector() {}

  /**
   * This interface is an implementation detail.
   *
   * @generated
   */
  @Subcomponent
  public interface AlcoholIntroFragmentSubcomponent extends AndroidInjector<AlcoholIntroFragment> {
    /**
     * This interface is an implementation detail.
     *
     * @generated
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlcoholIntroFragment> {}
  }

  /**
   * This method is an implementation detail.
   *
   * @generated
   */
  @ClassKey(AlcoholIntroFragment.class)
  @Binds
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlcoholIntroFragmentSubcomponent.Factory builder);
}
