/*
 * Declares the injector binding for NavigationDrawerFragment: the abstract method maps the
 * subcomponent's factory to AndroidInjector.Factory, and the nested subcomponent creates an
 * injector from any Object and injects into any Object, since both are typed on Object rather than
 * on the fragment.
 */
package com.garvotia.driver.managed_trips;

import dagger.android.AndroidInjector;

public abstract class NavigationDrawerFragment_Module_ContributeInjector {
    private NavigationDrawerFragment_Module_ContributeInjector() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationDrawerFragmentSubcomponent.Factory factory);

    public interface NavigationDrawerFragmentSubcomponent extends AndroidInjector<Object> {

        public interface Factory extends AndroidInjector.Factory<Object> {
            @Override // dagger.android.AndroidInjector.Factory
            AndroidInjector<Object> create(Object obj);
        }

        @Override // dagger.android.AndroidInjector
        void inject(Object obj);
    }
}
