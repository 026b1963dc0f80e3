/*
 * Declares an injector type for PreferredScheduleTestFragment in the debug screens package, along
 * with a nested factory type for creating those injectors.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.PreferredScheduleTestFragment;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindPreferredScheduleTestFragment {

    public interface PreferredScheduleTestFragmentSubcomponent extends AndroidInjector<PreferredScheduleTestFragment> {

        interface Factory extends AndroidInjector.Factory<PreferredScheduleTestFragment> {
        }
    }
}
