/*
 * Injects four fields into a DriverCardSettingsFragment: the DriverCardSettingsModel, a
 * SnackbarController, an OttAnalyticsHelper and a ChatController. injectMembers resolves each
 * provider in turn and passes the result to a matching static setter that writes the fragment's
 * field directly. The fragment must already exist, and its code should not read these fields
 * before injection has run.
 */
package com.garvotia.driver.neon.account.driverCard.settings.view;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.neon.account.driverCard.settings.model.DriverCardSettingsModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DriverCardSettingsFragment_MembersInjector implements MembersInjector<DriverCardSettingsFragment> {
    private final Provider<DriverCardSettingsModel> driverCardModelProvider;
    private final Provider<SnackbarController> snackbarControllerProvider;
    private final Provider<OttAnalyticsHelper> trackerProvider;

    /**
     * The chat controller provider comes last in the constructor and create arguments, after the
     * tracker, and callers must pass the providers in that order.
     */
    private final Provider<ChatController> chatControllerProvider;

    public DriverCardSettingsFragment_MembersInjector(Provider<DriverCardSettingsModel> driverCardModelProvider, Provider<SnackbarController> snackbarControllerProvider, Provider<OttAnalyticsHelper> trackerProvider, Provider<ChatController> chatControllerProvider) {
        this.driverCardModelProvider = driverCardModelProvider;
        this.snackbarControllerProvider = snackbarControllerProvider;
        this.trackerProvider = trackerProvider;
        this.chatControllerProvider = chatControllerProvider;
    }

    @Override
    public void injectMembers(DriverCardSettingsFragment instance) {
        // Fields are assigned in provider order: model, snackbar controller, tracker, chat
        // controller. If a provider fails, the fields after it stay unassigned.
        injectDriverCardModel(instance, driverCardModelProvider.get());
        injectSnackbarController(instance, snackbarControllerProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectChatController(instance, chatControllerProvider.get());
    }

    public static MembersInjector<DriverCardSettingsFragment> create(Provider<DriverCardSettingsModel> driverCardModelProvider, Provider<SnackbarController> snackbarControllerProvider, Provider<OttAnalyticsHelper> trackerProvider, Provider<ChatController> chatControllerProvider) {
        return new DriverCardSettingsFragment_MembersInjector(driverCardModelProvider, snackbarControllerProvider, trackerProvider, chatControllerProvider);
    }

    public static void injectDriverCardModel(DriverCardSettingsFragment instance, DriverCardSettingsModel driverCardModel) {
        instance.driverCardModel = driverCardModel;
    }

    public static void injectSnackbarController(DriverCardSettingsFragment instance, SnackbarController snackbarController) {
        instance.snackbarController = snackbarController;
    }

    public static void injectTracker(DriverCardSettingsFragment instance, OttAnalyticsHelper tracker) {
        instance.tracker = tracker;
    }

    /**
     * Like the other setters, stores the argument without a null check and overwrites any earlier
     * value.
     */
    public static void injectChatController(DriverCardSettingsFragment instance, ChatController chatController) {
        instance.chatController = chatController;
    }
}
