package com.garvotia.driver.di.module;

import com.garvotia.data.provider.DriverDataProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a subcomponent, {@link DriverDataProviderSubcomponent}, that {@link dagger.Binds}
 * the corresponding {@link dagger.android.AndroidInjector.Factory} to {@link DriverDataProvider}.
 */
@Module(subcomponents = ProvidersModule_ContributesDriverDataProvider.DriverDataProviderSubcomponent.class)
public abstract class ProvidersModule_ContributesDriverDataProvider {
    private ProvidersModule_ContributesDriverDataProvider() {}

    @Binds
    @IntoMap
    @ClassKey(DriverDataProvider.class)
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DriverDataProviderSubcomponent.Factory factory);

    @Subcomponent
    public interface DriverDataProviderSubcomponent extends AndroidInjector<DriverDataProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriverDataProvider> {}
    }
}
