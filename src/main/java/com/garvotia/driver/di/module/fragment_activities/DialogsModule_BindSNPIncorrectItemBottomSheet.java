package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindSNPIncorrectItemBottomSheet {
  private DialogsModule_BindSNPIncorrectItemBottomSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPIncorrectItemBottomSheetSubcomponent.Factory builder);

  public interface SNPIncorrectItemBottomSheetSubcomponent extends AndroidInjector<SNPIncorrectItemBottomSheet> {
    @Override
    void inject(SNPIncorrectItemBottomSheet instance);

    interface Factory extends AndroidInjector.Factory<SNPIncorrectItemBottomSheet> {
      @Override
      AndroidInjector<SNPIncorrectItemBottomSheet> create(SNPIncorrectItemBottomSheet instance);
    }
  }
}
