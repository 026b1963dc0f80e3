/*
 * Fills the availabilityService field of a ClockInRestrictionsJobService after the service object
 * already exists, because the platform, not this injector, constructs it. injectMembers resolves
 * the provider once per call and writes the value through the static injectAvailabilityService.
 * That method can also be called directly with a ready value.
 */
package com.garvotia.driver.jobscheduler;

import com.garvotia.services.domain.availability.IAvailabilityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInRestrictionsJobService_MembersInjector implements MembersInjector<ClockInRestrictionsJobService> {
    private final Provider<IAvailabilityService> availabilityServiceProvider;

    public ClockInRestrictionsJobService_MembersInjector(Provider<IAvailabilityService> provider) {
        this.availabilityServiceProvider = provider;
    }

    public static MembersInjector<ClockInRestrictionsJobService> create(Provider<IAvailabilityService> provider) {
        return new ClockInRestrictionsJobService_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ClockInRestrictionsJobService clockInRestrictionsJobService) {
        injectAvailabilityService(clockInRestrictionsJobService, this.availabilityServiceProvider.get());
    }

    /**
     * This is a plain field write, so the target field must stay visible to this package, and each
     * call overwrites any earlier value.
     */
    public static void injectAvailabilityService(ClockInRestrictionsJobService clockInRestrictionsJobService, IAvailabilityService iAvailabilityService) {
        clockInRestrictionsJobService.availabilityService = iAvailabilityService;
    }
}
