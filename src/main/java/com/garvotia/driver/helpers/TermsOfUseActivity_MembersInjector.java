package com.garvotia.driver.helpers;

import android.content.Context;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.toggle.config.CurrentToUConfig;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects TermsOfUseActivity: the Android injector of its DaggerAppCompatActivity base, then the
 * five fields it declares itself.
 */
public final class TermsOfUseActivity_MembersInjector implements MembersInjector<TermsOfUseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CurrentToUConfig> currentToUConfigProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  public TermsOfUseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider, Provider<CurrentToUConfig> currentToUConfigProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<IDriverRepository> driverRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.currentToUConfigProvider = currentToUConfigProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  public static MembersInjector<TermsOfUseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider, Provider<CurrentToUConfig> currentToUConfigProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<IDriverRepository> driverRepoProvider) {
    return new TermsOfUseActivity_MembersInjector(androidInjectorProvider, appContextProvider,
        currentToUConfigProvider, driverServiceProvider, driverPropertiesProvider, driverRepoProvider);
  }

  @Override
  public void injectMembers(TermsOfUseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectCurrentToUConfig(instance, currentToUConfigProvider.get());
    injectDriverService(instance, driverServiceProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectDriverRepo(instance, driverRepoProvider.get());
  }

  public static void injectAppContext(TermsOfUseActivity instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectCurrentToUConfig(TermsOfUseActivity instance,
      CurrentToUConfig currentToUConfig) {
    instance.currentToUConfig = currentToUConfig;
  }

  public static void injectDriverService(TermsOfUseActivity instance,
      IDriverService driverService) {
    instance.driverService = driverService;
  }

  public static void injectDriverProperties(TermsOfUseActivity instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectDriverRepo(TermsOfUseActivity instance, IDriverRepository driverRepo) {
    instance.driverRepo = driverRepo;
  }
}
