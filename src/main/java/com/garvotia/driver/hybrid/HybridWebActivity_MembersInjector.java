/*
 * Fills five dependency fields of a HybridWebActivity: an Android injector, a view model, a
 * call-care helper, a dark-mode preference and a degraded-performance util. injectMembers takes
 * one value from each provider per call and passes it to a static setter that writes the
 * activity's field directly. The Android injector is set through
 * MviDaggerActivity_MembersInjector's static setter, not through one in this class.
 */
package com.garvotia.driver.hybrid;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class HybridWebActivity_MembersInjector implements MembersInjector<HybridWebActivity> {
    /**
     * Fields are declared in alphabetical order. The constructor, create and injectMembers take
     * them in a different order, starting with the Android injector and then the view model.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CallCareHelper> callCareHelperProvider;
    private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceProvider;
    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;
    private final Provider<HybridWebActivityModel> viewModelProvider;

    /**
     * Takes five providers in a fixed order. All five types differ, so swapping two of them fails
     * to compile. Nothing is fetched here.
     */
    public HybridWebActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<HybridWebActivityModel> provider2, Provider<CallCareHelper> provider3, Provider<SynchronizedValueMap.DarkModePreference> provider4, Provider<DegradedPerformanceUtil> provider5) {
        this.androidInjectorProvider = provider;
        this.viewModelProvider = provider2;
        this.callCareHelperProvider = provider3;
        this.darkModePreferenceProvider = provider4;
        this.degradedPerformanceUtilProvider = provider5;
    }

    public static MembersInjector<HybridWebActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<HybridWebActivityModel> provider2, Provider<CallCareHelper> provider3, Provider<SynchronizedValueMap.DarkModePreference> provider4, Provider<DegradedPerformanceUtil> provider5) {
        return new HybridWebActivity_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public void injectMembers(HybridWebActivity hybridWebActivity) {
        // This field is written by MviDaggerActivity_MembersInjector's setter, so a change to that
        // setter also affects this activity. It is set before the four fields below.
        MviDaggerActivity_MembersInjector.injectAndroidInjector(hybridWebActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        // Whether each call yields a fresh model depends on the provider.
        // HybridWebActivityModel_Factory.get() builds a new one every time.
        injectViewModel(hybridWebActivity, (HybridWebActivityModel) this.viewModelProvider.get());
        injectCallCareHelper(hybridWebActivity, (CallCareHelper) this.callCareHelperProvider.get());
        injectDarkModePreference(hybridWebActivity, (SynchronizedValueMap.DarkModePreference) this.darkModePreferenceProvider.get());
        injectDegradedPerformanceUtil(hybridWebActivity, (DegradedPerformanceUtil) this.degradedPerformanceUtilProvider.get());
    }

    /**
     * Direct field writes mean viewModel and the other three fields must not be private in
     * HybridWebActivity, which is in this package.
     */
    public static void injectViewModel(HybridWebActivity hybridWebActivity, HybridWebActivityModel hybridWebActivityModel) {
        hybridWebActivity.viewModel = hybridWebActivityModel;
    }

    public static void injectCallCareHelper(HybridWebActivity hybridWebActivity, CallCareHelper callCareHelper) {
        hybridWebActivity.callCareHelper = callCareHelper;
    }

    public static void injectDarkModePreference(HybridWebActivity hybridWebActivity, SynchronizedValueMap.DarkModePreference darkModePreference) {
        hybridWebActivity.darkModePreference = darkModePreference;
    }

    /**
     * There is no null check: a null from the provider is stored as it is.
     */
    public static void injectDegradedPerformanceUtil(HybridWebActivity hybridWebActivity, DegradedPerformanceUtil degradedPerformanceUtil) {
        hybridWebActivity.degradedPerformanceUtil = degradedPerformanceUtil;
    }
}
