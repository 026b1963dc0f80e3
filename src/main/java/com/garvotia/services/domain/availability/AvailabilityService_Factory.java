/*
 * Builds an AvailabilityService for the Dagger dependency graph from three providers: a Context,
 * an AvailabilityApi and a clock-in restriction repository. The providers are stored when the
 * factory is made and are only queried when get() runs, so nothing is resolved until a service is
 * asked for. get() then hands the three results to newInstance, which calls the service
 * constructor.
 */
package com.garvotia.services.domain.availability;

import android.content.Context;

import com.garvotia.api.availability.AvailabilityApi;
import com.garvotia.data.dao.IClockInRestrictionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailabilityService_Factory implements Factory<AvailabilityService> {
  private final Provider<Context> contextProvider;

  private final Provider<AvailabilityApi> availabilityApiProvider;

  private final Provider<IClockInRestrictionRepository> clockInRestrictionRepositoryProvider;

  public AvailabilityService_Factory(
      Provider<Context> contextProvider,
      Provider<AvailabilityApi> availabilityApiProvider,
      Provider<IClockInRestrictionRepository> clockInRestrictionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.availabilityApiProvider = availabilityApiProvider;
    this.clockInRestrictionRepositoryProvider = clockInRestrictionRepositoryProvider;
  }

  @Override
  public AvailabilityService get() {
    // Providers are queried left to right in constructor order, and a new AvailabilityService is
    // built on every call; any reuse of dependencies comes only from what the providers return.
    return newInstance(contextProvider.get(), availabilityApiProvider.get(), clockInRestrictionRepositoryProvider.get());
  }

  public static AvailabilityService_Factory create(
      Provider<Context> contextProvider,
      Provider<AvailabilityApi> availabilityApiProvider,
      Provider<IClockInRestrictionRepository> clockInRestrictionRepositoryProvider) {
    return new AvailabilityService_Factory(contextProvider, availabilityApiProvider, clockInRestrictionRepositoryProvider);
  }

  public static AvailabilityService newInstance(
      Context context,
      AvailabilityApi availabilityApi,
      IClockInRestrictionRepository clockInRestrictionRepository) {
    return new AvailabilityService(context, availabilityApi, clockInRestrictionRepository);
  }
}
