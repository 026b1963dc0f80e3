/*
 * Builds a SchedulingService from five providers: a context, the scheduling API, the driver
 * repository, an EtagDataStore and the available-slot repository. The factory stores the providers
 * unresolved, and get() requests one instance from each and forwards them to newInstance in
 * constructor order. Any change to the service constructor's parameters has to be reflected in the
 * fields, the constructor, create, get and newInstance together.
 */
package com.garvotia.services.domain.scheduling;

import android.content.Context;

import com.garvotia.api.scheduling.SchedulingApi;
import com.garvotia.data.dao.IAvailableSlotRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.services.preferences.EtagDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulingService_Factory implements Factory<SchedulingService> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulingApi> apiProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  /**
   * The factory neither reads nor writes the EtagDataStore; it only forwards whatever instance
   * this provider supplies to the service.
   */
  private final Provider<EtagDataStore> etagDataStoreProvider;

  private final Provider<IAvailableSlotRepository> slotRepoProvider;

  public SchedulingService_Factory(Provider<Context> contextProvider,
      Provider<SchedulingApi> apiProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<EtagDataStore> etagDataStoreProvider,
      Provider<IAvailableSlotRepository> slotRepoProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.etagDataStoreProvider = etagDataStoreProvider;
    this.slotRepoProvider = slotRepoProvider;
  }

  @Override
  public SchedulingService get() {
    // A new SchedulingService results from each call, with arguments resolved left to right; if
    // one provider throws, the providers after it are not called.
    return newInstance(contextProvider.get(), apiProvider.get(), driverRepoProvider.get(), etagDataStoreProvider.get(), slotRepoProvider.get());
  }

  public static SchedulingService_Factory create(Provider<Context> contextProvider,
      Provider<SchedulingApi> apiProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<EtagDataStore> etagDataStoreProvider,
      Provider<IAvailableSlotRepository> slotRepoProvider) {
    return new SchedulingService_Factory(contextProvider, apiProvider, driverRepoProvider, etagDataStoreProvider, slotRepoProvider);
  }

  /**
   * The parameter order context, API, driver repository, etag store, slot repository matches what
   * get() passes and what the service constructor expects.
   */
  public static SchedulingService newInstance(Context context, SchedulingApi api,
      IDriverRepository driverRepository, EtagDataStore etagDataStore,
      IAvailableSlotRepository slotRepo) {
    return new SchedulingService(context, api, driverRepository, etagDataStore, slotRepo);
  }
}
