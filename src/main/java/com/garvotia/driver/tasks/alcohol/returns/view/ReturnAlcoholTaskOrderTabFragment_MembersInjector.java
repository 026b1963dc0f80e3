/*
 * Fills the single injected field of a ReturnAlcoholTaskOrderTabFragment, its
 * AlcoholReturnOrderTabModel, from a provider stored at construction. Each injectMembers call
 * fetches one model from the provider and assigns it through the static setter. The setter can
 * also be called directly.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import com.garvotia.driver.tasks.alcohol.returns.model.AlcoholReturnOrderTabModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReturnAlcoholTaskOrderTabFragment_MembersInjector implements MembersInjector<ReturnAlcoholTaskOrderTabFragment> {
    private final Provider<AlcoholReturnOrderTabModel> alcoholReturnOrderTabModelProvider;

    public ReturnAlcoholTaskOrderTabFragment_MembersInjector(Provider<AlcoholReturnOrderTabModel> alcoholReturnOrderTabModelProvider) { this.alcoholReturnOrderTabModelProvider = alcoholReturnOrderTabModelProvider; }

    public static MembersInjector<ReturnAlcoholTaskOrderTabFragment> create(Provider<AlcoholReturnOrderTabModel> alcoholReturnOrderTabModelProvider) {  return new ReturnAlcoholTaskOrderTabFragment_MembersInjector(alcoholReturnOrderTabModelProvider); }

    /**
     * Calls the provider once per injection. A second call may replace the model with a new
     * instance, depending on how the model binding is scoped.
     */
    @Override
    public void injectMembers(ReturnAlcoholTaskOrderTabFragment instance) {
        injectAlcoholReturnOrderTabModel(instance, alcoholReturnOrderTabModelProvider.get());
    }

    /**
     * Direct field write with no null check; the field must not be private for this package-level
     * access.
     */
    public static void injectAlcoholReturnOrderTabModel(ReturnAlcoholTaskOrderTabFragment instance, AlcoholReturnOrderTabModel alcoholReturnOrderTabModel) { instance.alcoholReturnOrderTabModel = alcoholReturnOrderTabModel; }
}
