/*
 * Builds ReturnBottomSheetHelper instances from an AlcoholAnalyticsHelper provider. get() asks the
 * provider for a helper and passes it to newInstance, which calls the constructor. No instance is
 * cached, so every get() returns a new ReturnBottomSheetHelper.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReturnBottomSheetHelper_Factory implements Factory<ReturnBottomSheetHelper> {
    private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

    public ReturnBottomSheetHelper_Factory(Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider) { this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider; }

    /**
     * Called by injectors needing a ReturnBottomSheetHelper. Two fragments injected this way each
     * get their own helper.
     */
    @Override
    public ReturnBottomSheetHelper get() {
        return newInstance(alcoholAnalyticsHelperProvider.get());
    }

    public static ReturnBottomSheetHelper_Factory create(Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider) { return new ReturnBottomSheetHelper_Factory(alcoholAnalyticsHelperProvider); }

    /**
     * Builds a helper from an analytics helper supplied by the caller, without any provider.
     */
    public static ReturnBottomSheetHelper newInstance(AlcoholAnalyticsHelper alcoholAnalyticsHelper) { return new ReturnBottomSheetHelper(alcoholAnalyticsHelper); }
}
