/*
 * Root Dagger graph. It hands out a worker factory and a worker subcomponent builder, and it
 * injects fields into objects that are already built.
 */
package com.garvotia.driver.di;

import android.content.Context;

import com.garvotia.driver.di.module.workers.DaggerWorkerFactory;
import com.garvotia.driver.di.module.workers.WorkerSubcomponent;
import com.garvotia.driver.scheduled_jobs.FileUploader;
import com.garvotia.driver.scheduling.BlockViewModel;
import com.garvotia.driver.tasks.PlaceOrderViewModel;
import com.garvotia.driver.tasks.UnavailableItemsViewModel;

import dagger.android.AndroidInjector;

/**
 * Root graph, built from an app Context through Factory. Typed inject overloads sit beside the
 * generic inject(Object) for four classes.
 */
public interface GHComponent extends AndroidInjector<Object> {

    DaggerWorkerFactory daggerWorkerFactory();

    /**
     * Builder for the child subcomponent used for workers.
     */
    WorkerSubcomponent.Builder workerSubcomponentBuilder();

    /**
     * Typed overloads are chosen by the argument's static type at compile time; any other type
     * falls through to inject(Object).
     */
    void inject(FileUploader fileUploader);

    void inject(UnavailableItemsViewModel unavailableItemsViewModel);

    void inject(BlockViewModel blockViewModel);

    void inject(PlaceOrderViewModel placeOrderViewModel);

    /**
     * Inherited AndroidInjector entry point, which accepts any object.
     */
    @Override
    void inject(Object instance);

    /**
     * The one shown way to build the graph, from a Context.
     */
    interface Factory {
        GHComponent create(Context app);
    }
}
