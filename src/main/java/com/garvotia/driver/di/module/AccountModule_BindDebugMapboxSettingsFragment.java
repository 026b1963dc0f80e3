/*
 * Groups an injector interface for DebugMapboxSettingsFragment with its nested factory interface;
 * neither adds methods beyond those AndroidInjector and its Factory declare.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.mapbox.DebugMapboxSettingsFragment;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDebugMapboxSettingsFragment {

    public interface DebugMapboxSettingsFragmentSubcomponent extends AndroidInjector<DebugMapboxSettingsFragment> {

        interface Factory extends AndroidInjector.Factory<DebugMapboxSettingsFragment> {
        }
    }
}
