/*
 * Holds an injector interface for DriverCardActivationFragmentV2 and its nested factory; the outer
 * class is abstract and declares nothing else, so it cannot be instantiated directly.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.views.DriverCardActivationFragmentV2;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardActivationFragmentV2 {

    public interface DriverCardActivationFragmentV2Subcomponent extends AndroidInjector<DriverCardActivationFragmentV2> {

        interface Factory extends AndroidInjector.Factory<DriverCardActivationFragmentV2> {
        }
    }
}
