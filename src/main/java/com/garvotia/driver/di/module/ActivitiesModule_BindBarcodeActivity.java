/*
 * Gives BarcodeXScanningActivity its own injector; in ActivitiesModule this activity is bound
 * through bindBarcodeActivity. The subcomponent is unscoped, and its Factory builds the injector
 * from the activity instance it receives.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindBarcodeActivity {
    private ActivitiesModule_BindBarcodeActivity(){}
    /**
     * Exposes the typed subcomponent Factory under the wildcard AndroidInjector.Factory type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarcodeXScanningActivitySubcomponent.Factory builder);

    public interface BarcodeXScanningActivitySubcomponent extends AndroidInjector<BarcodeXScanningActivity> {

        @Override
        void inject(BarcodeXScanningActivity instance);

        interface Factory extends AndroidInjector.Factory<BarcodeXScanningActivity> {
            @Override
            AndroidInjector<BarcodeXScanningActivity> create(BarcodeXScanningActivity instance);
        }
    }
}
