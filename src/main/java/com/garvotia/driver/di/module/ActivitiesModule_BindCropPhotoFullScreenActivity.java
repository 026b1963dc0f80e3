/*
 * Declares the injector that bindCropPhotoFullScreenActivity pairs with. The unscoped
 * subcomponent's inject takes a CropPhotoFullScreenActivity, and its Factory creates the injector
 * from that same instance.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindCropPhotoFullScreenActivity {
    private ActivitiesModule_BindCropPhotoFullScreenActivity(){}
    /**
     * Has no body. The parameter type fixes which Factory stands behind the wildcard return.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropPhotoFullScreenActivitySubcomponent.Factory builder);

    public interface CropPhotoFullScreenActivitySubcomponent extends AndroidInjector<CropPhotoFullScreenActivity> {

        @Override
        void inject(CropPhotoFullScreenActivity instance);

        interface Factory extends AndroidInjector.Factory<CropPhotoFullScreenActivity> {
            @Override
            AndroidInjector<CropPhotoFullScreenActivity> create(CropPhotoFullScreenActivity instance);
        }
    }
}
