package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindHomeTaskListFragment {
  private HomeModule_BindHomeTaskListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeTaskListFragmentSubcomponent.Factory builder);

  public interface HomeTaskListFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
