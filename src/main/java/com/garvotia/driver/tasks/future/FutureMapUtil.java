/*
 * Shows a non-interactive Google Map for a future task: the task's destination marker, framed
 * together with the device's last known location when one exists. The constructor copies the
 * delivery id, task kind, destination coordinates and order flags out of the view model and works
 * out the pixel heights. initializeMapView creates the MapView and asks for the map
 * asynchronously. That leads to onMapReady, which sets up the map, adds the marker and fills the
 * bounds builder, and then to onMapLoaded, which moves the camera to fit those bounds. The host
 * forwards its lifecycle calls through the matching methods. Taps go to a weakly held listener and
 * are logged as pickup or dropoff events.
 */
package com.garvotia.driver.tasks.future;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.helpers.ViewHelper;
import com.garvotia.driver.location.LocationService;

import java.lang.ref.WeakReference;

public class FutureMapUtil implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    /**
     * Created by initializeMapView and set to null by onDestroy; every lifecycle forwarder checks
     * for null, so calls made before creation or after destruction do nothing.
     */
    public MapView mapView;
    /**
     * Assigned only in onMapReady, and only when location permission is held; onMapLoaded uses it.
     */
    private GoogleMap map;

    /**
     * Replaced in each onMapReady call so that points never pile up; it is built in onMapLoaded to
     * frame the camera.
     */
    private LatLngBounds.Builder boundsBuilder;

    private final double lat;
    private final double lng;

    private boolean isPickupTask;
    private boolean isCatering;
    private final boolean isLargeOrder;

    private final Resources resources;

    /**
     * Held weakly so this helper does not keep the listener reachable; both click handlers check
     * for a cleared reference before calling it.
     */
    public WeakReference<FutureMapClickListener> futureMapClickListenerWeakReference;

    private String deliveryId;

    private final DisplayMetrics displayMetrics;

    public int mapHeightPx;
    /**
     * The map height plus one line height; for example, a 200px map and a 1px line give 201.
     */
    public int mapCollapsePx;

    /**
     * Fallback camera centre, used by initialMapOptions when LocationService has no last location.
     */
    private static final double CHICAGO_LAT = 41.881832;
    private static final double CHICAGO_LNG = -87.623177;

    private MapsAnalyticsHelper mapsAnalyticsHelper;

    /**
     * Reads all task data from the view model once; later changes in the view model are not seen
     * by this helper.
     */
    public FutureMapUtil(FutureTaskDetailsViewModel tasksViewModel,
                         FutureMapClickListener futureMapClickListener,
                         MapsAnalyticsHelper mapsAnalyticsHelper,
                         Resources resources) {
        this.mapsAnalyticsHelper = mapsAnalyticsHelper;
        this.futureMapClickListenerWeakReference = new WeakReference<>(futureMapClickListener);
        this.displayMetrics = resources.getDisplayMetrics();
        mapHeightPx = resources.getDimensionPixelSize(R.dimen.task_details_map_height);
        int lineHeightPx = resources.getDimensionPixelSize(R.dimen.task_details_line_height);
        mapCollapsePx = mapHeightPx + lineHeightPx;

        this.deliveryId = tasksViewModel.getDeliveryId();
        this.isPickupTask = tasksViewModel.isPickupTask();
        this.lat = tasksViewModel.getLat();
        this.lng = tasksViewModel.getLng();
        this.isCatering = tasksViewModel.isCatering();
        this.isLargeOrder = tasksViewModel.isLargeOrder();

        this.resources = resources;
    }

    /**
     * Centres the map at zoom 12 on the last device location, or on the fallback constants when
     * there is none. Lite mode is on, and every gesture and on-map control is off, so taps reach
     * only the listeners set in onMapReady.
     */
    private GoogleMapOptions initialMapOptions() {
        final Location location = LocationService.getLastLocation();
        double startLatLng;
        double startLngLng;
        if (location != null) {
            startLatLng = location.getLatitude();
            startLngLng = location.getLongitude();
        } else {
            startLatLng = CHICAGO_LAT;
            startLngLng = CHICAGO_LNG;
        }

        final CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(startLatLng, startLngLng))    // Sets the center of the map
                .zoom(12)                   // Sets the zoom
                .build();                   // Creates a CameraPosition from the builder
        GoogleMapOptions options = new GoogleMapOptions();
        options.mapType(GoogleMap.MAP_TYPE_NORMAL)
                .camera(cameraPosition)
                .liteMode(true)
                .ambientEnabled(false)
                .mapToolbarEnabled(false)
                .compassEnabled(false)
                .zoomControlsEnabled(false)
                .rotateGesturesEnabled(false)
                .scrollGesturesEnabled(false)
                .tiltGesturesEnabled(false)
                .zoomGesturesEnabled(false);
        return options;
    }

    /**
     * Shared by the map and marker click handlers; isPickupTask decides which event is logged.
     */
    private void logMapSliceClicked() {
        if (isPickupTask) {
            mapsAnalyticsHelper.logPickupMapSliceClicked();
        } else {
            mapsAnalyticsHelper.logDropoffMapSliceClicked();
        }
    }

    /**
     * Must run before the lifecycle forwarders do anything. onCreate gets no saved state.
     * getMapAsync registers this object, so onMapReady runs once the map is ready. Match-parent
     * layout lets the container the caller adds the view to decide its size.
     */
    public void initializeMapView(Context context) {

        mapView = new MapView(context, initialMapOptions());
        mapView.onCreate(null);
        mapView.getMapAsync(this);

        final FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        mapView.setLayoutParams(layoutParams);
    }

    /**
     * Called from outside; it logs the address tap as a pickup or a dropoff event, chosen by
     * isPickupTask.
     */
    public void logAddressClick() {
        if (isPickupTask) {
            mapsAnalyticsHelper.logPickupAddressClicked();
        } else {
            mapsAnalyticsHelper.logDropoffAddressClicked();
        }
    }

    public void logMapSliceNavButtonClicked() {
        if (isPickupTask) {
            mapsAnalyticsHelper.logPickupMapSliceDirectionsClicked();
        } else {
            mapsAnalyticsHelper.logDropoffMapSliceDirectionsClicked();
        }
    }

    /**
     * Clearing the reference turns later forwarder calls into no-ops.
     */
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }

    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    /**
     * Registered in onMapReady and runs once the map has loaded. It first fits the bounds with no
     * extra padding (the map padding set in onMapReady still applies), then zooms out one level so
     * the points sit further from the edges.
     */
    @Override
    public void onMapLoaded() {
        this.map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0));
        map.moveCamera(CameraUpdateFactory.zoomBy(-1));
    }

    /**
     * The whole setup runs only when location permission is held; that check is what guards
     * setMyLocationEnabled under the suppressed lint warning.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (PermissionsHelper.hasLocationPermission(mapView.getContext())) {
            this.map = googleMap;
            map.setOnMapLoadedCallback(this);
            map.setMyLocationEnabled(true);
            map.setBuildingsEnabled(false);
            map.setIndoorEnabled(false);
            // Map taps and marker taps act the same way: they notify the listener, if it is still
            // alive, with deliveryId and isPickupTask, then log the tap.
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    FutureMapClickListener futureMapClickListener = futureMapClickListenerWeakReference.get();
                    if (futureMapClickListener != null) {
                        futureMapClickListener.onFutureDetailMap(deliveryId, isPickupTask);
                    }
                    logMapSliceClicked();
                }
            });
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    FutureMapClickListener futureMapClickListener = futureMapClickListenerWeakReference.get();
                    if (futureMapClickListener != null) {
                        futureMapClickListener.onFutureDetailMap(deliveryId, isPickupTask);
                    }
                    logMapSliceClicked();
                    // Returning true consumes the event, so the map's default marker handling does
                    // not run.
                    return true;
                }
            });
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setIndoorLevelPickerEnabled(false);
            map.getUiSettings().setAllGesturesEnabled(false);

            boundsBuilder = LatLngBounds.builder();

            // The device location is optional; without it the bounds hold only the destination.
            Location location = LocationService.getLastLocation();
            if (location != null) {
                boundsBuilder.include(new LatLng(location.getLatitude(), location.getLongitude()));
            }

            LatLng destLatLng = new LatLng(lat, lng);
            boundsBuilder.include(destLatLng);

            // For pickups, catering takes precedence over large order; dropoffs always use one
            // icon, whatever the flags.
            int drawable;
            if (isPickupTask) {
                if (isCatering) {
                    drawable = R.drawable.icn_pickup_catering_primary;
                } else if (isLargeOrder) {
                    drawable = R.drawable.icn_pickup_large_primary;
                } else {
                    drawable = R.drawable.icn_pickup_primary;
                }
            } else {
                drawable = R.drawable.icn_dropoff_primary;
            }

            map.addMarker(
                    new MarkerOptions()
                            .position(destLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(drawable)));

            // Padding is 12dp on the sides and bottom and 50dp on top, converted to pixels with
            // the screen's display metrics.
            final int mapPaddingHorizontal = ViewHelper.dpToPixels(12, displayMetrics);
            final int mapPaddingTop = ViewHelper.dpToPixels(50, displayMetrics);
            map.setPadding(mapPaddingHorizontal, mapPaddingTop, mapPaddingHorizontal, mapPaddingHorizontal);

            // The night style is loaded only when the configuration's night bits equal
            // UI_MODE_NIGHT_YES; otherwise the default style stays.
            if ((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                try {
                    map.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapView.getContext(), R.raw.mapstyle_night));
                } catch (Resources.NotFoundException e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Each forwarder passes the host's lifecycle call on to the MapView when one exists.
     */
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onStart() {
        if (mapView != null) {
            mapView.onStart();
        }
    }

    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
    }

    /**
     * Receives the tapped task's delivery id and whether it is a pickup.
     */
    public interface FutureMapClickListener {
        void onFutureDetailMap(String deliveryId, boolean isPickupTask);
    }
}
