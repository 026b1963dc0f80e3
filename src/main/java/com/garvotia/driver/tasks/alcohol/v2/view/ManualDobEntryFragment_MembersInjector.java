/*
 * Sets the viewModel field of a ManualDobEntryFragment from an AlcoholModel provider:
 * injectMembers pulls one model from the provider and passes it to injectViewModel, which assigns
 * it directly.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualDobEntryFragment_MembersInjector implements MembersInjector<ManualDobEntryFragment> {
    private final Provider<AlcoholModel> viewModelProvider;

    public ManualDobEntryFragment_MembersInjector(final Provider<AlcoholModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ManualDobEntryFragment> create(Provider<AlcoholModel> viewModelProvider) {
        return new ManualDobEntryFragment_MembersInjector(viewModelProvider);
    }

    /**
     * Static, so a caller that already has a model can inject it without a provider; it overwrites
     * any value the field held before.
     */
    public static void injectViewModel(ManualDobEntryFragment instance, AlcoholModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(ManualDobEntryFragment instance) {
        // The provider is queried on every call, so injecting the same fragment again can replace
        // its model.
        injectViewModel(instance, viewModelProvider.get());
    }
}
