/*
 * Declares an injector subcomponent and nested factory for CashoutRequestFragment; this file
 * carries no module annotation or map binding for them.
 */
package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestFragment;

import dagger.android.AndroidInjector;

public abstract class PaymentInfoModule_BindCashoutFragment$driver_release {
  public interface CashoutRequestFragmentSubcomponent extends AndroidInjector<CashoutRequestFragment> {
    interface Factory extends AndroidInjector.Factory<CashoutRequestFragment> {}
  }
}
