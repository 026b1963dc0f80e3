/*
 * Pairs ReapStreakActivity with an unscoped subcomponent. The nested Factory takes the activity
 * and returns the injector whose inject populates it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindReapStreakActivity {
    private ActivitiesModule_BindReapStreakActivity(){}
    /**
     * Has no body. It presents the typed Factory as a wildcard AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReapStreakActivitySubcomponent.Factory builder);

    public interface ReapStreakActivitySubcomponent extends AndroidInjector<ReapStreakActivity> {

        @Override
        void inject(ReapStreakActivity instance);

        interface Factory extends AndroidInjector.Factory<ReapStreakActivity> {
            @Override
            AndroidInjector<ReapStreakActivity> create(ReapStreakActivity instance);
        }
    }
}
