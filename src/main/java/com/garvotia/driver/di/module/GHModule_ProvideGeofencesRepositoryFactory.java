/*
 * Supplies IGeofencesRepository by calling provideGeofencesRepository on the stored GHModule each
 * time get() runs, with no other inputs, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.geolocation.IGeofencesRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideGeofencesRepositoryFactory implements Provider<IGeofencesRepository> {
  private final GHModule module;

  public GHModule_ProvideGeofencesRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IGeofencesRepository get() {
    return provideGeofencesRepository(module);
  }

  public static GHModule_ProvideGeofencesRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideGeofencesRepositoryFactory(module);
  }

  public static IGeofencesRepository provideGeofencesRepository(GHModule instance) {
    // Each call goes back to the module, so whether callers share one instance depends on that
    // method. A null return throws NullPointerException with this message.
    return Objects.requireNonNull(instance.provideGeofencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
