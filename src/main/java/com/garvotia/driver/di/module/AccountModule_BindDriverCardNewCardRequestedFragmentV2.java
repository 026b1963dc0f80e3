/*
 * Pairs an injector interface for DriverCardNewCardRequestedFragmentV2 with a nested factory
 * interface; both inherit all their methods from AndroidInjector and AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.views.DriverCardNewCardRequestedFragmentV2;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardNewCardRequestedFragmentV2 {

    public interface DriverCardNewCardRequestedFragmentV2Subcomponent extends AndroidInjector<DriverCardNewCardRequestedFragmentV2> {

        interface Factory extends AndroidInjector.Factory<DriverCardNewCardRequestedFragmentV2> {
        }
    }
}
