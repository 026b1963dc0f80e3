/*
 * Registers the injector for UnsafeAssignmentFragment. Dagger puts the nested subcomponent's
 * factory into the class-keyed injector map, and at injection time that factory builds a
 * subcomponent for the given fragment and fills its injected fields.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.help.unsafeAssignment.view.UnsafeAssignmentFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link UnsafeAssignmentFragment}'s dependencies.
 */

@Module(subcomponents = ProblemModule_BindUnsafeAssignmentFragment.UnsafeAssignmentFragmentSubcomponent.class)
public abstract class ProblemModule_BindUnsafeAssignmentFragment {
    /**
     * The class is abstract and is only read by Dagger, so the private constructor keeps it from
     * ever being created.
     */
    private ProblemModule_BindUnsafeAssignmentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(UnsafeAssignmentFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnsafeAssignmentFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface UnsafeAssignmentFragmentSubcomponent extends AndroidInjector<UnsafeAssignmentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnsafeAssignmentFragment> {
        }
    }
}
