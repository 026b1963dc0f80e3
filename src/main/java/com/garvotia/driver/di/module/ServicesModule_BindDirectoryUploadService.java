package com.garvotia.driver.di.module;

import com.garvotia.driver.scheduled_jobs.DirectoryUploadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link DirectoryUploadServiceSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link DirectoryUploadService}.
 */
@Module(subcomponents = ServicesModule_BindDirectoryUploadService.DirectoryUploadServiceSubcomponent.class)
public abstract class ServicesModule_BindDirectoryUploadService {
    private ServicesModule_BindDirectoryUploadService() {}

    @Binds
    @IntoMap
    @ClassKey(DirectoryUploadService.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DirectoryUploadServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface DirectoryUploadServiceSubcomponent extends AndroidInjector<DirectoryUploadService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DirectoryUploadService> {}
    }
}
