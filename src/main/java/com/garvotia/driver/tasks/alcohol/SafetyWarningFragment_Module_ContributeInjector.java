/*
 * Declares a subcomponent whose factory builds AndroidInjector objects for SafetyWarningFragment,
 * plus an abstract method that binds that factory as a generic AndroidInjector.Factory; the
 * private constructor blocks instantiation.
 */
package com.garvotia.driver.tasks.alcohol;

import dagger.android.AndroidInjector;

public abstract class SafetyWarningFragment_Module_ContributeInjector {
    private SafetyWarningFragment_Module_ContributeInjector() {}

    public interface SafetyWarningFragmentSubcomponent extends AndroidInjector<SafetyWarningFragment> {

        interface Factory extends AndroidInjector.Factory<SafetyWarningFragment> { }
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SafetyWarningFragmentSubcomponent.Factory factory);
}
