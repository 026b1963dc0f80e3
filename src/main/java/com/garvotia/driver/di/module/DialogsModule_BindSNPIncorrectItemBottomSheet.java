package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindSNPIncorrectItemBottomSheet {
  private DialogsModule_BindSNPIncorrectItemBottomSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPIncorrectItemBottomSheetSubcomponent.Factory builder);

  public interface SNPIncorrectItemBottomSheetSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
