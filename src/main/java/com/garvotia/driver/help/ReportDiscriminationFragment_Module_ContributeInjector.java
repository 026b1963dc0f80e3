/*
 * Registers a subcomponent that injects ReportDiscriminationFragment, and binds its factory into
 * the class-keyed map of injector factories. The dispatching Android injector can then find the
 * right factory from the fragment's class.
 */
package com.garvotia.driver.help;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportDiscriminationFragment_Module_ContributeInjector.ReportDiscriminationFragmentSubcomponent.class)
public abstract class ReportDiscriminationFragment_Module_ContributeInjector {
  private ReportDiscriminationFragment_Module_ContributeInjector() {}

  /**
   * The ClassKey is the map key matched against the fragment's class, so only one factory may be
   * bound under it.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportDiscriminationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportDiscriminationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportDiscriminationFragmentSubcomponent extends AndroidInjector<ReportDiscriminationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportDiscriminationFragment> {}
  }
}
