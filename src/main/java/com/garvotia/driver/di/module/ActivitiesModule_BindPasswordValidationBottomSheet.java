package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for PasswordValidationBottomSheet. The subcomponent carries no scope,
 * so ActivityScope bindings are unavailable to it.
 */
public abstract class ActivitiesModule_BindPasswordValidationBottomSheet {
    private ActivitiesModule_BindPasswordValidationBottomSheet(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordValidationBottomSheetSubcomponent.Factory builder);

    public interface PasswordValidationBottomSheetSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
