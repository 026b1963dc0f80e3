/*
 * Declares the subcomponent and its factory for injecting ManualDobEntryFragment, with an abstract
 * method that binds that factory as a generic AndroidInjector.Factory; the private constructor
 * prevents instantiation.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import dagger.android.AndroidInjector;

public abstract class ManualDobEntryFragment_Module_ContributeInjector$driver_release {
    private ManualDobEntryFragment_Module_ContributeInjector$driver_release() {}

    public interface ManualDobEntryFragmentSubcomponent extends AndroidInjector<ManualDobEntryFragment> {

        interface Factory extends AndroidInjector.Factory<ManualDobEntryFragment> { }
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManualDobEntryFragmentSubcomponent.Factory factory);
}
