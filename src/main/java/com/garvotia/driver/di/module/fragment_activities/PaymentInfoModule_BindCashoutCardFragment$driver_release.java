/*
 * Declares an injector subcomponent typed to CashoutCardFragment, with its nested factory; no
 * binding here registers them anywhere.
 */
package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.CashoutCardFragment;

import dagger.android.AndroidInjector;

public abstract class PaymentInfoModule_BindCashoutCardFragment$driver_release {
  public interface CashoutCardFragmentSubcomponent extends AndroidInjector<CashoutCardFragment> {
    interface Factory extends AndroidInjector.Factory<CashoutCardFragment> {}
  }
}
