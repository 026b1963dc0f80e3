/*
 * Builds DriverCardSettingsModel objects for Dagger from six dependencies: a driver card service,
 * an analytics tracker, a driver repository, a DigitalCardManager and two chat-related toggles.
 * The factory keeps one provider per dependency. get resolves all six and passes them to
 * newInstance, which forwards them by position to the model constructor. The public constructor
 * and create only store the providers, so no dependency is resolved until get is called.
 */
package com.garvotia.driver.neon.account.driverCard.settings.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2;
import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverCardSettingsModel_Factory implements Factory<DriverCardSettingsModel> {

    /**
     * There is one provider per constructor argument, in the same order as the newInstance
     * parameters. Adding a model dependency means adding a field here and extending the
     * constructor, create, get and newInstance together.
     */
    private final Provider<IDriverCardService> driverCardServiceProvider;
    private final Provider<OttAnalyticsHelper> trackerProvider;
    private final Provider<IDriverRepository> driverRepoProvider;
    private final Provider<DigitalCardManager> digitalCardManagerProvider;
    private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;
    private final Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider;


    public DriverCardSettingsModel_Factory(Provider<IDriverCardService> driverCardServiceProvider,
                                           Provider<OttAnalyticsHelper> trackerProvider,
                                           Provider<IDriverRepository> driverRepoProvider,
                                           Provider<DigitalCardManager> digitalCardManagerProvider,
                                           Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
                                           Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider) {
        // Only stores the providers, so building the factory does not create any of the
        // dependencies.
        this.driverCardServiceProvider = driverCardServiceProvider;
        this.trackerProvider = trackerProvider;
        this.driverRepoProvider = driverRepoProvider;
        this.digitalCardManagerProvider = digitalCardManagerProvider;
        this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
        this.replaceCallsWithChatV2ToggleProvider = replaceCallsWithChatV2ToggleProvider;
    }

    @Override
    public DriverCardSettingsModel get() {
        // Resolves the providers left to right, from the service through to the
        // replace-calls-with-chat toggle. If one throws, the later ones are not asked and no model
        // is built. Each successful call constructs a new model.
        return newInstance(driverCardServiceProvider.get(), trackerProvider.get(), driverRepoProvider.get(), digitalCardManagerProvider.get(), disableChatFeatureToggleProvider.get(), replaceCallsWithChatV2ToggleProvider.get());
    }

    public static DriverCardSettingsModel_Factory create(Provider<IDriverCardService> driverCardServiceProvider,
                                                         Provider<OttAnalyticsHelper> trackerProvider,
                                                         Provider<IDriverRepository> driverRepoProvider,
                                                         Provider<DigitalCardManager> digitalCardManagerProvider,
                                                         Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
                                                         Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider) {
        // Static entry point equivalent to the constructor, taking the providers in the same
        // order.
        return new DriverCardSettingsModel_Factory(driverCardServiceProvider, trackerProvider, driverRepoProvider, digitalCardManagerProvider, disableChatFeatureToggleProvider, replaceCallsWithChatV2ToggleProvider);
    }

    public static DriverCardSettingsModel newInstance(IDriverCardService driverCardService,
                                                      OttAnalyticsHelper tracker, IDriverRepository driverRepository,
                                                      DigitalCardManager digitalCardManager,
                                                      DisableChatFeatureToggle disableChatFeatureToggle,
                                                      ReplaceCallsWithChatV2 replaceCallsWithChatV2Toggle) {
        // Can be called with ready instances to build a model without providers. The arguments
        // reach the constructor in the order received.
        return new DriverCardSettingsModel(driverCardService, tracker, driverRepository, digitalCardManager, disableChatFeatureToggle, replaceCallsWithChatV2Toggle);
    }
}
