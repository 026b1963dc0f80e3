/*
 * Sets the viewModel field of a DailyEarningsDialogFragment to a DailyEarningsDialogModel. The
 * value is either taken from a provider captured at construction when injectMembers runs, or
 * passed in directly to the static injectViewModel.
 */
package com.garvotia.driver.home.dailyEarnings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DailyEarningsDialogFragment_MembersInjector
        implements MembersInjector<DailyEarningsDialogFragment> {
    private final Provider<DailyEarningsDialogModel> viewModelProvider;

    public DailyEarningsDialogFragment_MembersInjector(Provider<DailyEarningsDialogModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<DailyEarningsDialogFragment> create(
            Provider<DailyEarningsDialogModel> viewModelProvider) {
        return new DailyEarningsDialogFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(DailyEarningsDialogFragment instance) {
        instance.viewModel = viewModelProvider.get();
    }

    public static void injectViewModel(DailyEarningsDialogFragment instance, DailyEarningsDialogModel viewModel) {
        instance.viewModel = viewModel;
    }
}
