/*
 * Declares an injector type for BetaStatusFragment and a nested factory type that produces such
 * injectors; the outer abstract class only groups them.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.betastatus.view.BetaStatusFragment;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindBetaStatusFragment {

    public interface BetaStatusFragmentSubcomponent extends AndroidInjector<BetaStatusFragment> {

        interface Factory extends AndroidInjector.Factory<BetaStatusFragment> {
        }
    }
}
