/*
 * Shows a map with a marker for each waypoint passed in the arguments, plus road routes from the
 * current location through those waypoints and between the customer pins. onCreate builds the view
 * model and a MapView. onMapReady stores the map, and onMapLoaded adds the listeners, markers and
 * route requests, then fits the camera. The route requests finish in RoutingSuccessListener, which
 * draws polylines and re-fits the camera to the bounds that mBoundsBuilder has grown. onPause
 * cancels unfinished requests and keeps a way to make each one again, and onResume makes them
 * again. Every lifecycle callback is forwarded to the MapView.
 */
package com.garvotia.driver.maps;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.directions.route.Route;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.ViewHelper;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.services.domain.PnpOrderTypeService;

import dagger.android.ContributesAndroidInjector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shows the pinned waypoints and the routes between them on a map.
 */
public class MapRouteFragment extends GHDaggerFragment implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    /**
     * Bundle key shared by getArguments, which writes the list, and onCreate, which reads it back.
     */
    private static final String KEY_WAYPOINT_LIST = "waypoints";
    /**
     * Paddings are in dp and are converted to pixels in setMapPadding; at a density of 2, the
     * bottom of 140 becomes 280px.
     */
    private static final int MAP_PADDING_BOTTOM = 140;
    private static final int MAP_PADDING_HORIZONTAL = 35;
    private static final int MAP_PADDING_TOP = 60;

    @Inject
    public MapHelper mMapHelper;

    @Inject
    public MapsAnalyticsHelper mapsAnalyticsHelper;

    @Inject
    public PnpOrderTypeService pnpOrderTypeService;

    @Inject
    public NavigationAppHelper navigationAppHelper;

    @BindView(R.id.map_view)
    public ViewStub mMapViewStub;

    @BindView(R.id.center_btn)
    public View mCenterBtn;

    @BindView(R.id.navigate_btn)
    public View mNavigateBtn;

    /**
     * Null until addMapElements runs, so centerCamera does nothing before the map has loaded;
     * route points are added to it as results arrive.
     */
    private LatLngBounds.Builder mBoundsBuilder;
    private GoogleMap mMap;
    private MapView mMapView;
    /**
     * Holds only the latest request; the ones to cancel or make again are tracked in
     * mRouteRequests.
     */
    private Routing mRouting;
    /**
     * Unfinished route requests, each mapped to a Runnable that repeats the addRoute call; the
     * insertion order sets the order in which they are made again.
     */
    private final Map<Routing, Runnable> mRouteRequests = new LinkedHashMap<>();
    /**
     * Filled by onPause and run and emptied by onResume.
     */
    private final List<Runnable> mCancelledRoutes = new ArrayList<>();
    private MapRouteViewModel mViewModel;
    private NavController navController;
    /**
     * Stays null outside night mode, so onMapReady keeps the default map style.
     */
    private MapStyleOptions style;

    /**
     * Copies the waypoints into an ArrayList because putParcelableArrayList only accepts that
     * type; onCreate expects a bundle built here.
     */
    public static Bundle getArguments(List<Waypoint> waypointList) {
        Bundle bundle = new Bundle();
        ArrayList<Waypoint> list = new ArrayList<>();
        list.addAll(waypointList);
        bundle.putParcelableArrayList(KEY_WAYPOINT_LIST, list);
        return bundle;
    }

    /**
     * Flattens the points of every returned route into one polyline and adds each point to the
     * bounds, so the next centerCamera fits the road geometry as well as the pins.
     */
    private void addPolyLinesByRoute(ArrayList<Route> routes, @ColorRes int res, boolean zIndex) {
        ArrayList<LatLng> list = new ArrayList<>();
        for (Route r : routes) {
            for (LatLng l : r.points) {
                mBoundsBuilder.include(l);
                list.add(l);
            }
        }
        addPolylines(list, res, zIndex);
    }

    private void addPolylines(ArrayList<LatLng> list, @ColorRes int res, boolean zIndex) {
        // A z-index of 1 draws this line above lines with 0, so the route from the current
        // location covers the customer line where they overlap.
        mMap.addPolyline(new PolylineOptions().addAll(list).color(getResources().getColor(res)).zIndex(zIndex ? 1 : 0));
    }

    private void addRoute(@NonNull ArrayList<LatLng> latLngs, @ColorRes int res, boolean zIndex) {
        // The route is drawn later, in RoutingSuccessListener. The returned request is kept, with
        // how to make it again, so onPause can cancel it and onResume make it again.
        mRouting = mMapHelper.addRoute(latLngs, new RoutingSuccessListener(res, zIndex));
        // A null request is not tracked, so it is neither cancelled in onPause nor made again in
        // onResume.
        if (mRouting != null) {
            // Running this calls addRoute again, which registers the new request under its own
            // key.
            mRouteRequests.put(mRouting, () -> addRoute(latLngs, res, zIndex));
        }
    }

    private void centerCamera() {
        // Null when the center button is tapped before onMapLoaded has run.
        if (mBoundsBuilder == null) return;

        // The builder already holds the current location from addMapElements, so it is never empty
        // here.
        LatLngBounds bounds = mBoundsBuilder.build();
        if (bounds != null) {
            setMapPadding();
            // The edge margin is 0 because setMapPadding has already reserved the margins around
            // the map.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        }
    }

    private int dpToPixels(int padding) {
        return ViewHelper.dpToPixels(padding, getResources().getDisplayMetrics());
    }

    private void handleMarkerClick(@NonNull Marker marker) {
        // Resetting first leaves at most one marker highlighted.
        resetAllMarkers();
        highlightMarker(marker);
    }

    private void highlightMarker(@NonNull Marker marker) {
        marker.showInfoWindow();
        // Pans to the position the view model keeps for the marker without changing the zoom.
        LatLng latLng = mViewModel.getMarkerLatLng(marker);
        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @SuppressLint("MissingPermission")
    private void initializeMap() {
        // Shows the device-location dot; its built-in button is turned off below because the
        // center button handles re-centering.
        mMap.setMyLocationEnabled(true);
        mMap.setBuildingsEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                handleMarkerClick(marker);
                // Returning true stops the map's default click handling, so only handleMarkerClick
                // opens the info window and moves the camera.
                return true;
            }
        });
        mMap.setInfoWindowAdapter(new MapRouteInfoWindowAdapter(getContext(), mViewModel));
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map clears any highlight and info window.
                resetAllMarkers();
            }
        });

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
    }

    private void resetAllMarkers() {
        for (@NonNull Marker marker : mViewModel.getAllMarkers()) {
            resetMarker(marker);
        }
    }

    private void resetMarker(@NonNull Marker marker) {
        // Restores the normal icon; the info window adapter switches to the highlighted one with
        // getMarkerDrawableId(marker, true).
        marker.setIcon(BitmapDescriptorFactory.fromResource(mViewModel.getMarkerDrawableId(marker)));
        marker.hideInfoWindow();
    }

    private void setMapPadding() {
        int paddingHorizontal = dpToPixels(MAP_PADDING_HORIZONTAL);
        int paddingTop = dpToPixels(MAP_PADDING_TOP);
        int paddingBottom = dpToPixels(MAP_PADDING_BOTTOM);
        // The camera fits bounds within the area left inside these margins, so the bottom reserves
        // the most space.
        mMap.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
    }

    private void setTitle() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast requires the host activity to be an AppCompatActivity; any other host
            // throws ClassCastException.
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getResources().getString(R.string.title_map_route));
            }
        }
    }

    /**
     * Called from onMapLoaded. It starts a new bounds builder so that bounds from an earlier call
     * are not reused.
     */
    public void addMapElements() {
        // Get lat/lng for the current location pin and add it to the bounds builder so the camera takes it into account.
        mBoundsBuilder = new LatLngBounds.Builder();
        ArrayList<LatLng> latLngs = new ArrayList<>();
        ArrayList<LatLng> latLngsCustomerLocs = new ArrayList<>();
        LatLng currentLocLatLng = mMapHelper.getCurrentLatLng();
        // The current location comes first in latLngs, so the main route starts there before
        // passing through the waypoint positions that addMarkers appends.
        latLngs.add(currentLocLatLng);
        mBoundsBuilder.include(currentLocLatLng);

        // Add the markers to the map and fill both location lists.
        mViewModel.addMarkers(latLngs, latLngsCustomerLocs, new MapMarkerProvider(mMap));

        // Add the pin locations to the bounds so the camera takes all markers into account
        mViewModel.addMapPinLocationsToBoundsBuilder(mBoundsBuilder);

        // Add the route starting at the current location, drawn on top
        addRoute(latLngs, R.color.cookbook_interactive_normal, true);

        // Add a line connecting the customer pins
        if (latLngsCustomerLocs.size() > 1) {
            // A single customer pin gives no segment to route, so this line needs at least two.
            addRoute(latLngsCustomerLocs, R.color.localcookbook_interactive_50, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // getArguments() must come from the static getArguments(list); without arguments this line
        // throws.
        ArrayList<Waypoint> waypointList = getArguments().getParcelableArrayList(KEY_WAYPOINT_LIST);
        mViewModel = new MapRouteViewModel(waypointList, pnpOrderTypeService);

        // uiMode packs several flags, so the night bits are masked out before they are compared.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle_night);
        }

        GoogleMapOptions options = mMapHelper.getInitialMapOptions(false);

        // The MapView is created here rather than inflated, and onViewCreated puts it in place of
        // the stub.
        mMapView = new MapView(getContext(), options);
        // Reads the nested bundle that onSaveInstanceState writes under the same key.
        Bundle saveState = savedInstanceState == null ? null : savedInstanceState.getBundle("mapViewSaveState");
        mMapView.onCreate(saveState);
        // The map arrives later, in onMapReady.
        mMapView.getMapAsync(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The title is set whenever the options menu is created, which setHasOptionsMenu(true) in
        // onCreate turns on.
        setTitle();
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.slh_fragment_map_route, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    @Override
    public void onMapLoaded() {
        // The order matters: listeners and the info window adapter first, then markers and bounds,
        // then centering. newLatLngBounds with only a padding needs the map already laid out,
        // which onMapLoaded guarantees.
        initializeMap();
        addMapElements();
        centerCamera();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Drawing waits for onMapLoaded, not onMapReady, so the camera can be fitted to bounds.
        mMap.setOnMapLoadedCallback(this);
        if (style != null) {
            mMap.setMapStyle(style);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled request never reaches onRoutingSuccess, so nothing is drawn while paused.
        // A request still running is made again in onResume.
        for (Map.Entry<Routing, Runnable> entry : mRouteRequests.entrySet()) {
            // Finished requests have already drawn or failed, so only running ones are cancelled
            // and queued to be made again.
            if (entry.getKey().getStatus() != AsyncTask.Status.FINISHED) {
                entry.getKey().cancel(true);
                mCancelledRoutes.add(entry.getValue());
            }
        }
        // Cleared in full; each request made again in onResume registers itself anew through
        // addRoute.
        mRouteRequests.clear();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Analytics
        mapsAnalyticsHelper.sendMapRouteScreenView();

        if (mMapView != null) {
            mMapView.onResume();
        }
        // Each run calls addRoute, which puts the new request into mRouteRequests; the list is
        // emptied afterwards so the requests are not repeated.
        for (Runnable request : mCancelledRoutes) {
            request.run();
        }
        mCancelledRoutes.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view writes its state into a separate bundle, nested under the key that onCreate
        // reads.
        Bundle mapViewSaveState = new Bundle(outState);
        mMapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mMapView != null) {
            mMapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null) {
            mMapView.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swaps the layout placeholder for the MapView created in onCreate.
        ViewHelper.replaceView(mMapViewStub, mMapView);

        navController = NavHostFragment.findNavController(this);

        mCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetAllMarkers();
                centerCamera();
                mapsAnalyticsHelper.logMapRouteCenterClick();
            }
        });

        mNavigateBtn.setOnClickListener(clickedView -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Leaves this screen before handing off to the external navigation app.
                navController.popBackStack();
                navigationAppHelper.startNavigation(activity, mViewModel.getNavigationAddress(), mViewModel.getNavigationDeliveryId());
                mapsAnalyticsHelper.logMapRouteDirectionsClick();
            }
        });
    }

    /**
     * Carries the color and the z-order for one route request and draws the result when it
     * succeeds.
     */
    public class RoutingSuccessListener implements RoutingListener {

        private int color;
        private boolean onTop;

        public RoutingSuccessListener(@ColorRes int color, boolean onTop) {
            this.color = color;
            this.onTop = onTop;
        }

        @Override
        public void onRoutingCancelled() {
            // Not used
        }

        @Override
        public void onRoutingFailure() {
            // Not used
        }

        @Override
        public void onRoutingStart() {
            // Not used
        }

        @Override
        public void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex) {
            // A result can arrive after the fragment is detached, when getResources would fail, so
            // the result is dropped.
            if (!isAdded()) return;

            addPolyLinesByRoute(routes, color, onTop);
            // Re-fits the camera because the bounds now include the new route points.
            centerCamera();
        }
    }

    /**
     * Lets dagger.android inject this fragment through the injector contributed here.
     */
    @dagger.Module
    public abstract static class Module {

        @ContributesAndroidInjector
        public abstract MapRouteFragment contributeInjector();
    }
}
