package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version4.categoryFilter.view.EarningsTypeFilterBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindEarningsTypeFilterBottomSheet$driver_release {
  private PaymentInfoModule_BindEarningsTypeFilterBottomSheet$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EarningsTypeFilterBottomSheetSubcomponent.Factory builder);

  public interface EarningsTypeFilterBottomSheetSubcomponent extends AndroidInjector<EarningsTypeFilterBottomSheet> {
    @Override
    void inject(EarningsTypeFilterBottomSheet instance);

    interface Factory extends AndroidInjector.Factory<EarningsTypeFilterBottomSheet> {
      @Override
      AndroidInjector<EarningsTypeFilterBottomSheet> create(EarningsTypeFilterBottomSheet instance);
    }
  }
}
