package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPContactDinerFragment {
  private HomeModule_BindSNPContactDinerFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPContactDinerFragmentSubcomponent.Factory builder);

  public interface SNPContactDinerFragmentSubcomponent extends AndroidInjector<SNPContactDinerFragment> {
    @Override
    void inject(SNPContactDinerFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPContactDinerFragment> {
      @Override
      AndroidInjector<SNPContactDinerFragment> create(SNPContactDinerFragment instance);
    }
  }
}
