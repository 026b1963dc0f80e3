/*
 * Declares an injector for DriverCardSettingsFragment from the settings package, with a nested
 * factory type that builds injectors for that fragment.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.settings.drivercard.DriverCardSettingsFragment;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardSettingsFragment {

    public interface DriverCardSettingsFragmentSubcomponent extends AndroidInjector<DriverCardSettingsFragment> {

        interface Factory extends AndroidInjector.Factory<DriverCardSettingsFragment> {
        }
    }
}
