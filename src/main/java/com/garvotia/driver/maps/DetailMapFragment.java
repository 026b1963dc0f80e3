/*
 * Shows a map of the route from the device's current location to one pickup or drop-off point,
 * chosen by the "id" string from the arguments or the saved state. onCreate sets up the view model
 * and builds a MapView, and the fragment forwards its own lifecycle callbacks to that view;
 * onViewCreated puts the view into the layout. Once the map is ready and its tiles have loaded,
 * and only if the view model initialized, it configures the map, adds a marker, asks for a route
 * and fits the camera. When the route arrives, it draws a polyline, adds the route points to the
 * bounds and recenters. mMap, mBoundsBuilder and mRouting are shared by these steps, so none of
 * them can run before the map has loaded.
 */
package com.garvotia.driver.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.directions.route.Route;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.databinding.SlhFragmentDetailMapBinding;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.NavigationExtensionsKt;
import com.garvotia.driver.helpers.ViewHelper;

import dagger.android.ContributesAndroidInjector;

import java.util.ArrayList;

import javax.inject.Inject;

public class DetailMapFragment extends GHDaggerFragment implements OnMapReadyCallback,
        GoogleMap.OnMapLoadedCallback {

    @Inject
    public MapsAnalyticsHelper mapsAnalyticsHelper;
    @Inject
    public MapHelper mMapHelper;
    @Inject
    public DetailMapViewModel mViewModel;
    @Inject
    public NavigationAppHelper navigationAppHelper;

    @BindView(R.id.map_view)
    public ViewStub mMapViewStub;
    @BindView(R.id.center_btn)
    public View mCenterBtn;
    @BindView(R.id.navigate_btn)
    public View mNavigateBtn;

    /**
     * Padding values are in dp. setMapPadding turns them into pixels for the current screen before
     * applying them to the map.
     */
    private static final int MAP_PADDING_HORIZONTAL = 35;
    private static final int MAP_PADDING_TOP = 165;
    private static final int MAP_PADDING_BOTTOM = 140;

    public static final String KEY_ID = "id";

    private GoogleMap mMap;

    /**
     * Collects the current location, the anchor point and every route point. It stays null until
     * addMapElements runs, and centerCamera checks for that.
     */
    private LatLngBounds.Builder mBoundsBuilder;
    /**
     * Non-null only while a route request is running. Both routing callbacks clear it, so onPause
     * and onResume cancel and reissue only a request that has not finished.
     */
    private Routing mRouting;
    /**
     * Holds the two points of the last request so onResume can ask for the same route again.
     */
    private ArrayList<LatLng> mRouteWaypoints;
    /**
     * Set in onCreate only when the system is in night mode, and applied to the map in onMapReady.
     */
    private MapStyleOptions style;
    private MapView mMapView;
    private String waypointId;
    /**
     * False when the view model cannot load this id. In that case the map stays empty, the
     * navigate button does nothing and onResume leaves for the task list.
     */
    private boolean isInitialized;

    public RoutingListener mRoutingListener = new RoutingListener() {

        @Override
        public void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex) {
            // Cleared before the isAdded check, so a result that arrives after the fragment is
            // detached still marks the request as finished.
            mRouting = null;
            // The result can arrive after the fragment has left its activity, and requireContext
            // in addPolyLinesByRoute would throw then.
            if (isAdded()) {
                addPolyLinesByRoute(routes);
                centerCamera();
            }
        }

        @Override
        public void onRoutingCancelled() {
        }

        @Override
        public void onRoutingStart() {
        }

        @Override
        public void onRoutingFailure() {
            mRouting = null;
        }
    };

    /**
     * Joins the points of all routes into one polyline and includes each point in the bounds, so
     * recentering covers the whole path. For example, routes of 10 and 5 points give one 15-point
     * line, with the last point of the first route connected to the first point of the second.
     */
    private void addPolyLinesByRoute(ArrayList<Route> routes) {

        ArrayList<LatLng> polylineList = new ArrayList<>();

        for (Route route : routes) {
            for (LatLng position : route.points) {
                mBoundsBuilder.include(position);
                polylineList.add(position);
            }
        }

        int lineColor = ContextCompat.getColor(requireContext(), R.color.cookbook_interactive_normal);
        mMap.addPolyline(new PolylineOptions().color(lineColor).addAll(polylineList));
    }

    private void centerCamera() {

        if (mBoundsBuilder == null) {
            return;
        }

        // Once addMapElements has run, the builder holds at least two points, so build does not
        // throw for lack of points.
        LatLngBounds bounds = mBoundsBuilder.build();

        if (bounds != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));

            setMapPadding();
        }
    }

    private int dpToPixels(Context context, int dp) {
        return ViewHelper.dpToPixels(dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The location-permission lint check is suppressed here, and setMyLocationEnabled needs that
     * permission granted at runtime.
     */
    @SuppressLint("MissingPermission")
    private void initializeMap() {

        mMap.setMyLocationEnabled(true);
        mMap.setBuildingsEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the tap, so the map neither moves the camera to the
                // marker nor opens an info window.
                return true;
            }
        });

        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });

        UiSettings uiSettings = mMap.getUiSettings();
        // The built-in location button is hidden, and mCenterBtn takes its place for recentering.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
    }

    /**
     * The pickup and drop-off cases log to separate events, chosen by the view model, as do
     * logNavigationClick and sendScreenView below.
     */
    private void logCenterClick() {
        if (mViewModel.isPickup()) {
            mapsAnalyticsHelper.logPickupMapResetZoomClicked();
        } else {
            mapsAnalyticsHelper.logDropoffMapResetZoomClicked();
        }
    }

    private void logNavigationClick() {
        if (mViewModel.isPickup()) {
            mapsAnalyticsHelper.logPickupMapRouteDirectionsClicked();
        } else {
            mapsAnalyticsHelper.logDropoffMapRouteDirectionsClicked();
        }
    }

    private void sendScreenView() {
        if (mViewModel.isPickup()) {
            mapsAnalyticsHelper.sendPickupMapScreenView();
        } else {
            mapsAnalyticsHelper.sendDropoffMapScreenView();
        }
    }

    private void setMapPadding() {
        Context context = getContext();
        // If the fragment has no context, no padding is applied.
        if (context != null) {
            int paddingLeft = dpToPixels(context, MAP_PADDING_HORIZONTAL);
            int paddingRight = dpToPixels(context, MAP_PADDING_HORIZONTAL);
            int paddingTop = dpToPixels(context, MAP_PADDING_TOP);
            int paddingBottom = dpToPixels(context, MAP_PADDING_BOTTOM);

            mMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    private void setTitle() {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            // This cast assumes the host activity is an AppCompatActivity.
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();

            if (actionBar != null) {
                int titleId = mViewModel.isPickup() ? R.string.pickup_route : R.string.delivery_route;
                actionBar.setTitle(getResources().getString(titleId));
            }
        }
    }

    /**
     * Needs mMap, so it runs only from onMapLoaded. It starts the bounds fresh, with the current
     * location and the anchor point, then asks mMapHelper for a route between them. The returned
     * Routing is kept so the request can be cancelled and reissued.
     */
    public void addMapElements() {

        mBoundsBuilder = new LatLngBounds.Builder();

        LatLng currentLatLng = mMapHelper.getCurrentLatLng();
        LatLng anchorLatLng = mViewModel.getLatLng();

        mBoundsBuilder.include(currentLatLng);
        mBoundsBuilder.include(anchorLatLng);

        mMap.addMarker(new MarkerOptions()
                .position(anchorLatLng)
                .icon(BitmapDescriptorFactory.fromResource(mViewModel.getMarkerDrawableId())));

        ArrayList<LatLng> waypoints = new ArrayList<>();
        waypoints.add(currentLatLng);
        waypoints.add(anchorLatLng);
        mRouteWaypoints = waypoints;
        mRouting = mMapHelper.addRoute(waypoints, mRoutingListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // On first creation the id comes from the arguments. On recreation it comes from the state
        // that onSaveInstanceState writes under the same key.
        waypointId = savedInstanceState == null ?
                getArguments().getString(KEY_ID) :
                savedInstanceState.getString(KEY_ID);
        isInitialized = mViewModel.initialize(waypointId);

        // Keeps only the night-mode bits of uiMode, so other mode flags do not affect the
        // comparison.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle_night);
        }

        // The MapView is created before the view hierarchy so that it exists for every lifecycle
        // callback that follows. onViewCreated then places it in the layout.
        mMapView = new MapView(getContext(), mMapHelper.getInitialMapOptions(false));

        // Restores the map view's own state from the bundle stored under this key in
        // onSaveInstanceState.
        Bundle mapBundle = savedInstanceState == null ? null : savedInstanceState.getBundle("mapViewSaveState");
        mMapView.onCreate(mapBundle);

        // onMapReady is called later, once the map is available.
        mMapView.getMapAsync(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The title goes on the activity's action bar, and it is set again whenever the options
        // menu is created.
        setTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.slh_fragment_detail_map, container, false);
        ButterKnife.bind(this, rootView);

        // The data binding reuses the same root view, so layout expressions read from mViewModel.
        SlhFragmentDetailMapBinding binding = SlhFragmentDetailMapBinding.bind(rootView);
        binding.setTask(mViewModel);

        return rootView;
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
        // Both checks are needed: an uninitialized view model has no anchor point, and a detached
        // fragment cannot resolve resources.
        if (isInitialized && isAdded()) {
            initializeMap();
            addMapElements();
            centerCamera();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Markers, the route and the camera fit wait for onMapLoaded rather than being added here.
        mMap.setOnMapLoadedCallback(this);

        if (style != null) {
            mMap.setMapStyle(style);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mRouting != null) {
            // mRouting is left non-null after cancelling, which is what makes onResume issue the
            // request again.
            mRouting.cancel(true);
        }

        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A screen view is sent on every resume, not only the first one.
        sendScreenView();

        if (mMapView != null) {
            mMapView.onResume();
        }

        if (mRouting != null) {
            // A request cancelled in onPause before it finished is issued again.
            mRouting = mMapHelper.addRoute(mRouteWaypoints, mRoutingListener);
        }

        if (!isInitialized) {
            // Leaves this screen when the id could not be loaded.
            NavigationExtensionsKt.safelyNavigateTo(this, R.id.global_nav_task_list);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view writes into its own bundle, which is stored under the key onCreate reads
        // back.
        Bundle mapViewSaveState = new Bundle(outState);
        mMapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);

        outState.putString(KEY_ID, waypointId);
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

        // Puts the MapView built in onCreate where the stub is in the layout.
        ViewHelper.replaceView(mMapViewStub, mMapView);

        mCenterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                centerCamera();
                logCenterClick();
            }
        });

        mNavigateBtn.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();

            // Navigation needs the address and delivery id from an initialized view model, and an
            // activity to start it from.
            if (isInitialized && activity != null) {
                navigationAppHelper.startNavigation(activity, mViewModel.getNavigationAddress(), mViewModel.getDeliveryId());
                logNavigationClick();
            }
        });
    }

    /**
     * Lets Dagger create an injector for this fragment.
     */
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract DetailMapFragment contributeInjector();

    }
}
