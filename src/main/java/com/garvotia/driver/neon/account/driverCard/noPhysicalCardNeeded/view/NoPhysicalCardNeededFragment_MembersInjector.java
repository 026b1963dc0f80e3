/*
 * Sets the viewModel field of a NoPhysicalCardNeededFragment. injectMembers fetches a
 * NoPhysicalCardNeededModel from the provider and hands it to injectViewModel, which assigns the
 * field directly on the already constructed fragment.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view;

import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model.NoPhysicalCardNeededModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NoPhysicalCardNeededFragment_MembersInjector implements MembersInjector<NoPhysicalCardNeededFragment> {
    private final Provider<NoPhysicalCardNeededModel> viewModelProvider;

    public NoPhysicalCardNeededFragment_MembersInjector(Provider<NoPhysicalCardNeededModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(NoPhysicalCardNeededFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<NoPhysicalCardNeededFragment> create(Provider<NoPhysicalCardNeededModel> viewModelProvider) {
        return new NoPhysicalCardNeededFragment_MembersInjector(viewModelProvider);
    }

    /**
     * Writes the field without any check, so a second call replaces the previous model and a null
     * argument is stored as is.
     */
    public static void injectViewModel(NoPhysicalCardNeededFragment instance, NoPhysicalCardNeededModel viewModel) {
        instance.viewModel = viewModel;
    }
}
