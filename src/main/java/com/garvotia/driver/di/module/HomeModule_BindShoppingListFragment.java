package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindShoppingListFragment {
  private HomeModule_BindShoppingListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPShoppingListFragmentSubcomponent.Factory builder);

  public interface SNPShoppingListFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
