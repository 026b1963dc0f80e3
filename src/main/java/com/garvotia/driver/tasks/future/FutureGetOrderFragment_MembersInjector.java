/*
 * Fills the dependency fields of a FutureGetOrderFragment from eleven Providers. The providers are
 * captured once, through the constructor or the static create method, and are not called until
 * injectMembers runs. injectMembers then calls each provider's get and hands the result to a
 * matching static inject method, which writes it straight into the fragment's field. The static
 * inject methods can also be called on their own to set a single field without any provider.
 * Because they assign the fields directly, the fragment's fields must stay visible to this
 * package, and whatever a provider returns, null included, is stored as it is.
 */
package com.garvotia.driver.tasks.future;

import dagger.android.support.DaggerFragment_MembersInjector;
import android.content.res.Resources;

import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.TaskNavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call fetches objects at injection
 * time; whether get returns a new or a shared object is decided by each provider, not here.
 */
public final class FutureGetOrderFragment_MembersInjector implements MembersInjector<FutureGetOrderFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;
    private final Provider<FutureGetOrderViewModel> viewModelProvider;
    private final Provider<CallCareHelper> callCareHelperProvider;
    private final Provider<TaskNavigationController> taskNavigationControllerProvider;
    private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;
    private final Provider<ChatController> chatControllerProvider;
    private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;
    private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

    /**
     * Only stores the providers; no provider's get is called while the injector is being built, so
     * constructing it has no effect on the dependencies themselves.
     */
    public FutureGetOrderFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
            Provider<FutureGetOrderViewModel> viewModelProvider,
            Provider<CallCareHelper> callCareHelperProvider,
            Provider<TaskNavigationController> taskNavigationControllerProvider,
            Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
            Provider<Resources> resourcesProvider,
            Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
            Provider<ChatController> chatControllerProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
            Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {

        this.androidInjectorProvider = androidInjectorProvider;
        this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
        this.viewModelProvider = viewModelProvider;
        this.callCareHelperProvider = callCareHelperProvider;
        this.taskNavigationControllerProvider = taskNavigationControllerProvider;
        this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
        this.chatControllerProvider = chatControllerProvider;
        this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
        this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    }

    /**
     * Passes the providers through unchanged in the constructor's order; because each parameter
     * has a distinct generic Provider type, swapping two arguments is a compile error rather than
     * a silent mix-up.
     */
    public static MembersInjector<FutureGetOrderFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
            Provider<FutureGetOrderViewModel> viewModelProvider,
            Provider<CallCareHelper> callCareHelperProvider,
            Provider<TaskNavigationController> taskNavigationControllerProvider,
            Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
            Provider<Resources> resourcesProvider,
            Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
            Provider<ChatController> chatControllerProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
            Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
        return new FutureGetOrderFragment_MembersInjector(androidInjectorProvider, phoneCallAnalyticsHelperProvider,
                viewModelProvider,
                callCareHelperProvider,
                taskNavigationControllerProvider,
                maskedPhoneNumberManagerProvider,
                resourcesProvider,
                maskedPhoneNumberDialogHelperProvider,
                chatControllerProvider,
                tasksAnalyticsHelperProvider,
                theresAProblemAnalyticsHelperProvider);
    }

    /**
     * Each static inject method is a single field write on the given fragment, so calling one
     * twice simply overwrites the earlier value and nothing else on the fragment changes.
     */
    public static void injectCallCareHelper(FutureGetOrderFragment instance, CallCareHelper callCareHelper) {
        instance.callCareHelper = callCareHelper;
    }

    public static void injectChatController(FutureGetOrderFragment instance, ChatController chatController) {
        instance.chatController = chatController;
    }

    public static void injectMaskedPhoneNumberDialogHelper(FutureGetOrderFragment instance,
            MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
        instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
    }

    public static void injectMaskedPhoneNumberManager(FutureGetOrderFragment instance,
            MaskedPhoneNumberManager maskedPhoneNumberManager) {
        instance.maskedPhoneNumberManager = maskedPhoneNumberManager;
    }

    public static void injectPhoneCallAnalyticsHelper(FutureGetOrderFragment instance,
            PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
        instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
    }

    public static void injectResources(FutureGetOrderFragment instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectTaskNavigationController(FutureGetOrderFragment instance,
            TaskNavigationController taskNavigationController) {
        instance.taskNavigationController = taskNavigationController;
    }

    public static void injectTasksAnalyticsHelper(FutureGetOrderFragment instance,
            TasksAnalyticsHelper tasksAnalyticsHelper) {
        instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
    }

    public static void injectTheresAProblemAnalyticsHelper(FutureGetOrderFragment instance,
            TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
        instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
    }

    /**
     * The view model stored here has only been constructed; its initialize(String) still has to
     * run with a delivery id before the contact getters have data to read.
     */
    public static void injectViewModel(FutureGetOrderFragment instance, FutureGetOrderViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Asks every provider for a value once per call, in the order below, and writes each one
     * before the next provider is asked; if a provider throws, the fields after it keep their
     * previous values.
     */
    @Override
    public void injectMembers(FutureGetOrderFragment instance) {
        // androidInjector goes through DaggerFragment's injector; it is the only field here without
        // its own inject method.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
        // viewModelProvider.get() runs on every injection, so with FutureGetOrderViewModel_Factory
        // as this provider each injected fragment receives its own new view model.
        injectViewModel(instance, viewModelProvider.get());
        injectCallCareHelper(instance, callCareHelperProvider.get());
        injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
        injectMaskedPhoneNumberManager(instance, maskedPhoneNumberManagerProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
        injectChatController(instance, chatControllerProvider.get());
        injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
        injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    }
}
