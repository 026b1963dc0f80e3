package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindPickupTaskDetailsFragment {
  private HomeModule_BindPickupTaskDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupTaskDetailsFragmentSubcomponent.Factory builder);

  public interface PickupTaskDetailsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
