// Stand-in for Mapbox nav-native's NavNativeStaticInitializer (com.mapbox.navigator, the device-side
// navigation engine; not served by any registry): the engine's native libraries are not there, so
// loading them fails as System.loadLibrary does when a library is missing.
package com.mapbox.navigator;

public final class NavNativeStaticInitializer {

    private NavNativeStaticInitializer() {
    }

    public static void loadRequiredDependencies() {
        throw new UnsatisfiedLinkError("Mapbox nav-native is not available");
    }
}
