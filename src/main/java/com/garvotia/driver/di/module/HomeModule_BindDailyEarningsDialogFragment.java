/*
 * Declares the injector for DailyEarningsDialogFragment, the factory that creates it from the
 * dialog fragment, and an abstract method returning that factory as the raw type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDailyEarningsDialogFragment {
  private HomeModule_BindDailyEarningsDialogFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DailyEarningsDialogFragmentSubcomponent.Factory builder);

  /**
   * Typed to DailyEarningsDialogFragment, so inject accepts only that class or its subclasses.
   */
  public interface DailyEarningsDialogFragmentSubcomponent extends AndroidInjector<DailyEarningsDialogFragment> {
    @Override
    void inject(DailyEarningsDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<DailyEarningsDialogFragment> {
      @Override
      AndroidInjector<DailyEarningsDialogFragment> create(DailyEarningsDialogFragment instance);
    }
  }
}
