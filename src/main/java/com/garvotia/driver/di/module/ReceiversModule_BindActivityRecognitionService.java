package com.garvotia.driver.di.module;

import com.garvotia.services.domain.ActivityRecognitionService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link ActivityRecognitionService}'s dependencies.
 */
@Module(subcomponents = ReceiversModule_BindActivityRecognitionService.ActivityRecognitionServiceSubcomponent.class)
public abstract class ReceiversModule_BindActivityRecognitionService {
    private ReceiversModule_BindActivityRecognitionService() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityRecognitionService.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityRecognitionServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivityRecognitionServiceSubcomponent extends AndroidInjector<ActivityRecognitionService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityRecognitionService> {
        }
    }
}
