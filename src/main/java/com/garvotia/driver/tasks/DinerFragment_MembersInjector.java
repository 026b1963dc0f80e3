/*
 * Fills a DinerFragment's injected fields from five providers. injectMembers resolves each
 * provider once and writes the result into the fragment. The static inject helpers can also set a
 * single field on their own. Each call to injectMembers asks the providers again, so the fragment
 * receives whatever instances they return at that moment.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, including the androidInjector field that DinerFragment
 * inherits from its Dagger fragment base.
 */
public final class DinerFragment_MembersInjector implements MembersInjector<DinerFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;
    private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;
    private final Provider<DinerFragmentViewModel> viewModelProvider;
    private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

    public DinerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
            Provider<DinerFragmentViewModel> viewModelProvider,
            Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
        this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
        this.viewModelProvider = viewModelProvider;
        this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    }

    @Override
    public void injectMembers(DinerFragment instance) {
        // androidInjector goes through DaggerFragment's injector; the other fields through the
        // static inject helpers below.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
        injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
        // The view model comes from viewModelProvider, which may be a
        // DinerFragmentViewModel_Factory that builds a new model for each get().
        injectViewModel(instance, viewModelProvider.get());
        injectPhoneNumberHelper(instance, phoneNumberHelperProvider.get());
    }

    /**
     * Wraps the five providers in a new injector without resolving any of them.
     */
    public static MembersInjector<DinerFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
            Provider<DinerFragmentViewModel> viewModelProvider,
            Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
        return new DinerFragment_MembersInjector(androidInjectorProvider, alertAnalyticsHelperProvider, tasksAnalyticsHelperProvider, viewModelProvider, phoneNumberHelperProvider);
    }

    /**
     * Writes the field directly, so DinerFragment's field must stay visible within this package
     * rather than private.
     */
    public static void injectAlertAnalyticsHelper(DinerFragment instance,
                                                  AlertAnalyticsHelper alertAnalyticsHelper) {
        instance.alertAnalyticsHelper = alertAnalyticsHelper;
    }

    public static void injectPhoneNumberHelper(DinerFragment instance,
                                               PhoneNumberHelper phoneNumberHelper) {
        instance.phoneNumberHelper = phoneNumberHelper;
    }

    public static void injectTasksAnalyticsHelper(DinerFragment instance,
                                                  TasksAnalyticsHelper tasksAnalyticsHelper) {
        instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
    }

    /**
     * Replaces any view model the fragment already holds.
     */
    public static void injectViewModel(DinerFragment instance, DinerFragmentViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
