/*
 * Declares an injector subcomponent and nested factory for BonusDetailsFragment; this file carries
 * no module annotation or map binding for them.
 */
package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.BonusDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class PaymentInfoModule_BindBonusDetailFragment$driver_release {
  public interface BonusDetailsFragmentSubcomponent extends AndroidInjector<BonusDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<BonusDetailsFragment> {}
  }
}
