package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOTaxExemptFragment {
  private HomeModule_BindUCOTaxExemptFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOTaxExemptFragmentSubcomponent.Factory builder);

  public interface UCOTaxExemptFragmentSubcomponent extends AndroidInjector<UCOTaxExemptFragment> {
    @Override
    void inject(UCOTaxExemptFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOTaxExemptFragment> {
      @Override
      AndroidInjector<UCOTaxExemptFragment> create(UCOTaxExemptFragment instance);
    }
  }
}
