package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindSNPPickupOrderPreviewSheet {
  private DialogsModule_BindSNPPickupOrderPreviewSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPOrderPreviewActionSheetSubcomponent.Factory builder);

  public interface SNPOrderPreviewActionSheetSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
