package com.garvotia.driver.maps;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class WazeNavigationApp implements NavigationApp {

    public static final String APP_PACKAGE = "com.waze";
    private static final String NAVIGATE_URL = "waze://?q=%s&ll=%s,%s&navigate=yes";

    public WazeNavigationApp() {
    }

    public String getName() {
        return "Waze";
    }

    public String getPackage() {
        return WazeNavigationApp.APP_PACKAGE;
    }

    public Intent buildLaunchIntent(Double lat, Double lng, String latLng) {
        // Arguments fill the placeholders in order: latLng goes into q, then lat and lng go into
        // ll. %s formats each Double with toString, so lat 1.5 and lng 2.0 give ll=1.5,2.0.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.getDefault(), NAVIGATE_URL, latLng, lat, lng)));
        intent.addFlags(0);
        return intent;
    }
}
