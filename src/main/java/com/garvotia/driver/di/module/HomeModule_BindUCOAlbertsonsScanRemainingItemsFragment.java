package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment {
  private HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOAlbertsonsScanRemainingItemsFragmentSubcomponent.Factory builder);

  public interface UCOAlbertsonsScanRemainingItemsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
