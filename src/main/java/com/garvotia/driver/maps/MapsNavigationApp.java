/*
 * Describes Google Maps as a navigation target: a display name, the package name used to match it,
 * and a view intent that opens a maps URL with the destination as daddr.
 */
package com.garvotia.driver.maps;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class MapsNavigationApp implements NavigationApp {

    public static final String APP_PACKAGE = "com.google.android.apps.maps";
    private static final String NAVIGATE_URL = "https://maps.google.com/maps?daddr=%s";

    public MapsNavigationApp() {
    }

    public String getName() {
        return "Google Maps";
    }

    public String getPackage() {
        return MapsNavigationApp.APP_PACKAGE;
    }

    public Intent buildLaunchIntent(Double lat, Double lng, String latLng) {
        // Only latLng goes into the URL, and lat and lng are not read; the string is inserted as
        // given.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.getDefault(), NAVIGATE_URL, latLng)));
        intent.addFlags(0);
        return intent;
    }
}
