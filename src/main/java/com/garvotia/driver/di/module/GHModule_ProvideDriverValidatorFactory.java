/*
 * Builds a DriverValidator from DriverProperties and an AnalyticsHelper for the dependency graph.
 * The component wires both providers through create; get resolves each on every call and passes
 * them to the static provide method, so each get yields a new validator unless the component
 * caches the result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GHModule_ProvideDriverValidatorFactory implements Factory<DriverValidator> {
  public final Provider<DriverProperties> driverPropertiesProvider;
  public final Provider<AnalyticsHelper> trackerProvider;

  public GHModule_ProvideDriverValidatorFactory(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AnalyticsHelper> trackerProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DriverValidator get() {
    // Java evaluates arguments left to right, so driver properties are resolved before the
    // tracker; this order matches the DriverValidator constructor's parameters.
    return provideDriverValidator(driverPropertiesProvider.get(), trackerProvider.get());
  }

  public static GHModule_ProvideDriverValidatorFactory create(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AnalyticsHelper> trackerProvider) {
    return new GHModule_ProvideDriverValidatorFactory(driverPropertiesProvider, trackerProvider);
  }

  public static DriverValidator provideDriverValidator(DriverProperties driverProperties,
      AnalyticsHelper tracker) {
    DriverValidator validator = new DriverValidator(driverProperties, tracker);
    // A constructor call cannot yield null in Java, so this check never throws here, but it keeps
    // the non-null contract shared by the provide methods.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
