package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for CropPhotoFullScreenActivity. The subcomponent carries no scope,
 * so ActivityScope bindings are unavailable to it.
 */
public abstract class ActivitiesModule_BindCropPhotoFullScreenActivity {
    private ActivitiesModule_BindCropPhotoFullScreenActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropPhotoFullScreenActivitySubcomponent.Factory builder);

    public interface CropPhotoFullScreenActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
