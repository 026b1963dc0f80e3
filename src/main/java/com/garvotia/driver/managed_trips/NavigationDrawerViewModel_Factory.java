/*
 * Builds NavigationDrawerViewModel instances for dependency injection in two stages. get()
 * constructs the view model from a context and a driver cache, then assigns its four toggles
 * through the static inject methods of NavigationDrawerViewModel_MembersInjector. The constructor
 * needs only the context and the cache, from which it reads the driver properties at once; the
 * toggles are used later, by getItemList. newInstance performs only the first stage, so an object
 * made by it alone has null toggles.
 */
package com.garvotia.driver.managed_trips;

import android.content.Context;

import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle;
import com.garvotia.driver.toggle.feature.PaySummaryDisableFeatureToggle;
import com.garvotia.driver.toggle.feature.ProgramLevelDisableFeatureToggle;
import com.garvotia.driver.toggle.feature.SchedulingDisableFeatureToggle;

import javax.inject.Provider;

public final class NavigationDrawerViewModel_Factory implements Provider {
    private final Provider<Context> appContextProvider;
    private final Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider;
    private final Provider<PaySummaryDisableFeatureToggle> paySummaryDisableFeatureToggleProvider;
    private final Provider<ProgramLevelDisableFeatureToggle> programLevelDisableFeatureToggleProvider;
    private final Provider<SchedulingDisableFeatureToggle> schedulingDisableFeatureToggleProvider;
    private final Provider<DriverCache> driverCacheProvider;

    /**
     * Parameter order (context, cache, then the program level, scheduling, pay summary and
     * experiment toggles) differs from the field order; create takes the same order and passes it
     * straight through.
     */
    public NavigationDrawerViewModel_Factory(Provider<Context> appContextProvider, Provider<DriverCache> driverCacheProvider, Provider<ProgramLevelDisableFeatureToggle> programLevelDisableFeatureToggleProvider, Provider<SchedulingDisableFeatureToggle> schedulingDisableFeatureToggleProvider, Provider<PaySummaryDisableFeatureToggle> paySummaryDisableFeatureToggleProvider, Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider) {
        this.appContextProvider = appContextProvider;
        this.driverCacheProvider = driverCacheProvider;
        this.programLevelDisableFeatureToggleProvider = programLevelDisableFeatureToggleProvider;
        this.schedulingDisableFeatureToggleProvider = schedulingDisableFeatureToggleProvider;
        this.paySummaryDisableFeatureToggleProvider = paySummaryDisableFeatureToggleProvider;
        this.dipPhase2ExperimentToggleProvider = dipPhase2ExperimentToggleProvider;
    }

    public static NavigationDrawerViewModel_Factory create(Provider<Context> appContextProvider, Provider<DriverCache> driverCacheProvider, Provider<ProgramLevelDisableFeatureToggle> programLevelDisableFeatureToggleProvider, Provider<SchedulingDisableFeatureToggle> schedulingDisableFeatureToggleProvider, Provider<PaySummaryDisableFeatureToggle> paySummaryDisableFeatureToggleProvider, Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider) {
        return new NavigationDrawerViewModel_Factory(appContextProvider, driverCacheProvider, programLevelDisableFeatureToggleProvider, schedulingDisableFeatureToggleProvider, paySummaryDisableFeatureToggleProvider, dipPhase2ExperimentToggleProvider);
    }

    public static NavigationDrawerViewModel newInstance(Context context, DriverCache driverCache) {
        return new NavigationDrawerViewModel(context, driverCache);
    }

    @Override // javax.inject.Provider
    public NavigationDrawerViewModel get() {
        // Construction must come first because the toggles are fields on the new instance; the
        // cache provider is called here, so driver properties are read before any toggle is set.
        NavigationDrawerViewModel instance = newInstance(this.appContextProvider.get(), this.driverCacheProvider.get());
        NavigationDrawerViewModel_MembersInjector.injectProgramLevelDisableFeatureToggle(instance, this.programLevelDisableFeatureToggleProvider.get());
        NavigationDrawerViewModel_MembersInjector.injectSchedulingDisableFeatureToggle(instance, this.schedulingDisableFeatureToggleProvider.get());
        NavigationDrawerViewModel_MembersInjector.injectPaySummaryDisableFeatureToggle(instance, this.paySummaryDisableFeatureToggleProvider.get());
        // All four toggles are assigned before the instance is returned, so a caller of get()
        // receives a view model whose toggle fields are set unless a provider returned null.
        NavigationDrawerViewModel_MembersInjector.injectDipPhase2ExperimentToggle(instance, this.dipPhase2ExperimentToggleProvider.get());
        return instance;
    }
}
