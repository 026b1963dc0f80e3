/*
 * Common contract for navigation apps: a display name, a package name and a launch intent.
 */
package com.garvotia.driver.maps;

import android.content.Intent;

public interface NavigationApp {

    String getName();
    String getPackage();

    Intent buildLaunchIntent(Double lat, Double lng, String latLng);
}
