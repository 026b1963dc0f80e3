/*
 * Declares an injector for DriverCardSettingsFragmentV2, the variant in the account driverCard
 * views package, plus a nested factory producing its injectors.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.views.DriverCardSettingsFragmentV2;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardSettingsFragmentV2 {

    public interface DriverCardSettingsFragmentV2Subcomponent extends AndroidInjector<DriverCardSettingsFragmentV2> {

        interface Factory extends AndroidInjector.Factory<DriverCardSettingsFragmentV2> {
        }
    }
}
