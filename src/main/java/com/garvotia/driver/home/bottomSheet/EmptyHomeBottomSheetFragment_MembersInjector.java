/*
 * Fills the single homeBottomSheetModel field of an EmptyHomeBottomSheetFragment. The value comes
 * either from a provider captured at construction, through injectMembers, or directly from a given
 * value, through the static setter.
 */
package com.garvotia.driver.home.bottomSheet;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmptyHomeBottomSheetFragment_MembersInjector implements MembersInjector<EmptyHomeBottomSheetFragment> {
    private final Provider<HomeBottomSheetModel> homeBottomSheetModelProvider;

    public EmptyHomeBottomSheetFragment_MembersInjector(Provider<HomeBottomSheetModel> homeBottomSheetModelProvider) {
        this.homeBottomSheetModelProvider = homeBottomSheetModelProvider;
    }

    public static MembersInjector<EmptyHomeBottomSheetFragment> create(
            Provider<HomeBottomSheetModel> homeBottomSheetModelProvider) {
        return new EmptyHomeBottomSheetFragment_MembersInjector(homeBottomSheetModelProvider);
    }

    @Override
    public void injectMembers(EmptyHomeBottomSheetFragment instance) {
        instance.homeBottomSheetModel = homeBottomSheetModelProvider.get();
    }

    public static void injectHomeBottomSheetModel(EmptyHomeBottomSheetFragment instance, HomeBottomSheetModel homeBottomSheetModel) {
        instance.homeBottomSheetModel = homeBottomSheetModel;
    }
}
