/*
 * Declares an injector for DriverCardGetANewCardFragmentV2 together with a nested factory
 * interface that returns injectors of that fragment type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.views.DriverCardGetANewCardFragmentV2;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardGetANewCardFragmentV2 {

    public interface DriverCardGetANewCardFragmentV2Subcomponent extends AndroidInjector<DriverCardGetANewCardFragmentV2> {

        interface Factory extends AndroidInjector.Factory<DriverCardGetANewCardFragmentV2> {
        }
    }
}
