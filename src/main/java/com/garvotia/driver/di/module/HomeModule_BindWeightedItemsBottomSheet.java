package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindWeightedItemsBottomSheet {
  private HomeModule_BindWeightedItemsBottomSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeightedItemsBottomSheetSubcomponent.Factory builder);

  public interface WeightedItemsBottomSheetSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
