/*
 * Maps a package name to a NavigationApp implementation and keeps the default choice in
 * AppSharedPreferences as a package string. getDefaultNavigationApp reads that string and runs it
 * back through getNavigationApp. Setting the default by object or by package string writes the
 * same preference. A generic geo: view intent can also be built from coordinates.
 */
package com.garvotia.driver.maps;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.garvotia.driver.maps.mapbox.MapBoxNavigationApp;
import com.garvotia.driver.preferences.AppSharedPreferences;

import javax.inject.Inject;

public class NavigationAppFactory {

    public AppSharedPreferences appSharedPreferences;

    @Inject
    public NavigationAppFactory(AppSharedPreferences appSharedPreferences) {
        this.appSharedPreferences = appSharedPreferences;
    }

    public NavigationApp getNavigationApp(String packageName) {
        // A null packageName throws NullPointerException in a string switch, so
        // getDefaultNavigationApp checks for null first; an unknown package returns null.
        switch (packageName) {
            case MapsNavigationApp.APP_PACKAGE:
                return new MapsNavigationApp();
            case WazeNavigationApp.APP_PACKAGE:
                return new WazeNavigationApp();
            case "com.garvotia.driver.maps":
                 return new MapBoxNavigationApp();
            default:
                return null;
        }
    }

    public NavigationApp getDefaultNavigationApp() {
        String navPackage = appSharedPreferences.getNavigationAppPackage();
        // A stored package that matches no known app also yields null.
        return (navPackage == null) ? null : getNavigationApp(navPackage);
    }

    public void setDefaultNavigationApp(NavigationApp app) {
        appSharedPreferences.setNavigationAppPackage(app.getPackage());
    }

    public void setDefaultNavigationAppPackage(String appPackage) {
        appSharedPreferences.setNavigationAppPackage(appPackage);
    }

    public void clearDefaultNavigationApp() {
        appSharedPreferences.clearNavigationAppPackage();
    }

    public boolean isChooserCallbackSupported() {
        // LOLLIPOP_MR1 is API level 22.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public Intent buildNavigationIntent(Double lat, Double lng, String latLng) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // For example, lat 1.5, lng 2.0 and latLng "1.5,2.0" give geo:1.5,2.0?q=1.5,2.0; a null
        // Double is concatenated as "null".
        intent.setData(Uri.parse("geo:" + lat + "," + lng + "?q=" + latLng));

        return intent;
    }

}
