package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindWeightedItemsBottomSheet {
  private HomeModule_BindWeightedItemsBottomSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeightedItemsBottomSheetSubcomponent.Factory builder);

  public interface WeightedItemsBottomSheetSubcomponent extends AndroidInjector<WeightedItemsBottomSheet> {
    @Override
    void inject(WeightedItemsBottomSheet instance);

    interface Factory extends AndroidInjector.Factory<WeightedItemsBottomSheet> {
      @Override
      AndroidInjector<WeightedItemsBottomSheet> create(WeightedItemsBottomSheet instance);
    }
  }
}
