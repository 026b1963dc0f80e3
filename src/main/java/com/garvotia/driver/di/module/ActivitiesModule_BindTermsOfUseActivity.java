/*
 * Declares the unscoped injector for TermsOfUseActivity. The Factory takes the activity instance,
 * and the returned injector fills in its dependencies through inject.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.helpers.TermsOfUseActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindTermsOfUseActivity {
    private ActivitiesModule_BindTermsOfUseActivity(){}
    /**
     * Maps the typed Factory onto the wildcard factory type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsOfUseActivitySubcomponent.Factory builder);

    public interface TermsOfUseActivitySubcomponent extends AndroidInjector<TermsOfUseActivity> {

        @Override
        void inject(TermsOfUseActivity instance);

        interface Factory extends AndroidInjector.Factory<TermsOfUseActivity> {
            @Override
            AndroidInjector<TermsOfUseActivity> create(TermsOfUseActivity instance);
        }
    }
}
