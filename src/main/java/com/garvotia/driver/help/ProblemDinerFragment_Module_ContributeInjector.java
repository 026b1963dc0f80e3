/*
 * Adds, to the map dagger.android looks up by class, the factory that builds an injector for
 * ProblemDinerFragment, so a lookup for that class returns the subcomponent factory declared
 * below.
 */
package com.garvotia.driver.help;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link ProblemDinerFragment} and binds its factory.
 */
@Module(subcomponents = ProblemDinerFragment_Module_ContributeInjector.ProblemDinerFragmentSubcomponent.class)
public abstract class ProblemDinerFragment_Module_ContributeInjector {
  /**
   * The class is abstract and its constructor is private, so it cannot be instantiated and serves
   * only through its annotations.
   */
  private ProblemDinerFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProblemDinerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemDinerFragmentSubcomponent.Factory builder);

  /**
   * inject(ProblemDinerFragment) is inherited from AndroidInjector, and the nested Factory's
   * create takes the fragment instance to inject.
   */
  @Subcomponent
  public interface ProblemDinerFragmentSubcomponent extends AndroidInjector<ProblemDinerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProblemDinerFragment> {}
  }
}
