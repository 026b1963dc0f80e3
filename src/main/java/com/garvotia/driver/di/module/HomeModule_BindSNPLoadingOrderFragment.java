package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPLoadingOrderFragment {
  private HomeModule_BindSNPLoadingOrderFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPOrderLoadingFragmentSubcomponent.Factory builder);

  public interface SNPOrderLoadingFragmentSubcomponent extends AndroidInjector<SNPOrderLoadingFragment> {
    @Override
    void inject(SNPOrderLoadingFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPOrderLoadingFragment> {
      @Override
      AndroidInjector<SNPOrderLoadingFragment> create(SNPOrderLoadingFragment instance);
    }
  }
}
