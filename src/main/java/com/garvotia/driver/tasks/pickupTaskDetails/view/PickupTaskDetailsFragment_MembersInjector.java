/*
 * Fills the dependency fields of a pickup task details fragment from nineteen providers held by
 * one injector object. A caller builds the injector through create or the constructor, which only
 * store the providers and resolve nothing. Each provider is then asked for its value only when
 * injectMembers runs on a fragment instance. injectMembers hands each value to a matching static
 * inject method, and that method writes one field on the fragment. The fragment shares no other
 * state with this class, so one injector can fill any number of fragments.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.PickupAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.OttDialogHelper;
import com.garvotia.driver.tasks.pickupTaskDetails.model.PickupTaskDetailsModel;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig;
import com.garvotia.driver.toggle.config.PnPTutorialConfig;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements MembersInjector so that a caller can fill the fields of a fragment it already
 * created, rather than have a constructor do it. The fragment fields are assigned directly from
 * this class, so they must stay visible within this package.
 */
public final class PickupTaskDetailsFragment_MembersInjector implements MembersInjector<PickupTaskDetailsFragment> {
    /**
     * Each field holds a provider, not a value, so nothing is resolved until injectMembers runs.
     * Every one of the nineteen fields is final and set once in the constructor.
     */
    private final Provider<PickupTaskDetailsModel> viewModelProvider;
    private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;
    private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;
    private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;
    private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;
    private final Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider;
    private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;
    private final Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider;
    private final Provider<CallCareHelper> callCareHelperProvider;
    private final Provider<ChatController> chatControllerProvider;
    private final Provider<PickupAnalyticsHelper> pickupAnalyticsHelperProvider;
    private final Provider<AppDataStore> appDataStoreProvider;
    private final Provider<PnPTutorialConfig> pnPTutorialConfigProvider;
    private final Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider;
    private final Provider<OttDialogHelper> ottDialogHelperProvider;
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;
    private final Provider<NavigationAppHelper> navigationAppHelperProvider;
    private final Provider<SnackbarController> snackbarControllerProvider;
    private final Provider<DigitalCardManager> digitalCardManagerProvider;

    /**
     * Takes the providers in the same order as the fields and stores them without calling get or
     * checking for null. A null provider is accepted here and only fails, with a
     * NullPointerException, when injectMembers reaches that provider's get call.
     */
    public PickupTaskDetailsFragment_MembersInjector(Provider<PickupTaskDetailsModel> viewModelProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
            Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
            Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
            Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
            Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider,
            Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
            Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider,
            Provider<CallCareHelper> callCareHelperProvider, Provider<ChatController> chatControllerProvider,
            Provider<PickupAnalyticsHelper> pickupAnalyticsHelperProvider,
            Provider<AppDataStore> appDataStoreProvider, Provider<PnPTutorialConfig> pnPTutorialConfigProvider,
            Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider,
            Provider<OttDialogHelper> ottDialogHelperProvider,
            Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
            Provider<NavigationAppHelper> navigationAppHelperProvider,
            Provider<SnackbarController> snackbarControllerProvider,
            Provider<DigitalCardManager> digitalCardManagerProvider) {
        // Plain assignments with no side effects, so the order of these lines does not matter. The
        // fragment-side order is set by injectMembers instead.
        this.viewModelProvider = viewModelProvider;
        this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
        this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
        this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
        this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
        this.arrivalRetryModalConfigProvider = arrivalRetryModalConfigProvider;
        this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
        this.arrivalRangeFeatureToggleProvider = arrivalRangeFeatureToggleProvider;
        this.callCareHelperProvider = callCareHelperProvider;
        this.chatControllerProvider = chatControllerProvider;
        this.pickupAnalyticsHelperProvider = pickupAnalyticsHelperProvider;
        this.appDataStoreProvider = appDataStoreProvider;
        this.pnPTutorialConfigProvider = pnPTutorialConfigProvider;
        this.ottAnalyticsHelperProvider = ottAnalyticsHelperProvider;
        this.ottDialogHelperProvider = ottDialogHelperProvider;
        this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
        this.navigationAppHelperProvider = navigationAppHelperProvider;
        this.snackbarControllerProvider = snackbarControllerProvider;
        this.digitalCardManagerProvider = digitalCardManagerProvider;
    }

