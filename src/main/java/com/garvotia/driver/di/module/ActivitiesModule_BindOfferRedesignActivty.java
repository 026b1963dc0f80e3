/*
 * Declares the injector for OfferActivity; in ActivitiesModule it is bound through
 * bindOfferRedesignActivty. The Factory builds the unscoped subcomponent from the activity
 * instance.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.offer_redesign.OfferActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindOfferRedesignActivty {
    private ActivitiesModule_BindOfferRedesignActivty(){}
    /**
     * Has no body. Its signature alone links the typed Factory to the wildcard one.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfferActivitySubcomponent.Factory builder);

    public interface OfferActivitySubcomponent extends AndroidInjector<OfferActivity> {

        @Override
        void inject(OfferActivity instance);

        interface Factory extends AndroidInjector.Factory<OfferActivity> {
            @Override
            AndroidInjector<OfferActivity> create(OfferActivity instance);
        }
    }
}
