/*
 * Registers a Dagger subcomponent that injects AlcoholReturnIntroFragment, through the
 * dagger.android map of injector factories keyed by class.
 */
package com.garvotia.driver.tasks.alcohol.returnIntro.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent.class)
public abstract class AlcoholReturnIntroFragment_Module_ContributeInjector {
  private AlcoholReturnIntroFragment_Module_ContributeInjector() {
  }

  /**
   * Puts the subcomponent's Factory into a multibound map under the AlcoholReturnIntroFragment
   * class key. A lookup by the fragment's class then finds the factory that creates the
   * subcomponent doing its injection.
   */
  @Binds
  @IntoMap
  @ClassKey(AlcoholReturnIntroFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlcoholReturnIntroFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlcoholReturnIntroFragmentSubcomponent extends AndroidInjector<AlcoholReturnIntroFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AlcoholReturnIntroFragment> { }
  }
}
