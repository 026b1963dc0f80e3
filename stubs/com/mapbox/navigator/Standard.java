// Stand-in for Mapbox nav-native's Standard (com.mapbox.navigator, the device-side navigation engine; not
// served by any registry): the type only (OpenLRDecoder.decode takes it, no constant is read).
package com.mapbox.navigator;

public enum Standard {
}
