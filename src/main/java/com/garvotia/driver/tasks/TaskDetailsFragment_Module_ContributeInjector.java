/*
 * Dagger Android module declaration for injecting a TaskDetailsFragment. It declares a
 * subcomponent with its factory and an abstract method that binds that factory as an
 * AndroidInjector.Factory. The private constructor prevents instances.
 */
package com.garvotia.driver.tasks;

import dagger.android.AndroidInjector;

public abstract class TaskDetailsFragment_Module_ContributeInjector {

    public interface TaskDetailsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private TaskDetailsFragment_Module_ContributeInjector() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDetailsFragmentSubcomponent.Factory builder);
}
