/*
 * Declares the Dagger Android binding that maps PaymentInfoFragment to an AndroidInjector factory
 * from a dedicated subcomponent; the abstract method has no body and the private constructor
 * blocks instantiation.
 */
package com.garvotia.driver.pay;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class PaymentInfoFragment_Module_ContributeInjector {
  private PaymentInfoFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentInfoFragmentSubcomponent.Factory builder);

  public interface PaymentInfoFragmentSubcomponent extends AndroidInjector<PaymentInfoFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentInfoFragment> {}
  }
}
