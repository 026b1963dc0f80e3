/*
 * Binds the UnavailableItemsFragment subcomponent factory as a general AndroidInjector.Factory, so
 * Android injection can find that fragment's injector; the private constructor prevents instances.
 */
package com.garvotia.driver.tasks;

import dagger.android.AndroidInjector;

public abstract class UnavailableItemsFragment_Module_ContributeInjector {
  private UnavailableItemsFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnavailableItemsFragmentSubcomponent.Factory builder);

  public interface UnavailableItemsFragmentSubcomponent extends AndroidInjector<UnavailableItemsFragment> {
    interface Factory extends AndroidInjector.Factory<UnavailableItemsFragment> {}
  }
}
