/*
 * Lets dagger.android inject TurbotaxInviteFragment. The module names a subcomponent for that
 * fragment, and the abstract @Binds method puts its Factory into the map keyed by
 * TurbotaxInviteFragment.class, which a DispatchingAndroidInjector consults by the fragment's
 * class.
 */
package com.garvotia.driver.settings.turboTax;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TurbotaxInviteFragment_Module_ContributeInjector.TurbotaxInviteFragmentSubcomponent.class)
public abstract class TurbotaxInviteFragment_Module_ContributeInjector {
    @Subcomponent
    public interface TurbotaxInviteFragmentSubcomponent extends AndroidInjector<TurbotaxInviteFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TurbotaxInviteFragment> {
        }
    }

    /**
     * Never instantiated; Dagger reads only its annotations.
     */
    private TurbotaxInviteFragment_Module_ContributeInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TurbotaxInviteFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TurbotaxInviteFragmentSubcomponent.Factory builder);
}
