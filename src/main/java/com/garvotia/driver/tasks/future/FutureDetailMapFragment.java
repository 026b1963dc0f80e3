/*
 * Shows a map with a marker at a pickup or dropoff location, a route to it from the user's current
 * position, and buttons to re-center the map or open a navigation app. Setup runs as a chain:
 * onCreate reads the delivery id and pickup flag, initializes the view model and requests the map.
 * onMapReady stores the map and applies the night style. onMapLoaded configures the map, adds the
 * marker and starts the route request, and the routing callback draws the route and re-centers.
 * mBoundsBuilder collects every shown point for centerCamera, lifecycle calls are forwarded to the
 * MapView, and the route request is cancelled on pause and re-issued on resume.
 */
package com.garvotia.driver.tasks.future;

import android.annotation.SuppressLint;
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
import com.garvotia.driver.databinding.FragmentFutureDetailMapBinding;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.ViewHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public class FutureDetailMapFragment extends GHDaggerFragment implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

  /**
   * The same keys serve as argument keys and saved-state keys, so onCreate reads either source the
   * same way.
   */
  public static final String DELIVERY_ID = "deliveryId";
  public static final String IS_PICKUP = "isPickup";
  /**
   * Padding values in dp, converted to pixels by dpToPixels in setMapPadding before use.
   */
  private static final int MAP_PADDING_HORIZONTAL = 35;
  private static final int MAP_PADDING_TOP = 165;
  private static final int MAP_PADDING_BOTTOM = 140;

  @BindView(R.id.map_view) public ViewStub mMapViewStub;
  @BindView(R.id.center_btn) public View mCenterBtn;
  @BindView(R.id.navigate_btn) public View mNavigateBtn;

  @Inject public FutureDetailMapViewModel mViewModel;
  @Inject public MapHelper mMapHelper;
  @Inject public MapsAnalyticsHelper mapsAnalyticsHelper;
  @Inject public NavigationAppHelper navigationAppHelper;

  
  /**
   * mMap stays null until onMapReady, and the code that touches it runs from onMapLoaded or later.
   */
  private GoogleMap mMap;
  private MapView mMapView;
  /**
   * Null until addMapElements runs. centerCamera returns early while it is null, which keeps a tap
   * on the center button from reaching a map that is not yet set.
   */
  private LatLngBounds.Builder mBoundsBuilder;
  /**
   * Non-null while a route request is pending: it is set when a request starts and cleared on
   * success or failure. onResume checks it to decide whether to request the route again.
   */
  private Routing mRouting;
  /**
   * Kept so onResume can re-issue the same request after onPause cancels it.
   */
  private ArrayList<LatLng> mRouteWaypoints;
  private MapStyleOptions style;
  /**
   * Both result callbacks clear mRouting so onResume will not request again. onRoutingCancelled
   * leaves it set, so a request cancelled in onPause stays marked as pending.
   */
  public RoutingListener mRoutingListener = new RoutingListener() {
    @Override
    public void onRoutingFailure() {
      mRouting = null;
    }

    @Override
    public void onRoutingStart() {
    }

    @Override
    public void onRoutingSuccess(ArrayList<Route> route, int indexOfBest) {
      mRouting = null;
      // The result can arrive after the fragment is detached, and requireContext in
      // addPolyLinesByRoute would then throw, so drawing is skipped.
      if (isAdded()) {
        addPolyLinesByRoute(route);
        centerCamera();
      }
    }

    @Override
    public void onRoutingCancelled() {
    }
  };
  private String deliveryId;
  private boolean isPickup;
  private String waypointId;

  /**
   * Every route point also widens mBoundsBuilder, so the next centerCamera fits the whole route
   * rather than only the two endpoints. All routes are joined into one polyline.
   */
  private void addPolyLinesByRoute(ArrayList<Route> route) {
    ArrayList<LatLng> points = new ArrayList<>();
    for (Route r : route) {
      for (LatLng point : r.points) {
        mBoundsBuilder.include(point);
        points.add(point);
      }
    }

    mMap.addPolyline(new PolylineOptions()
        .color(ContextCompat.getColor(requireContext(), R.color.cookbook_interactive_normal))
        .addAll(points));
  }

  /**
   * Resets the bounds to the user's current position and the destination, marks the destination,
   * and starts an asynchronous route request between those two points. The result arrives in
   * mRoutingListener.
   */
  public void addMapElements() {

    mBoundsBuilder = new LatLngBounds.Builder();
    LatLng userLocation = mMapHelper.getCurrentLatLng();
    LatLng destinationLocation = mViewModel.getLatLng();

    mBoundsBuilder.include(userLocation);
    mBoundsBuilder.include(destinationLocation);

    mMap.addMarker(new MarkerOptions()
        .position(destinationLocation)
        .icon(BitmapDescriptorFactory.fromResource(mViewModel.getMarkerDrawableId())));
    ArrayList<LatLng> waypoints = new ArrayList<>();
    waypoints.add(userLocation);
    waypoints.add(destinationLocation);
    mRouteWaypoints = waypoints;
    mRouting = mMapHelper.addRoute(waypoints, mRoutingListener);
  }

  @SuppressLint("MissingPermission")
  private void initializeMap() {
    // The lint check is suppressed here, but setMyLocationEnabled still throws a SecurityException
    // at runtime if location permission has not been granted.
    mMap.setMyLocationEnabled(true);
    mMap.setBuildingsEnabled(false);
    mMap.setIndoorEnabled(false);
    //no need for custom actions on marker clicks
    mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map's default marker behavior of moving the
        // camera and opening an info window does not run.
        return true;
      }
    });
    // The empty handler makes taps on the map do nothing.
    mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
      @Override
      public void onMapClick(LatLng latLng) {
      }
    });
    UiSettings uiSettings = mMap.getUiSettings();
    uiSettings.setMyLocationButtonEnabled(false);
    uiSettings.setIndoorLevelPickerEnabled(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Saved state takes priority over arguments, so after recreation the values written in
    // onSaveInstanceState are used. On first creation the fragment needs an arguments bundle, or
    // getArguments() returns null and this line throws.
    deliveryId = (savedInstanceState == null) ? getArguments().getString(DELIVERY_ID) : savedInstanceState.getString(DELIVERY_ID);
    isPickup = (savedInstanceState == null) ? getArguments().getBoolean(IS_PICKUP) : savedInstanceState.getBoolean(IS_PICKUP);
    // For example, deliveryId "42" with isPickup true gives "PICKUP_42".
    waypointId = isPickup ? "PICKUP_" + deliveryId : "DROPOFF_" + deliveryId;
    mViewModel.initialize(deliveryId, isPickup);
    // Handle night mode
    if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
      == Configuration.UI_MODE_NIGHT_YES) {
      // Night mode is active, we're using dark theme.
      style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle_night);
    }

    // The MapView is built in code here and swapped in for the ViewStub in onViewCreated. Its own
    // saved state comes from the nested bundle written in onSaveInstanceState.
    mMapView = new MapView(getContext(), mMapHelper.getInitialMapOptions(false));
    final Bundle mapViewSavedInstanceState = savedInstanceState == null ? null : savedInstanceState.getBundle("mapViewSaveState");
    mMapView.onCreate(mapViewSavedInstanceState);

    mMapView.getMapAsync(this); // Trigger onMapReady
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_future_detail_map, container, false);
    ButterKnife.bind(this, rootView);
    FragmentFutureDetailMapBinding binding = FragmentFutureDetailMapBinding.bind(rootView);
    binding.setTask(mViewModel);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Swaps the stub for the MapView created in onCreate; this happens each time the view is
    // created.
    ViewHelper.replaceView(mMapViewStub, mMapView);
    mCenterBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        centerCamera();
        logCenterClick();
      }
    });
    mNavigateBtn.setOnClickListener(FutureDetailMapFragment.this::onNavigateClick);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The title is set when the options menu is created, which setHasOptionsMenu(true) in onCreate
    // turns on.
    setTitle();
  }

  private void onNavigateClick(View view) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      navigationAppHelper.startNavigation(activity, mViewModel.getNavAddress(), deliveryId);
      logNavigationClick();
    }
  }

  private void logNavigationClick() {
    if (mViewModel.isPickup()) {
      mapsAnalyticsHelper.logPickupMapRouteDirectionsClicked();
    } else {
      mapsAnalyticsHelper.logDropoffMapRouteDirectionsClicked();
    }
  }

  private void logCenterClick() {
    if (mViewModel.isPickup()) {
      mapsAnalyticsHelper.logPickupMapResetZoomClicked();
    } else {
      mapsAnalyticsHelper.logDropoffMapResetZoomClicked();
    }
  }

  private void sendScreenView() {
    if (mViewModel.isPickup()) {
      mapsAnalyticsHelper.sendPickupMapScreenView();
    } else {
      mapsAnalyticsHelper.sendDropoffMapScreenView();
    }
  }

  private void setTitle() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // This cast assumes the host is an AppCompatActivity; any other activity type makes it
      // throw.
      ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
      if (actionBar != null) {
        String actionBarTitle = getResources().getString(mViewModel.isPickup() ? R.string.pickup_route : R.string.delivery_route);
        actionBar.setTitle(actionBarTitle);
      }
    }
  }

  private void centerCamera() {
    if (mBoundsBuilder == null) {
      return;
    }

    // Includes every point gathered so far, which after a successful route means every route
    // point.
    LatLngBounds latLngBounds = mBoundsBuilder.build();
    if (latLngBounds != null) {
      // No padding is passed to the bounds update; the map's own padding is set right after
      // through setPadding.
      mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
      setMapPadding();
    }
  }

  private int dpToPixels(int dp) {
    return ViewHelper.dpToPixels(dp, getResources().getDisplayMetrics());
  }

  private void setMapPadding() {
    int horizontalPadding = dpToPixels(MAP_PADDING_HORIZONTAL);
    int topPadding = dpToPixels(MAP_PADDING_TOP);
    int bottomPadding = dpToPixels(MAP_PADDING_BOTTOM);
    mMap.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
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

  /**
   * Runs once the map has loaded, via the callback that onMapReady registered. The order matters:
   * the map is configured and the marker and bounds exist before centering.
   */
  @Override
  public void onMapLoaded() {
    initializeMap();
    addMapElements();
    centerCamera();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    // Configuration waits for onMapLoaded instead of running here.
    mMap.setOnMapLoadedCallback(this);
    // style is non-null only when onCreate found night mode active.
    if (style != null) {
      mMap.setMapStyle(style);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mRouting != null) { // cancels the async routing task
        // Cancelling does not clear mRouting, which is how onResume knows to request the route
        // again.
        mRouting.cancel(true);
    }
    if (mMapView != null) {
      mMapView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A screen view is logged on every resume, including each return from the background.
    sendScreenView();
    if (mMapView != null) {
      mMapView.onResume();
    }
    if (mRouting != null) {
      // A request cancelled in onPause before it finished is issued again.
      mRouting = mMapHelper.addRoute(mRouteWaypoints, mRoutingListener);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The MapView writes into a copy of outState that is nested under "mapViewSaveState", so its
    // keys stay apart from the fragment's own. onCreate reads it back by the same key.
    Bundle mapViewSaveState = new Bundle(outState);
    mMapView.onSaveInstanceState(mapViewSaveState);
    outState.putBundle("mapViewSaveState", mapViewSaveState);
    // Storing these lets onCreate restore them without relying on arguments.
    outState.putString(DELIVERY_ID, deliveryId);
    outState.putBoolean(IS_PICKUP, isPickup);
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

  /**
   * A dagger.android contribution, so FutureDetailMapFragment can be injected through a
   * subcomponent created for it.
   */
  @dagger.Module
  public abstract class Module {

    @dagger.android.ContributesAndroidInjector()
    public abstract FutureDetailMapFragment contributeInjector();

  }
}
