/*
 * Fills the injected fields of a DropOffOrderDetailsFragment from six providers. The create
 * factory and constructor only store the providers; nothing is fetched until injectMembers runs,
 * which calls get() on each provider once per fragment and assigns the result, starting with the
 * android injector held by the DaggerFragment base. The public static inject methods each write
 * exactly one field, so any of them can be called on its own.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import android.content.res.Resources;

import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DropOffOrderDetailsFragment_MembersInjector implements MembersInjector<DropOffOrderDetailsFragment> {
    /**
     * Each provider is read only inside injectMembers, so a provider yielding new objects gives
     * each injected fragment its own instance.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<DropOffOrderDetailsViewModel> mViewModelProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<OttDialogHelper> ottDialogHelperProvider;

    private final Provider<DeliveryCallbackRepository> deliveryRepoProvider;

    private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

    /**
     * Parameter order matches create and the order in which injectMembers fills the fields.
     */
    public DropOffOrderDetailsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DropOffOrderDetailsViewModel> mViewModelProvider,
            Provider<Resources> resourcesProvider,
            Provider<OttDialogHelper> ottDialogHelperProvider,
            Provider<DeliveryCallbackRepository> deliveryRepoProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mViewModelProvider = mViewModelProvider;
        this.resourcesProvider = resourcesProvider;
        this.ottDialogHelperProvider = ottDialogHelperProvider;
        this.deliveryRepoProvider = deliveryRepoProvider;
        this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    }

    /**
     * Returns a new injector on each call; no instance is cached.
     */
    public static MembersInjector<DropOffOrderDetailsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DropOffOrderDetailsViewModel> mViewModelProvider,
            Provider<Resources> resourcesProvider,
            Provider<OttDialogHelper> ottDialogHelperProvider,
            Provider<DeliveryCallbackRepository> deliveryRepoProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
        return new DropOffOrderDetailsFragment_MembersInjector(
                androidInjectorProvider,
                mViewModelProvider,
                resourcesProvider,
                ottDialogHelperProvider,
                deliveryRepoProvider,
                tasksAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(DropOffOrderDetailsFragment instance) {
        // androidInjector goes through DaggerFragment's injector. The remaining fields go through
        // the public static inject methods, which can also set a single field on their own.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // None of these setters reads another field, so their order does not matter; all must run
        // before onCreate, which uses mViewModel.
        injectMViewModel(instance, mViewModelProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectOttDialogHelper(instance, ottDialogHelperProvider.get());
        injectDeliveryRepo(instance, deliveryRepoProvider.get());
        injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    }

    /**
     * Plain field writes with no null check; a null from a provider is stored as is and only fails
     * later when the fragment uses it.
     */
    public static void injectMViewModel(DropOffOrderDetailsFragment instance, DropOffOrderDetailsViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }

    public static void injectResources(DropOffOrderDetailsFragment instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectOttDialogHelper(DropOffOrderDetailsFragment instance, OttDialogHelper ottDialogHelper) {
        instance.ottDialogHelper = ottDialogHelper;
    }

    public static void injectDeliveryRepo(DropOffOrderDetailsFragment instance, DeliveryCallbackRepository deliveryRepo) {
        instance.deliveryRepo = deliveryRepo;
    }

    public static void injectTasksAnalyticsHelper(DropOffOrderDetailsFragment instance, TasksAnalyticsHelper tasksAnalyticsHelper) {
        instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
    }
}
