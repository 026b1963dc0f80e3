/*
 * Declares the injector for PasswordValidationBottomSheet, which is a bottom sheet rather than an
 * activity despite being listed in ActivitiesModule. Its Factory turns the sheet instance into an
 * unscoped injector.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindPasswordValidationBottomSheet {
    private ActivitiesModule_BindPasswordValidationBottomSheet(){}
    /**
     * Exposes the typed Factory as a wildcard AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordValidationBottomSheetSubcomponent.Factory builder);

    public interface PasswordValidationBottomSheetSubcomponent extends AndroidInjector<PasswordValidationBottomSheet> {

        @Override
        void inject(PasswordValidationBottomSheet instance);

        interface Factory extends AndroidInjector.Factory<PasswordValidationBottomSheet> {
            @Override
            AndroidInjector<PasswordValidationBottomSheet> create(PasswordValidationBottomSheet instance);
        }
    }
}
