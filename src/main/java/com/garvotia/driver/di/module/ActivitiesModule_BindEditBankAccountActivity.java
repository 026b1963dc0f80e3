/*
 * Declares an injector for EditBankAccountActivity and its nested factory type; unlike some
 * activity injectors here, it carries no scope annotation.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.settings.editbankaccount.EditBankAccountActivity;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindEditBankAccountActivity {

    public interface EditBankAccountActivitySubcomponent extends AndroidInjector<EditBankAccountActivity> {

        interface Factory extends AndroidInjector.Factory<EditBankAccountActivity> {}
    }
}
