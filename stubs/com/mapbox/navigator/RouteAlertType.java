// Stand-in for Mapbox nav-native's RouteAlertType (com.mapbox.navigator, the device-side navigation engine; not
// served by any registry): the type only (the records name it, no constant is read).
package com.mapbox.navigator;

public enum RouteAlertType {
}
