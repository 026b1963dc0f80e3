package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.PayPresenterFragment;

import dagger.android.AndroidInjector;

/**
 * Declares the injector types used to inject each PayPresenterFragment instance on creation.
 */
public abstract class PaymentInfoModule_BindPayPresenterFragment$driver_release {
  public interface PayPresenterFragmentSubcomponent extends AndroidInjector<PayPresenterFragment> {
    interface Factory extends AndroidInjector.Factory<PayPresenterFragment> {}
  }
}
