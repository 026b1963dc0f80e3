/*
 * Lets Dagger inject ProblemReasonsFragment. The subcomponent declared below is listed on the
 * module, and its factory is bound into a map keyed by the fragment's class. A dispatching
 * injector looks in that map when a fragment asks to be injected.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.help.reason.view.ProblemReasonsFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link ProblemReasonsFragment}'s dependencies.
 */

@Module(subcomponents = ProblemModule_BindProblemReasonsFragment.ProblemReasonsFragmentSubcomponent.class)
public abstract class ProblemModule_BindProblemReasonsFragment {
    private ProblemModule_BindProblemReasonsFragment() {}

    /**
     * The map key is the exact class, so a subclass of the fragment finds no entry through this
     * binding.
     */
    @Binds
    @IntoMap
    @ClassKey(ProblemReasonsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemReasonsFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface ProblemReasonsFragmentSubcomponent extends AndroidInjector<ProblemReasonsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProblemReasonsFragment> {
        }
    }
}
