/*
 * Fills three fields of an SNPScanRemainingItemsFragment from Dagger providers that are stored
 * when the injector is built. injectMembers asks each provider for one value per call. It passes
 * each value to a matching static inject method, which writes it straight into the fragment's
 * field. Those static methods can also be called alone to set a single field. Because the writes
 * are direct field assignments, the fragment's three fields must stay reachable from this package.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only providers are held here and no fragment state is kept, so one injector can serve any number
 * of fragment instances.
 */
public final class SNPScanRemainingItemsFragment_MembersInjector implements MembersInjector<SNPScanRemainingItemsFragment> {
    private final Provider<SNPScanRemainingItemsModel> snpScanRemainingItemsModelProvider;
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

    private final Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider;

    public SNPScanRemainingItemsFragment_MembersInjector(Provider<SNPScanRemainingItemsModel> snpScanRemainingItemsModelProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
        this.snpScanRemainingItemsModelProvider = snpScanRemainingItemsModelProvider;
        this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
        this.snpQrCodeTheresAProblemHelperProvider = snpQrCodeTheresAProblemHelperProvider;
    }

    /**
     * Wraps the constructor and returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<SNPScanRemainingItemsFragment> create(Provider<SNPScanRemainingItemsModel> snpScanRemainingItemsModelProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
        return new SNPScanRemainingItemsFragment_MembersInjector(snpScanRemainingItemsModelProvider, snpAnalyticsHelperProvider, snpQrCodeTheresAProblemHelperProvider);
    }

    @Override
    public void injectMembers(SNPScanRemainingItemsFragment instance) {
        // Values are fetched and written in a fixed order: model, analytics helper, then problem
        // helper. If a provider's get() throws, the fields after it keep whatever they held
        // before.
        injectSnpScanRemainingItemsModel(instance, snpScanRemainingItemsModelProvider.get());
        injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
        injectSnpQrCodeTheresAProblemHelper(instance, snpQrCodeTheresAProblemHelperProvider.get());
    }

    public static void injectSnpScanRemainingItemsModel(SNPScanRemainingItemsFragment instance, SNPScanRemainingItemsModel snpScanRemainingItemsModel) {
        instance.snpScanRemainingItemsModel = snpScanRemainingItemsModel;
    }

    public static void injectSnpAnalyticsHelper(SNPScanRemainingItemsFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
        instance.snpAnalyticsHelper = snpAnalyticsHelper;
    }

    public static void injectSnpQrCodeTheresAProblemHelper(SNPScanRemainingItemsFragment instance, SNPQrCodeTheresAProblemHelper snpQrCodeTheresAProblemHelper) {
        instance.snpQrCodeTheresAProblemHelper = snpQrCodeTheresAProblemHelper;
    }
}
