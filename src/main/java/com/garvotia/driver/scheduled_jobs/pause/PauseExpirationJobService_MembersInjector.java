/*
 * Fills the two dependency fields of a PauseExpirationJobService from providers kept since
 * construction. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get on each provider once and hands the results to the
 * two static setters in a fixed order: repository first, then pause service. The setters assign
 * the fields directly, so either can also be used on its own on an existing instance.
 */
package com.garvotia.driver.scheduled_jobs.pause;

import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.services.domain.pause.IPauseService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PauseExpirationJobService_MembersInjector implements MembersInjector<PauseExpirationJobService> {
  private final Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider;

  private final Provider<IPauseService> pauseServiceProvider;

  public PauseExpirationJobService_MembersInjector(
      Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider,
      Provider<IPauseService> pauseServiceProvider) {
    this.offersIOffersPauseRepositoryProvider = offersIOffersPauseRepositoryProvider;
    this.pauseServiceProvider = pauseServiceProvider;
  }

  public static MembersInjector<PauseExpirationJobService> create(
      Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider,
      Provider<IPauseService> pauseServiceProvider) {
    return new PauseExpirationJobService_MembersInjector(
        offersIOffersPauseRepositoryProvider, pauseServiceProvider);
  }

  @Override
  public void injectMembers(PauseExpirationJobService instance) {
    // Each provider is asked once per injection, so a provider that returns new objects gives
    // every injected job its own repository and service.
    injectOffersIOffersPauseRepository(instance, offersIOffersPauseRepositoryProvider.get());
    injectPauseService(instance, pauseServiceProvider.get());
  }

  public static void injectOffersIOffersPauseRepository(
      PauseExpirationJobService instance,
      IOffersPauseRepository offersIOffersPauseRepository) {
    instance.offersIOffersPauseRepository = offersIOffersPauseRepository;
  }

  public static void injectPauseService(
      PauseExpirationJobService instance, IPauseService pauseService) {
    instance.pauseService = pauseService;
  }
}
