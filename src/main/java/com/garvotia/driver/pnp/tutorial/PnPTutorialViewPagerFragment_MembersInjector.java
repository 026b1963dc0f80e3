/*
 * Fills in a field on an already-constructed PnPTutorialViewPagerFragment rather than creating
 * one. injectMembers takes an OttAnalyticsHelper from the stored provider and passes it to
 * injectOttAnalyticsHelper, which writes the fragment's ottAnalyticsHelper field directly.
 */
package com.garvotia.driver.pnp.tutorial;

import com.garvotia.driver.analytics.OttAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PnPTutorialViewPagerFragment_MembersInjector implements MembersInjector<PnPTutorialViewPagerFragment> {
    private final Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider;

    @Override
    public void injectMembers(PnPTutorialViewPagerFragment instance) {
        // The provider is asked on every injection, so injecting twice can assign a different
        // helper unless its binding is scoped.
        injectOttAnalyticsHelper(instance, ottAnalyticsHelperProvider.get());
    }

    public PnPTutorialViewPagerFragment_MembersInjector(
            Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider) {
        this.ottAnalyticsHelperProvider = ottAnalyticsHelperProvider;
    }

    public static MembersInjector<PnPTutorialViewPagerFragment> create(
            Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider) {
        return new PnPTutorialViewPagerFragment_MembersInjector(ottAnalyticsHelperProvider);
    }

    public static void injectOttAnalyticsHelper(PnPTutorialViewPagerFragment instance,
                                                OttAnalyticsHelper ottAnalyticsHelper) {
        // A plain field write that overwrites any earlier value.
        instance.ottAnalyticsHelper = ottAnalyticsHelper;
    }
}
