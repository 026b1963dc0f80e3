package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for BarcodeXScanningActivity. The subcomponent has no scope, so it
 * cannot hold ActivityScope bindings.
 */
public abstract class ActivitiesModule_BindBarcodeActivity {
    private ActivitiesModule_BindBarcodeActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarcodeXScanningActivitySubcomponent.Factory builder);

    public interface BarcodeXScanningActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
