/*
 * Makes UploadJobService injectable through dagger.android by putting its subcomponent factory
 * into the class-keyed factory map. The service's exact class is the lookup key, so the entry
 * matches only that class and not its subclasses.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.scheduled_jobs.UploadJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link UploadJobServiceSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link UploadJobService}.
 */
@Module(subcomponents = ServicesModule_BindUploadJobService.UploadJobServiceSubcomponent.class)
public abstract class ServicesModule_BindUploadJobService {
    private ServicesModule_BindUploadJobService() {}

    /**
     * The return type is the wildcard factory so that entries for different classes fit in one
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(UploadJobService.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UploadJobServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface UploadJobServiceSubcomponent extends AndroidInjector<UploadJobService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UploadJobService> {}
    }
}
