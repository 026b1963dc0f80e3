// Stand-in for Mapbox nav-native's CacheHandle (com.mapbox.navigator, the device-side navigation engine; not
// served by any registry): the type only (Router and OpenLRDecoder take it; the engine is not there to make one).
package com.mapbox.navigator;

public class CacheHandle {
}
