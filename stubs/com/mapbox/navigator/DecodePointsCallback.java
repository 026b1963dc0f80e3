// Stand-in for Mapbox nav-native's DecodePointsCallback (com.mapbox.navigator, the device-side navigation engine; not
// served by any registry): the type only (the engine that would call it back is not there).
package com.mapbox.navigator;

public interface DecodePointsCallback {
}
