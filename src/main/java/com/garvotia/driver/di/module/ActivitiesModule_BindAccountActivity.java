/*
 * Declares an injector for AccountActivity and its nested factory; the injector interface carries
 * the ActivityScope annotation, unlike the unscoped activity injectors beside it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.di.scopes.ActivityScope;
import com.garvotia.driver.neon.account.AccountActivity;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindAccountActivity {

    @ActivityScope
    public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {

        interface Factory extends AndroidInjector.Factory<AccountActivity> {}
    }

}
