// Stand-in for Mapbox nav-native's Location (com.mapbox.navigator, the device-side navigation engine; not
// served by any registry): the type only (the records hold it, no member is read).
package com.mapbox.navigator;

public final class Location {
}
