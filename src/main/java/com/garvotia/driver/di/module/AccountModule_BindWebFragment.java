/*
 * Declares an injector for WebFragment from the help package, with a nested factory type that
 * creates it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.help.WebFragment;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindWebFragment {

    public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {

        interface Factory extends AndroidInjector.Factory<WebFragment> {
        }
    }
}
