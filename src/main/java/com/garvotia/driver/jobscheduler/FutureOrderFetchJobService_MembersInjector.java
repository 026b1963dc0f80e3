/*
 * Injects a FutureOrderFetchJobHelper into a FutureOrderFetchJobService that has already been
 * constructed. injectMembers pulls one helper from the provider per call and assigns it through
 * the static injectFutureOrderFetchJobHelper, which can also be called with a ready helper.
 */
package com.garvotia.driver.jobscheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FutureOrderFetchJobService_MembersInjector implements MembersInjector<FutureOrderFetchJobService> {
    private final Provider<FutureOrderFetchJobHelper> futureOrderFetchJobHelperProvider;

    public FutureOrderFetchJobService_MembersInjector(Provider<FutureOrderFetchJobHelper> provider) {
        this.futureOrderFetchJobHelperProvider = provider;
    }

    public static MembersInjector<FutureOrderFetchJobService> create(Provider<FutureOrderFetchJobHelper> provider) {
        return new FutureOrderFetchJobService_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(FutureOrderFetchJobService futureOrderFetchJobService) {
        injectFutureOrderFetchJobHelper(futureOrderFetchJobService, this.futureOrderFetchJobHelperProvider.get());
    }

    /**
     * This is a direct field assignment, so the service field must remain visible to this package,
     * and calling it again replaces the previous helper.
     */
    public static void injectFutureOrderFetchJobHelper(FutureOrderFetchJobService futureOrderFetchJobService, FutureOrderFetchJobHelper futureOrderFetchJobHelper) {
        futureOrderFetchJobService.futureOrderFetchJobHelper = futureOrderFetchJobHelper;
    }
}
