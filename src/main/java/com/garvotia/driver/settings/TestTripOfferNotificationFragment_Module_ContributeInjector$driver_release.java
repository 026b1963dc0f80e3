/*
 * Registers an injector for TestTripOfferNotificationFragment with dagger.android. The module
 * declares a subcomponent whose factory builds AndroidInjector instances for that fragment. The
 * @Binds @IntoMap method files that factory under the fragment's Class key, where a dispatching
 * injector looks it up.
 */
package com.garvotia.driver.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TestTripOfferNotificationFragment_Module_ContributeInjector$driver_release.TestTripOfferNotificationFragmentSubcomponent.class)
public abstract class TestTripOfferNotificationFragment_Module_ContributeInjector$driver_release {

    @Subcomponent
    public interface TestTripOfferNotificationFragmentSubcomponent
            extends AndroidInjector<TestTripOfferNotificationFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TestTripOfferNotificationFragment> {
        }
    }

    /**
     * Never instantiated; Dagger reads only the annotations and the abstract binding method.
     */
    private TestTripOfferNotificationFragment_Module_ContributeInjector$driver_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(TestTripOfferNotificationFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TestTripOfferNotificationFragmentSubcomponent.Factory builder);
}
