package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOTheresAProblemPaymentFragment {
  private HomeModule_BindUCOTheresAProblemPaymentFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOTheresAProblemPaymentFragmentSubcomponent.Factory builder);

  public interface UCOTheresAProblemPaymentFragmentSubcomponent extends AndroidInjector<UCOTheresAProblemPaymentFragment> {
    @Override
    void inject(UCOTheresAProblemPaymentFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOTheresAProblemPaymentFragment> {
      @Override
      AndroidInjector<UCOTheresAProblemPaymentFragment> create(UCOTheresAProblemPaymentFragment instance);
    }
  }
}
