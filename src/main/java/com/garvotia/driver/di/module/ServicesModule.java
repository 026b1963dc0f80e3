/*
 * Lists the service types used with injection, one abstract method for each of the six. None of
 * the methods has a body. Each name matches a ServicesModule_Bind class that declares the injector
 * subcomponent for that type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.notification.GHFirebaseMessagingService;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.services.domain.TurboTaxService;

/**
 * Abstract, so it is never instantiated directly.
 */
public abstract class ServicesModule {
  public abstract GHFirebaseMessagingService bindGhFirebaseMessagingService();

  public abstract ClockOutIntentService bindClockOutIntentService();

  public abstract LocationService bindLocationService();

  public abstract TurboTaxService bindTurboTaxService();

  public abstract FetchScheduleService bindFetchScheduleService();

  public abstract PauseExpirationJobService bindPauseExpirationJobService();
}
