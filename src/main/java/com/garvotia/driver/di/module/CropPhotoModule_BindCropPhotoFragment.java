package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class CropPhotoModule_BindCropPhotoFragment {
  private CropPhotoModule_BindCropPhotoFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropPhotoFragmentSubcomponent.Factory builder);

  public interface CropPhotoFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
