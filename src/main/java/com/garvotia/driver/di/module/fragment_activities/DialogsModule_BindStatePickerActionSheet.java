package com.garvotia.driver.di.module.fragment_activities;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindStatePickerActionSheet {
  private DialogsModule_BindStatePickerActionSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatePickerActionSheetSubcomponent.Factory builder);

  public interface StatePickerActionSheetSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
