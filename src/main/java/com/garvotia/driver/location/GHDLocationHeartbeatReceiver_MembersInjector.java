/*
 * Sets the two injected fields of GHDLocationHeartbeatReceiver, a location history manager and a
 * driver request controller, on a receiver the platform has already created. injectMembers
 * resolves each provider once per call and assigns the values through two static setters, location
 * history first and then the controller. Either setter can also be called alone with a ready
 * value.
 */
package com.garvotia.driver.location;

import com.garvotia.driver.driver.network.DriverRequestController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GHDLocationHeartbeatReceiver_MembersInjector implements MembersInjector<GHDLocationHeartbeatReceiver> {
    private final Provider<DriverRequestController> driverRequestControllerProvider;
    private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

    /**
     * The constructor takes the location history provider first and the controller provider
     * second, the reverse of the field declaration order. create keeps this argument order, so
     * callers must match it.
     */
    public GHDLocationHeartbeatReceiver_MembersInjector(Provider<LocationHistoryManager> provider, Provider<DriverRequestController> provider2) {
        this.locationHistoryManagerProvider = provider;
        this.driverRequestControllerProvider = provider2;
    }

    public static MembersInjector<GHDLocationHeartbeatReceiver> create(Provider<LocationHistoryManager> provider, Provider<DriverRequestController> provider2) {
        return new GHDLocationHeartbeatReceiver_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GHDLocationHeartbeatReceiver gHDLocationHeartbeatReceiver) {
        injectLocationHistoryManager(gHDLocationHeartbeatReceiver, this.locationHistoryManagerProvider.get());
        injectDriverRequestController(gHDLocationHeartbeatReceiver, this.driverRequestControllerProvider.get());
    }

    /**
     * Both setters are direct writes to the receiver's public fields, and each call replaces any
     * earlier value.
     */
    public static void injectLocationHistoryManager(GHDLocationHeartbeatReceiver gHDLocationHeartbeatReceiver, LocationHistoryManager locationHistoryManager) {
        gHDLocationHeartbeatReceiver.locationHistoryManager = locationHistoryManager;
    }

    public static void injectDriverRequestController(GHDLocationHeartbeatReceiver gHDLocationHeartbeatReceiver, DriverRequestController driverRequestController) {
        gHDLocationHeartbeatReceiver.driverRequestController = driverRequestController;
    }
}