    /**
     * Static entry point that a caller uses instead of the constructor, with the same nineteen
     * parameters in the same order. Every parameter has a distinct element type, so swapping two
     * arguments stops compilation instead of quietly wiring one dependency into the wrong field.
     */
    public static MembersInjector<PickupTaskDetailsFragment> create(
            Provider<PickupTaskDetailsModel> viewModelProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
            Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
            Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
            Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
            Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider,
            Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
            Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider,
            Provider<CallCareHelper> callCareHelperProvider,
            Provider<ChatController> chatControllerProvider,
            Provider<PickupAnalyticsHelper> pickupAnalyticsHelperProvider,
            Provider<AppDataStore> appDataStoreProvider,
            Provider<PnPTutorialConfig> pnPTutorialConfigProvider,
            Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider,
            Provider<OttDialogHelper> ottDialogHelperProvider,
            Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
            Provider<NavigationAppHelper> navigationAppHelperProvider,
            Provider<SnackbarController> snackbarControllerProvider,
            Provider<DigitalCardManager> digitalCardManagerProvider) {
        // Passes the arguments straight through, so the instance it returns behaves exactly as one
        // built with the constructor.
        return new PickupTaskDetailsFragment_MembersInjector(
                viewModelProvider,
                tasksAnalyticsHelperProvider,
                phoneCallAnalyticsHelperProvider,
                deliveryTelemetryHelperProvider,
                notificationsAnalyticsHelperProvider,
                arrivalRetryModalConfigProvider,
                theresAProblemAnalyticsHelperProvider,
                arrivalRangeFeatureToggleProvider,
                callCareHelperProvider,
                chatControllerProvider,
                pickupAnalyticsHelperProvider,
                appDataStoreProvider,
                pnPTutorialConfigProvider,
                ottAnalyticsHelperProvider,
                ottDialogHelperProvider,
                snpAnalyticsHelperProvider,
                navigationAppHelperProvider,
                snackbarControllerProvider,
                digitalCardManagerProvider);
    }

    /**
     * Each static inject method sets exactly one fragment field to the value it is given and does
     * nothing else. A caller that already holds a value can therefore set a single field without
     * building an injector or a provider. A null value is stored as null with no check.
     */
    public static void injectAppDataStore(PickupTaskDetailsFragment instance, AppDataStore appDataStore) {
        instance.appDataStore = appDataStore;
    }

    /**
     * Replaces any earlier value of the field, so calling it twice leaves only the second value.
     */
    public static void injectArrivalRangeFeatureToggle(PickupTaskDetailsFragment instance,
            ArrivalRangeFeatureToggle arrivalRangeFeatureToggle) {
        instance.arrivalRangeFeatureToggle = arrivalRangeFeatureToggle;
    }

    public static void injectArrivalRetryModalConfig(PickupTaskDetailsFragment instance,
            ArrivalRetryModalConfig arrivalRetryModalConfig) {
        instance.arrivalRetryModalConfig = arrivalRetryModalConfig;
    }

    public static void injectCallCareHelper(PickupTaskDetailsFragment instance, CallCareHelper callCareHelper) {
        instance.callCareHelper = callCareHelper;
    }

    public static void injectChatController(PickupTaskDetailsFragment instance, ChatController chatController) {
        instance.chatController = chatController;
    }

    public static void injectDeliveryTelemetryHelper(PickupTaskDetailsFragment instance,
            DeliveryTelemetryHelper deliveryTelemetryHelper) {
        instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
    }

    public static void injectDigitalCardManager(PickupTaskDetailsFragment instance,
            DigitalCardManager digitalCardManager) {
        instance.digitalCardManager = digitalCardManager;
    }

    public static void injectNavigationAppHelper(PickupTaskDetailsFragment instance,
            NavigationAppHelper navigationAppHelper) {
        instance.navigationAppHelper = navigationAppHelper;
    }

    public static void injectNotificationsAnalyticsHelper(PickupTaskDetailsFragment instance,
            NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
        instance.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
    }

    public static void injectOttAnalyticsHelper(PickupTaskDetailsFragment instance,
            OttAnalyticsHelper ottAnalyticsHelper) {
        instance.ottAnalyticsHelper = ottAnalyticsHelper;
    }

    /**
     * Like its siblings, it reads no other field and calls nothing on the fragment, so the inject
     * methods can run in any order with the same end state.
     */
    public static void injectOttDialogHelper(PickupTaskDetailsFragment instance, OttDialogHelper ottDialogHelper) {
        instance.ottDialogHelper = ottDialogHelper;
    }

