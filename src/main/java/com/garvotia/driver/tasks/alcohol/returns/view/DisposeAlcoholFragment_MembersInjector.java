/*
 * Fills the two injected fields of a DisposeAlcoholFragment, its DisposeAlcoholModel and its
 * SnackbarController, from providers handed in at construction. Each injectMembers call pulls one
 * value from each provider and passes it to a static setter. The fragment therefore gets whatever
 * instance each provider returns at that moment. The setters can also be called alone to replace
 * one field, for example in a test.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.alcohol.returns.model.DisposeAlcoholModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisposeAlcoholFragment_MembersInjector
        implements MembersInjector<DisposeAlcoholFragment> {

    /**
     * Providers are stored, not read, by the constructor; get() runs only during injectMembers,
     * once per provider per call.
     */
    private final Provider<DisposeAlcoholModel> disposeAlcoholModelProvider;
    private final Provider<SnackbarController> snackbarControllerProvider;


    @Override
    public void injectMembers(DisposeAlcoholFragment instance) {
        // Model first, then snackbar controller. No null check is made, so a provider returning
        // null leaves that field null.
        injectDisposeAlcoholModel(instance, disposeAlcoholModelProvider.get());
        injectSnackbarController(instance, snackbarControllerProvider.get());
    }

    public DisposeAlcoholFragment_MembersInjector(Provider<DisposeAlcoholModel> disposeAlcoholModelProvider, Provider<SnackbarController> snackbarControllerProvider) {
        this.disposeAlcoholModelProvider = disposeAlcoholModelProvider;
        this.snackbarControllerProvider = snackbarControllerProvider;
    }

    public static MembersInjector<DisposeAlcoholFragment> create(Provider<DisposeAlcoholModel> disposeAlcoholModelProvider, Provider<SnackbarController> snackbarControllerProvider) {
        return new DisposeAlcoholFragment_MembersInjector(
                disposeAlcoholModelProvider, snackbarControllerProvider);
    }

    public static void injectDisposeAlcoholModel(DisposeAlcoholFragment instance, DisposeAlcoholModel disposeAlcoholModel) {
        instance.disposeAlcoholModel = disposeAlcoholModel;
    }

    public static void injectSnackbarController(DisposeAlcoholFragment instance, SnackbarController snackbarController) {
        instance.snackbarController = snackbarController;
    }
}
