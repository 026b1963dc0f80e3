/*
 * Hooks GasBuddyOfferFragment into dagger.android. A subcomponent extending
 * AndroidInjector<GasBuddyOfferFragment> becomes a child of whichever component installs this
 * module. Its Factory is bound into the class-keyed map of injector factories, so injection for
 * that fragment class is routed to this subcomponent.
 */
package com.garvotia.driver.settings.gasBuddy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GasBuddyOfferFragment_Module_ContributeInjector.GasBuddyOfferFragmentSubcomponent.class)
public abstract class GasBuddyOfferFragment_Module_ContributeInjector {

    @Subcomponent
    public interface GasBuddyOfferFragmentSubcomponent
            extends AndroidInjector<GasBuddyOfferFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GasBuddyOfferFragment> {
        }
    }

    private GasBuddyOfferFragment_Module_ContributeInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(GasBuddyOfferFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GasBuddyOfferFragmentSubcomponent.Factory builder);
}
