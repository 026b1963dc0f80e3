package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOCreditCardPaymentFragment {
  private HomeModule_BindUCOCreditCardPaymentFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOCreditCardPaymentFragmentSubcomponent.Factory builder);

  public interface UCOCreditCardPaymentFragmentSubcomponent extends AndroidInjector<UCOCreditCardPaymentFragment> {
    @Override
    void inject(UCOCreditCardPaymentFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOCreditCardPaymentFragment> {
      @Override
      AndroidInjector<UCOCreditCardPaymentFragment> create(UCOCreditCardPaymentFragment instance);
    }
  }
}
