package com.garvotia.driver.banner;

import com.garvotia.driver.banner.actions.CallbackDismissBannerAction;

/**
 * Banner operations for screens, named by what each banner means rather than its priority or
 * colours.
 */
public interface BannerInterface {

    /**
     * This is base popup for when a driver gets an offer for an order
     *
     * @param message  text shown in the banner
     * @param listener called when the banner action is clicked
     */
    void showTripOfferBanner(String message, CallbackDismissBannerAction.ActionListener listener);

    /**
     * This is base error banner which takes a parameterized string
     *
     * @param errorMessage The message for whatever error is present
     */
    void showErrorBanner(String errorMessage);

    /**
     * Shows a banner for an available app update; the listener runs when its action is clicked.
     */
    void showAppUpdateAvailableBanner(CallbackDismissBannerAction.ActionListener listener);

    void dismissTripOfferBanner();
}
