/*
 * Fills the one injected field of a ReturnAlcoholThankYouFragment, its ReturnAlcoholThankYouModel,
 * from a provider kept since construction. injectMembers fetches the model once per call and hands
 * it to the static setter. The setter can be used alone to set the model directly.
 */
package com.garvotia.driver.tasks.alcohol.returns.view;

import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholThankYouModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReturnAlcoholThankYouFragment_MembersInjector implements MembersInjector<ReturnAlcoholThankYouFragment> {
    private final Provider<ReturnAlcoholThankYouModel> returnAlcoholThankYouModelProvider;

    public ReturnAlcoholThankYouFragment_MembersInjector(Provider<ReturnAlcoholThankYouModel> returnAlcoholThankYouModelProvider) { this.returnAlcoholThankYouModelProvider = returnAlcoholThankYouModelProvider; }

    public static MembersInjector<ReturnAlcoholThankYouFragment> create(Provider<ReturnAlcoholThankYouModel> returnAlcoholThankYouModelProvider) {  return new ReturnAlcoholThankYouFragment_MembersInjector(returnAlcoholThankYouModelProvider); }

    /**
     * Each call reads the provider again, so re-injecting may give the fragment a different model
     * instance if the binding is unscoped.
     */
    @Override
    public void injectMembers(ReturnAlcoholThankYouFragment instance) {
        injectReturnAlcoholThankYouModel(instance, returnAlcoholThankYouModelProvider.get());
    }

    /**
     * Assigns without checking for null; the field needs package-level or wider visibility.
     */
    public static void injectReturnAlcoholThankYouModel(ReturnAlcoholThankYouFragment instance, ReturnAlcoholThankYouModel returnAlcoholThankYouModel) { instance.returnAlcoholThankYouModel = returnAlcoholThankYouModel; }
}