    public static void injectPhoneCallAnalyticsHelper(PickupTaskDetailsFragment instance,
            PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
        instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
    }

    public static void injectPickupAnalyticsHelper(PickupTaskDetailsFragment instance,
            PickupAnalyticsHelper pickupAnalyticsHelper) {
        instance.pickupAnalyticsHelper = pickupAnalyticsHelper;
    }

    public static void injectPnPTutorialConfig(PickupTaskDetailsFragment instance,
            PnPTutorialConfig pnPTutorialConfig) {
        instance.pnPTutorialConfig = pnPTutorialConfig;
    }

    public static void injectSnackbarController(PickupTaskDetailsFragment instance,
            SnackbarController snackbarController) {
        instance.snackbarController = snackbarController;
    }

    public static void injectSnpAnalyticsHelper(PickupTaskDetailsFragment instance,
            SNPAnalyticsHelper snpAnalyticsHelper) {
        instance.snpAnalyticsHelper = snpAnalyticsHelper;
    }

    public static void injectTasksAnalyticsHelper(PickupTaskDetailsFragment instance,
            TasksAnalyticsHelper tasksAnalyticsHelper) {
        instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
    }

    public static void injectTheresAProblemAnalyticsHelper(PickupTaskDetailsFragment instance,
            TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
        instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
    }

    /**
     * Sets the view model field. injectMembers calls this first, but no later inject step reads
     * it.
     */
    public static void injectViewModel(PickupTaskDetailsFragment instance, PickupTaskDetailsModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Walks the providers in declaration order, calls get on each, and passes the result to the
     * matching static inject method. If a get call throws, the fields already written keep their
     * new values and the later fields keep whatever they held before. Running it again on the same
     * fragment calls every provider again and overwrites all nineteen fields with whatever those
     * calls return.
     */
    @Override
    public void injectMembers(PickupTaskDetailsFragment pickupTaskDetailsFragment) {
        // The view model is fetched and set first. Whether each get returns a shared or a fresh
        // object is up to the provider passed in, not to this class.
        injectViewModel(pickupTaskDetailsFragment, viewModelProvider.get());
        injectTasksAnalyticsHelper(pickupTaskDetailsFragment, tasksAnalyticsHelperProvider.get());
        injectPhoneCallAnalyticsHelper(pickupTaskDetailsFragment, phoneCallAnalyticsHelperProvider.get());
        injectDeliveryTelemetryHelper(pickupTaskDetailsFragment, deliveryTelemetryHelperProvider.get());
        injectNotificationsAnalyticsHelper(pickupTaskDetailsFragment, notificationsAnalyticsHelperProvider.get());
        injectArrivalRetryModalConfig(pickupTaskDetailsFragment, arrivalRetryModalConfigProvider.get());
        injectTheresAProblemAnalyticsHelper(pickupTaskDetailsFragment, theresAProblemAnalyticsHelperProvider.get());
        injectArrivalRangeFeatureToggle(pickupTaskDetailsFragment, arrivalRangeFeatureToggleProvider.get());
        injectCallCareHelper(pickupTaskDetailsFragment, callCareHelperProvider.get());
        injectChatController(pickupTaskDetailsFragment, chatControllerProvider.get());
        injectPickupAnalyticsHelper(pickupTaskDetailsFragment, pickupAnalyticsHelperProvider.get());
        // The app data store is set through the same one-field pattern as the other dependencies,
        // with no ordering tie to the steps around it.
        injectAppDataStore(pickupTaskDetailsFragment, appDataStoreProvider.get());
        injectPnPTutorialConfig(pickupTaskDetailsFragment, pnPTutorialConfigProvider.get());
        injectOttAnalyticsHelper(pickupTaskDetailsFragment, ottAnalyticsHelperProvider.get());
        injectOttDialogHelper(pickupTaskDetailsFragment, ottDialogHelperProvider.get());
        injectSnpAnalyticsHelper(pickupTaskDetailsFragment, snpAnalyticsHelperProvider.get());
        injectNavigationAppHelper(pickupTaskDetailsFragment, navigationAppHelperProvider.get());
        injectSnackbarController(pickupTaskDetailsFragment, snackbarControllerProvider.get());
        // Last of the nineteen steps, so when this line finishes every field listed in this
        // injector has been written for the fragment.
        injectDigitalCardManager(pickupTaskDetailsFragment, digitalCardManagerProvider.get());
    }
}
