package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release {
  private PaymentInfoModule_BindEarningsFilterBottomSheet$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EarningsDateFilterBottomSheetSubcomponent.Factory builder);

  public interface EarningsDateFilterBottomSheetSubcomponent extends AndroidInjector<EarningsDateFilterBottomSheet> {
    @Override
    void inject(EarningsDateFilterBottomSheet instance);

    interface Factory extends AndroidInjector.Factory<EarningsDateFilterBottomSheet> {
      @Override
      AndroidInjector<EarningsDateFilterBottomSheet> create(EarningsDateFilterBottomSheet instance);
    }
  }
}
