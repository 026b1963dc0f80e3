/*
 * Builds and drives a small, non-interactive Google Maps preview for one task. It shows a single
 * marker at the task's coordinates and frames it together with the device's last known location.
 * The constructor copies the flags, ids and coordinates it needs from TaskDetailsViewModel once,
 * so later changes to the view model are not seen. initializeMapView creates the MapView and
 * requests the map asynchronously; onMapReady then configures the map, adds the marker and gathers
 * the bounds, and onMapLoaded moves the camera to those bounds. The host must forward its
 * lifecycle calls to the on* methods, which do nothing until initializeMapView has run and again
 * after onDestroy.
 */
package com.garvotia.driver.tasks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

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
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.helpers.ViewHelper;
import com.garvotia.driver.location.LocationService;

import java.lang.ref.WeakReference;

public class MapUtil implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    private boolean isHistoryTask;
    private boolean isPickupTask;
    private String orderId;
    private String waypointId;

    private final boolean isLargeOrder;
    private boolean isVirtualRestaurant;
    private boolean isCatering;
    private boolean isPnpDeliverOnlyOrder;
    private boolean isOtt;

    /**
     * Held weakly so this helper does not keep the listener alive; the click handlers check for
     * null and then skip only the callback, while the analytics event is still logged.
     */
    public WeakReference<MapClickListener> mapClickListenerWeakReference;
    private MapsAnalyticsHelper mapsAnalyticsHelper;

    /**
     * Camera target used only by initialMapOptions, and only when no last location is available.
     */
    private static final double CHICAGO_LAT = 41.881832;
    private static final double CHICAGO_LNG = -87.623177;
    private static final int MAP_PADDING_DP = 12;
    /**
     * Top padding is 12 + 38 = 50 dp against 12 dp on the other three sides; both values go to
     * map.setPadding in onMapReady.
     */
    private static final int MAP_PADDING_TOP_DP = MAP_PADDING_DP + 38;

    private Resources resources;

    private GoogleMap map;

    private final DisplayMetrics displayMetrics;
    /**
     * Created and filled in onMapReady; onMapLoaded builds the camera bounds from it.
     */
    private LatLngBounds.Builder boundsBuilder;

    public MapView mapView;
    /**
     * Pixel height from a dimension resource; mapCollapsePx adds the line height resource to it.
     */
    public int mapHeightPx;
    public int mapCollapsePx;
    private final double lat;
    private final double lng;

    public interface MapClickListener {
        void onDetailMap(String secondaryId, boolean isHistory);
    }

    /**
     * Reads every task flag, id and coordinate once from the view model, and caches the display
     * metrics and pixel sizes from the resources.
     */
    public MapUtil(@NonNull TaskDetailsViewModel taskDetailsViewModel, @NonNull MapClickListener mapClickListener,
                   @NonNull MapsAnalyticsHelper mapsAnalyticsHelper, @NonNull Resources resources) {

        this.resources = resources;

        mapClickListenerWeakReference = new WeakReference<>(mapClickListener);
        this.mapsAnalyticsHelper = mapsAnalyticsHelper;

        displayMetrics = resources.getDisplayMetrics();

        mapHeightPx = resources.getDimensionPixelSize(R.dimen.task_details_map_height);
        int mapLineHeightPx = resources.getDimensionPixelSize(R.dimen.task_details_line_height);
        mapCollapsePx = mapHeightPx + mapLineHeightPx;

        isHistoryTask = taskDetailsViewModel.isHistoryTask();
        isPickupTask = taskDetailsViewModel.isPickupTask();
        orderId = taskDetailsViewModel.getOrderId();
        waypointId = taskDetailsViewModel.getWaypointId();

        lat = taskDetailsViewModel.getLat();
        lng = taskDetailsViewModel.getLng();

        isCatering = taskDetailsViewModel.isCatering();
        isLargeOrder = taskDetailsViewModel.isLargeOrder();
        isOtt = taskDetailsViewModel.getIsOtt();

        PnpOrderType.Type pnpOrderType = taskDetailsViewModel.getPnpOrderType();
        // Deliver-only is true only for a non-null type equal to PICKUP_DELIVER; a null type
        // counts as false.
        isPnpDeliverOnlyOrder = pnpOrderType != null && pnpOrderType.equals(PnpOrderType.Type.PICKUP_DELIVER);

        isVirtualRestaurant = taskDetailsViewModel.getIsVirtualRestaurant();
    }

    @NonNull
    private GoogleMapOptions initialMapOptions() {
        double latitude, longitude;
        Location lastLocation = LocationService.getLastLocation();
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        } else {
            latitude = CHICAGO_LAT;
            longitude = CHICAGO_LNG;
        }

        CameraPosition camera = new CameraPosition.Builder()
                .target(new LatLng(latitude, longitude))
                .zoom(12)
                .build();
        GoogleMapOptions options = new GoogleMapOptions();
        options.mapType(GoogleMap.MAP_TYPE_NORMAL)
                .camera(camera)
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

    private void logMapSliceClicked() {
        if (isPickupTask) {
            mapsAnalyticsHelper.logPickupMapSliceClicked();
        } else {
            mapsAnalyticsHelper.logDropoffMapSliceClicked();
        }
    }

    /**
     * Dropoff tasks always get the dropoff icon. For pickups the checks run in order: catering,
     * then OTT unless deliver-only, then virtual restaurant unless OTT, then the plain icon. The
     * OTT and plain branches pick their large variant for large orders. For example, a pickup that
     * is OTT, virtual restaurant and deliver-only skips the OTT branch, fails the virtual
     * restaurant branch because it is OTT, and gets the plain pickup icon.
     */
    public int getMarkerDrawableId() {
        int drawableId;
        if (isPickupTask) {
            if (isCatering) {
                drawableId = R.drawable.icn_pickup_catering_primary;
            } else if (isOtt && !isPnpDeliverOnlyOrder){
                drawableId = isLargeOrder ? R.drawable.icn_pickup_large_ott_primary : R.drawable.icn_pickup_ott_primary;
            } else if (isVirtualRestaurant && !isOtt) {
                drawableId = R.drawable.icn_pickup_vr_primary;
            } else {
                drawableId = isLargeOrder ? R.drawable.icn_pickup_large_primary : R.drawable.icn_pickup_primary;
            }
        } else {
            drawableId = R.drawable.icn_dropoff_primary;
        }
        return drawableId;
    }

    /**
     * Must run before the lifecycle forwards do anything. onCreate receives null, so no saved map
     * state is restored, and getMapAsync later calls onMapReady on this object.
     */
    public void initializeMapView(@NonNull Context context) {

        mapView = new MapView(context, initialMapOptions());
        mapView.onCreate(null);
        mapView.getMapAsync(this);

        // Permanently set these properties.
        FrameLayout.LayoutParams fillParentLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mapView.setLayoutParams(fillParentLayout);
    }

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
     * Nulling mapView turns every other lifecycle forward into a no-op afterwards.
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

    @Override
    public void onMapLoaded() {
        // Center the map on us and the task location.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0));
        // Zoom out one level to leave room around the bounds
        map.moveCamera(CameraUpdateFactory.zoomBy(-1));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (PermissionsHelper.hasLocationPermission(mapView.getContext())) {
            map = googleMap;

            map.setOnMapLoadedCallback(this);
            map.setMyLocationEnabled(true);
            map.setBuildingsEnabled(false);
            map.setIndoorEnabled(false);

            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // History tasks are identified by order id, live tasks by waypoint id; the
                    // same choice is made in the marker handler below.
                    String idToPass = isHistoryTask ? orderId : waypointId;
                    MapClickListener listener = mapClickListenerWeakReference.get();

                    if (listener != null) {
                        listener.onDetailMap(idToPass,false);
                    }

                    logMapSliceClicked();
                }
            });

            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    String idToPass = isHistoryTask ? orderId : waypointId;
                    MapClickListener listener = mapClickListenerWeakReference.get();

                    if (listener != null) {
                        listener.onDetailMap(idToPass, false);
                    }

                    logMapSliceClicked();
                    return true; // consume the event -- skip the default marker behavior
                }
            });

            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setIndoorLevelPickerEnabled(false);
            map.getUiSettings().setAllGesturesEnabled(false);

            // A fresh builder on each map-ready call. The task point is always included, so
            // build() in onMapLoaded has at least one point even when no location is known.
            boundsBuilder = LatLngBounds.builder();

            Location lastKnownLocation = LocationService.getLastLocation();
            if (lastKnownLocation != null) {
                LatLng currentLatLng = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                boundsBuilder.include(currentLatLng);
            }

            LatLng markerLatLng = new LatLng(lat, lng);
            boundsBuilder.include(markerLatLng);

            int resourceId = getMarkerDrawableId();

            map.addMarker(new MarkerOptions()
                    .position(markerLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(resourceId)));

            // Padding values are converted from dp to pixels with the device display metrics.
            int mapPadding = ViewHelper.dpToPixels(MAP_PADDING_DP, displayMetrics);
            int mapPaddingTop = ViewHelper.dpToPixels(MAP_PADDING_TOP_DP, displayMetrics);
            map.setPadding(mapPadding, mapPaddingTop, mapPadding, mapPadding);

            // Masks uiMode to its night bits so only the night setting is compared. The night
            // style is loaded from a raw resource, and a missing resource leaves the default style
            // in place.
            if ((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                try {
                    map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.mapView.getContext(), R.raw.mapstyle_night));
                } catch (Resources.NotFoundException e) {
                    e.getMessage();
                }
            }
        }
    }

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
}
