/*
 * Injects four dependencies into a UCOLoyaltyFragment under Dagger's MembersInjector contract: an
 * analytics helper, a call-care helper, a UCOLoyaltyModel and a UniversalCheckoutManager. The
 * constructor and create only keep the providers. injectMembers fetches from each provider in
 * declaration order and routes the value through a per-field static method that assigns the
 * fragment's field directly, so those fields must stay visible within this package.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOLoyaltyFragment_MembersInjector implements MembersInjector<UCOLoyaltyFragment> {

    private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

    private final Provider<CallCareHelper> callCareHelperProvider;

    private final Provider<UCOLoyaltyModel> ucoLoyaltyModelProvider;

    private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

    /**
     * Arguments are positional and each has a distinct provider type, so passing them in the wrong
     * order fails to compile rather than filling the wrong field.
     */
    public UCOLoyaltyFragment_MembersInjector(Provider<UCOAnalyticsHelper> provider, Provider<CallCareHelper> provider2, Provider<UCOLoyaltyModel> provider3, Provider<UniversalCheckoutManager> provider4) {
        this.ucoAnalyticsHelperProvider = provider;
        this.callCareHelperProvider = provider2;
        this.ucoLoyaltyModelProvider = provider3;
        this.universalCheckoutManagerProvider = provider4;
    }

    public static MembersInjector<UCOLoyaltyFragment> create(Provider<UCOAnalyticsHelper> provider, Provider<CallCareHelper> provider2, Provider<UCOLoyaltyModel> provider3, Provider<UniversalCheckoutManager> provider4) {
        return new UCOLoyaltyFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectCallCareHelper(UCOLoyaltyFragment uCOLoyaltyFragment, CallCareHelper callCareHelper) {
        uCOLoyaltyFragment.callCareHelper = callCareHelper;
    }

    public static void injectUcoAnalyticsHelper(UCOLoyaltyFragment uCOLoyaltyFragment, UCOAnalyticsHelper uCOAnalyticsHelper) {
        uCOLoyaltyFragment.ucoAnalyticsHelper = uCOAnalyticsHelper;
    }

    public static void injectUcoLoyaltyModel(UCOLoyaltyFragment uCOLoyaltyFragment, UCOLoyaltyModel uCOLoyaltyModel) {
        uCOLoyaltyFragment.ucoLoyaltyModel = uCOLoyaltyModel;
    }

    public static void injectUniversalCheckoutManager(UCOLoyaltyFragment uCOLoyaltyFragment, UniversalCheckoutManager universalCheckoutManager) {
        uCOLoyaltyFragment.universalCheckoutManager = universalCheckoutManager;
    }

    /**
     * The model and the manager come from separate providers, so the fragment's
     * universalCheckoutManager is whatever its own provider returns, not necessarily the object
     * the model was built with. If any get() throws, the fields after it stay unset.
     */
    public void injectMembers(UCOLoyaltyFragment uCOLoyaltyFragment) {
        injectUcoAnalyticsHelper(uCOLoyaltyFragment, this.ucoAnalyticsHelperProvider.get());
        injectCallCareHelper(uCOLoyaltyFragment, this.callCareHelperProvider.get());
        injectUcoLoyaltyModel(uCOLoyaltyFragment, this.ucoLoyaltyModelProvider.get());
        injectUniversalCheckoutManager(uCOLoyaltyFragment, this.universalCheckoutManagerProvider.get());
    }
}
