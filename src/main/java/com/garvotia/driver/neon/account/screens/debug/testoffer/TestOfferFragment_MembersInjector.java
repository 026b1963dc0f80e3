/*
 * Supplies a TestOfferFragment with its TestOfferModel. injectMembers fetches one model from the
 * stored provider and hands it to the static injectViewModel, which does the field write.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestOfferFragment_MembersInjector implements MembersInjector<TestOfferFragment> {
    private final Provider<TestOfferModel> viewModelProvider;

    public TestOfferFragment_MembersInjector(Provider<TestOfferModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<TestOfferFragment> create(Provider<TestOfferModel> viewModelProvider) {
        return new TestOfferFragment_MembersInjector(viewModelProvider);
    }

    public void injectMembers(TestOfferFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Public and static, so a model can be set on a fragment without going through a provider. It
     * overwrites any earlier viewModel, and a null argument is stored as is.
     */
    public static void injectViewModel(TestOfferFragment instance, TestOfferModel viewModel) {
        instance.viewModel = viewModel;
    }
}
