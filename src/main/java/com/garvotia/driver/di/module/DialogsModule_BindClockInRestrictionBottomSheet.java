package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindClockInRestrictionBottomSheet {
  private DialogsModule_BindClockInRestrictionBottomSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClockInRestrictionBottomSheetSubcomponent.Factory builder);

  public interface ClockInRestrictionBottomSheetSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
