/*
 * Declares a subcomponent for GetOrderFragment and binds its factory into the class-keyed map of
 * injector factories, so the dispatching Android injector can find and build it.
 */
package com.garvotia.driver.tasks;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = GetOrderFragment_Module_ContributeInjector.GetOrderFragmentSubcomponent.class)
public abstract class GetOrderFragment_Module_ContributeInjector {
  /**
   * Private so the module is never instantiated; its members are only read as bindings.
   */
  private GetOrderFragment_Module_ContributeInjector() {}

  /**
   * Keyed by GetOrderFragment.class, so only that fragment's lookup selects this factory.
   */
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.ClassKey(GetOrderFragment.class)
  public abstract dagger.android.AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetOrderFragmentSubcomponent.Factory builder);

  @dagger.Subcomponent
  public interface GetOrderFragmentSubcomponent extends dagger.android.AndroidInjector<GetOrderFragment> {
    @dagger.Subcomponent.Factory
    public interface Factory extends dagger.android.AndroidInjector.Factory<GetOrderFragment> {
      /**
       * The fragment passed in becomes available inside the subcomponent's graph for the injection
       * that follows.
       */
      @Override
      public AndroidInjector<GetOrderFragment> create(@dagger.BindsInstance GetOrderFragment arg0);
    }
  }
}
