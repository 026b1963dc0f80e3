package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPWeightPickerBottomSheetFragment {
  private HomeModule_BindSNPWeightPickerBottomSheetFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPWeightPickerBottomSheetFragmentSubcomponent.Factory builder);

  public interface SNPWeightPickerBottomSheetFragmentSubcomponent extends AndroidInjector<SNPWeightPickerBottomSheetFragment> {
    @Override
    void inject(SNPWeightPickerBottomSheetFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPWeightPickerBottomSheetFragment> {
      @Override
      AndroidInjector<SNPWeightPickerBottomSheetFragment> create(SNPWeightPickerBottomSheetFragment instance);
    }
  }
}
