/*
 * Dagger-Android binding whose subcomponent and Factory are typed on Object rather than on a
 * specific class, bound the same way as the other account bindings.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindChosenNameFragmentV2 {
  private AccountModule_BindChosenNameFragmentV2() {}

  /**
   * Binds the Object-typed Factory as an AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChosenNameFragmentV2Subcomponent.Factory builder);

  public interface ChosenNameFragmentV2Subcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
