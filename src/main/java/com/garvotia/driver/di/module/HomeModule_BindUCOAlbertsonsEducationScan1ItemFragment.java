package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment {
  private HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOAlbertsonsEducationScan1ItemFragmentSubcomponent.Factory builder);

  public interface UCOAlbertsonsEducationScan1ItemFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
