/*
 * Declares an injector subcomponent typed to BonusCardFragment, with its nested factory; nothing
 * here binds them into an injector map.
 */
package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.BonusCardFragment;

import dagger.android.AndroidInjector;

public abstract class PaymentInfoModule_BindBonusCardFragment$driver_release {
  public interface BonusCardFragmentSubcomponent extends AndroidInjector<BonusCardFragment> {
    interface Factory extends AndroidInjector.Factory<BonusCardFragment> {}
  }
}
