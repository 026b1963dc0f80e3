package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheet;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindStatePickerActionSheet {
  private DialogsModule_BindStatePickerActionSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatePickerActionSheetSubcomponent.Factory builder);

  public interface StatePickerActionSheetSubcomponent extends AndroidInjector<StatePickerActionSheet> {
    @Override
    void inject(StatePickerActionSheet instance);

    interface Factory extends AndroidInjector.Factory<StatePickerActionSheet> {
      @Override
      AndroidInjector<StatePickerActionSheet> create(StatePickerActionSheet instance);
    }
  }
}
