package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.data.dao.IArrivalsRepository;
import com.garvotia.data.dao.IGeofencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeolocationService_Factory implements Factory<GeolocationService> {
  private final Provider<Context> contextProvider;

  private final Provider<IGeofencesRepository> geofencesRepositoryProvider;

  private final Provider<IArrivalsRepository> arrivalsRepositoryProvider;

  public GeolocationService_Factory(Provider<Context> contextProvider,
      Provider<IGeofencesRepository> geofencesRepositoryProvider,
      Provider<IArrivalsRepository> arrivalsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.geofencesRepositoryProvider = geofencesRepositoryProvider;
    this.arrivalsRepositoryProvider = arrivalsRepositoryProvider;
  }

  @Override
  public GeolocationService get() {
    // Every call builds a new GeolocationService through newInstance, and the providers are asked
    // again each time. Whether the repositories are shared between services therefore depends on
    // what those providers return.
    return newInstance(contextProvider.get(), geofencesRepositoryProvider.get(), arrivalsRepositoryProvider.get());
  }

  public static GeolocationService_Factory create(Provider<Context> contextProvider,
      Provider<IGeofencesRepository> geofencesRepositoryProvider,
      Provider<IArrivalsRepository> arrivalsRepositoryProvider) {
    return new GeolocationService_Factory(contextProvider, geofencesRepositoryProvider, arrivalsRepositoryProvider);
  }

  public static GeolocationService newInstance(Context context,
      IGeofencesRepository geofencesRepository, IArrivalsRepository arrivalsRepository) {
    return new GeolocationService(context, geofencesRepository, arrivalsRepository);
  }
}
