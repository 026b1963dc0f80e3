/*
 * Shows the driver's delivery region on a map: the region outline, two mask polygons from
 * HeatMapUtil, and heat-map polygons fetched from a service. onCreate builds the MapView and asks
 * for its map. onMapReady keeps the map and waits for it to load, and onMapLoaded then fetches the
 * stored boundary, turns it into LatLng points, builds a HeatMapUtil from them, and runs the
 * setup, outline, mask and heat-map steps in that order. Those steps share map,
 * regionBoundaryLatLngs, mBoundsBuilder and heatMapUtil, each set by an earlier step. Lifecycle
 * calls are passed on to the MapView, and a center button fits the camera to the region again.
 */
package com.garvotia.driver.maps;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolygonOptions;
import com.garvotia.api.driver.models.response.RegionBoundaries;
import com.garvotia.api.error.NetworkCallException;
import com.garvotia.api.mapdata.models.GeoHeatMap;
import com.garvotia.data.callbackwrapper.IBaseRepositoryCallback;
import com.garvotia.data.callbackwrapper.boundaries.RegionBoundariesCallbackRepository;
import com.garvotia.data.entities.RegionBoundary;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.banner.BannerInterface;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.helpers.ViewHelper;
import com.garvotia.driver.tasks.TaskNavigationController;
import com.garvotia.driver.toggle.feature.ExpandedRegionToggle;
import com.garvotia.driver.toggle.feature.RestaurantWithoutBorders;
import com.garvotia.services.domain.mapdata.HeatMapDataService;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRegionFragment extends GHDaggerFragment implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    public static final String TAG = "Region Boundaries Unavailable";

    /**
     * dpToPixels turns this into pixels using mResources' display metrics, so mResources must be
     * set before the camera is first centered.
     */
    private static final int MAP_PADDING = 35;

    private GoogleMap map;

    public RegionBoundariesCallbackRepository boundaryRepo;

    /**
     * Boundary points from the last handled fetch. This is null until onFetched runs; after that
     * it is a list that may hold fewer than 3 points, which the drawing and centering code treats
     * as no usable region.
     */
    private List<LatLng> regionBoundaryLatLngs;

    /**
     * Bounds of the region plus the driver's location when that location is valid. addMapElements
     * replaces it with a new builder on each call, so points from an earlier call don't pile up.
     * centerCamera reads it.
     */
    private LatLngBounds.Builder mBoundsBuilder;

    public HeatMapDataService heatMapDataService;

    @BindView(R.id.error_banner) public TextView errorBanner;

    /**
     * Created from the boundary points in onFetched. The mask and heat-map steps read it, so they
     * must run after it is created.
     */
    private HeatMapUtil heatMapUtil;

    /**
     * Loaded in onCreate only when the system is in night mode. Otherwise it stays null and the
     * map keeps its default style.
     */
    private MapStyleOptions style;

    private BannerInterface bannerInterface;

    @BindView(R.id.expandedDeliveryRegionReminder) public TextView expandedDeliveryRegionReminder;

    public RestaurantWithoutBorders restaurantWithoutBorders;

    public ExpandedRegionToggle expandedRegionToggle;

    public MapsAnalyticsHelper mapsAnalyticsHelper;

    public Resources mResources;

    @BindView(R.id.map_view) public ViewStub mMapViewStub;

    public MapHelper mMapHelper;

    public TaskNavigationController taskNavigationController;

    public MapDataRequestController mapDataRequestController;

    private MapView mMapView;

    @BindView(R.id.center_btn) public View mCenterBtn;

    public abstract class Module {
        public abstract DeliveryRegionFragment contributeInjector();
    }

    /**
     * Reads heatMapUtil, so it only works after onFetched has created it.
     */
    private void buildMaskOverlay(GoogleMap googleMap) {
        if (isRemoving()) return;
        googleMap.addPolygon(heatMapUtil.getWesternHemisphereMask());
        googleMap.addPolygon(heatMapUtil.getEasternHemisphereMask());
    }

    private void centerCamera() {
        // A null builder means no boundaries have been fetched yet: there is nothing to center on,
        // and regionBoundaryLatLngs, still null then, is not read.
        if (map != null && mBoundsBuilder != null) {
            // Fewer than 3 points cannot form a polygon, and an empty builder cannot be built.
            if (regionBoundaryLatLngs.size() >= 3) {
                LatLngBounds bounds = mBoundsBuilder.build();
                // fit the region bounds with MAP_PADDING dp of padding
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, dpToPixels(MAP_PADDING)));
            } else {
                // Also reached from the center button when the fetched boundary had fewer than 3
                // points.
                showErrorBanner();
            }

        }
    }

    private void displayErrorBanner(Exception exception) {
        if (isRemoving()) return;

        // A 404 from the network call gets the no-data text. Any other response code, or any other
        // exception type, gets the generic error text.
        if (exception instanceof NetworkCallException && ((NetworkCallException)exception).responseCode() == 404) {
            errorBanner.setText(R.string.heat_map_no_data_error);
        } else {
            errorBanner.setText(R.string.heat_map_error_text);
        }
        errorBanner.setVisibility(View.VISIBLE);
    }

    private void displayExpandedRegionMessage() {
        expandedDeliveryRegionReminder.setText(getString(R.string.offers_outside_expanded_delivery_region_reminder_banner));
        expandedDeliveryRegionReminder.setVisibility(View.VISIBLE);
    }

    private void displayRestaurantsWithoutBorderMessage() {
        expandedDeliveryRegionReminder.setText(getString(R.string.offers_inside_expanded_delivery_region_reminder_banner));
        expandedDeliveryRegionReminder.setVisibility(View.VISIBLE);
    }

    private int dpToPixels(int dp) {
        return ViewHelper.dpToPixels(dp, mResources.getDisplayMetrics());
    }

    private void drawHeatMap(GeoHeatMap heatMap) {
        if (isRemoving()) return;
        hideErrorBanner();

        // One polygon per attribute entry. An empty list draws nothing, but the error banner has
        // still been hidden above.
        List<PolygonAttributes> polygonAttributes = heatMapUtil.buildPolygonAttributes(heatMap);
        for (PolygonAttributes attributes : polygonAttributes) {
            PolygonOptions polygonOptions = new PolygonOptions();
            // Zero stroke and zIndex 0 keep these fills under the region outline at zIndex 2. Each
            // fill color is scaled against heatMapUtil's max count.
            polygonOptions.addAll(attributes.getVertices())
                    .clickable(false)
                    .fillColor(attributes.getFillColor(heatMapUtil.getMaxCount()))
                    .zIndex(0)
                    .strokeWidth(0);
            map.addPolygon(polygonOptions);
        }
    }

    private void fetchHeatMapData() {
        if (isRemoving()) return;

        // The callback may run after this method returns. drawHeatMap and displayErrorBanner each
        // check isRemoving again for that reason.
        heatMapDataService.fetchMapDataCallback(new HeatMapDataService.FetchHeatmapDataCallback() {
            @Override
            public void fetchFailed(Exception error) {
                displayErrorBanner(error);
            }

            @Override
            public void fetchSuccess(GeoHeatMap heatMap) {
                drawHeatMap(heatMap);
            }
        });
    }

    private void hideErrorBanner() {
        errorBanner.setVisibility(View.GONE);
    }

    /**
     * The lint warning is suppressed because the permission check below comes before
     * setMyLocationEnabled.
     */
    @SuppressLint("MissingPermission")
    private void initializeMap(final GoogleMap googleMap) {
        if (isRemoving()) return;

        // Without an activity or location permission, the map keeps its default layers and click
        // handling, but the later drawing steps in onFetched still run.
        if (getActivity() == null || !PermissionsHelper.hasLocationPermission(getActivity())) {
            return;
        }

        googleMap.setMyLocationEnabled(true);
        googleMap.setBuildingsEnabled(false);
        googleMap.setIndoorEnabled(false);
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true marks the click as handled, so the map's default marker behavior,
                // such as showing an info window or moving the camera, does not happen.
                return true;
            }
        });
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // no-op
            }

        });
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
    }

    /**
     * The unused Void parameters let this and the next three methods be passed as method
     * references to the toggles' apply calls.
     */
    private void showExpandedRegionMessage(Void unused) {
       displayExpandedRegionMessage();
    }

    private void showRestaurantsWithoutBorderMessage(Void unused) {
        displayRestaurantsWithoutBorderMessage();
    }

    private void hideExpandedDeliveryRegionReminder(Void unused) {
        expandedDeliveryRegionReminder.setVisibility(View.GONE);
    }

    /**
     * Second branch of the expanded-region toggle. It hands the other toggle a show callback and a
     * hide callback for the reminder about offers inside the expanded region.
     */
    private void applyRestaurantWithoutBorders(Void unused) {
        restaurantWithoutBorders.apply(
                this::showRestaurantsWithoutBorderMessage,
                this::hideExpandedDeliveryRegionReminder
        );
    }

    /**
     * Sets an empty arguments bundle, so getArguments returns a bundle rather than null.
     */
    public static DeliveryRegionFragment newInstance() {
        final DeliveryRegionFragment fragmentInstance = new DeliveryRegionFragment();
        Bundle arguments = new Bundle();
        fragmentInstance.setArguments(arguments);
        return fragmentInstance;
    }

    private void sendScreenView() {
        mapsAnalyticsHelper.sendDeliveryRegionScreenView();
    }

    private void setTitle() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast assumes the host is an AppCompatActivity. A host with no support action bar
            // keeps its current title.
            final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.screen_title_delivery_region));
            }
        }
    }

    private void showErrorBanner() {
        // Uses the host activity's banner rather than errorBanner, with a fixed English message.
        bannerInterface.showErrorBanner("There was a problem retrieving your region boundaries.");
    }

    /**
     * Draws the region outline and fits the camera to it. With fewer than 3 points it shows the
     * banner and stops, but the new empty builder stays set, so later centerCamera calls take the
     * error branch instead of building empty bounds.
     */
    public void addMapElements(GoogleMap googleMap) {
        if (isRemoving()) return;

        // Read before the point check so that a valid fix can widen the bounds. For example, with
        // a square region and the driver just east of it, the camera fit also takes in the driver.
        // MapHelper decides whether the fix is valid, and an invalid one is left out.
        LatLng currentLatLng = mMapHelper.getCurrentLatLng();
        mBoundsBuilder = new LatLngBounds.Builder();

        if (regionBoundaryLatLngs.size() < 3) {
            showErrorBanner();
            return;
        }

        PolygonOptions polygonOptions = new PolygonOptions();
        for (LatLng boundaryLatLng : regionBoundaryLatLngs) {
            mBoundsBuilder.include(boundaryLatLng);
            polygonOptions.add(boundaryLatLng);
        }
        if (mMapHelper.isValidGPSLocation(currentLatLng)) {
            mBoundsBuilder.include(currentLatLng);
        }
        // Outline at zIndex 2, above the heat polygons at 0, with a 5 px stroke and the default
        // fill.
        polygonOptions.clickable(false)
                .strokeColor(ContextCompat.getColor(getActivity(), R.color.cookbook_interactive_normal))
                .zIndex(2)
                .strokeWidth(5.0f);

        googleMap.addPolygon(polygonOptions);
        centerCamera();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Built here rather than in onCreateView, so one MapView lasts through view recreation.
        // onViewCreated puts it in place of the stub.
        mMapView = new MapView(getContext(), mMapHelper.getInitialMapOptions(false));
        // State saved by onSaveInstanceState under the same key. It is null on first creation.
        Bundle mapViewSaveState = savedInstanceState == null ? null : savedInstanceState.getBundle("mapViewSaveState");
        // Masks uiMode down to its night bits. Only an explicit night value loads the night style.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle_night);
        }
        mMapView.onCreate(mapViewSaveState);
        // Leads to onMapReady, which registers onMapLoaded, which starts the boundary fetch.
        mMapView.getMapAsync(this);
        // The host activity must implement BannerInterface, or this cast throws
        // ClassCastException.
        bannerInterface = (BannerInterface) getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_delivery_region, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        bannerInterface = null;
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
        // Registered only from onMapReady after map is assigned, so map is non-null inside the
        // callback.
        boundaryRepo.fetch(new IBaseRepositoryCallback<RegionBoundary>() {
            @Override
            public void onFetched(List<? extends RegionBoundary> modelList) {
                // A result that arrives while the fragment is not visible is dropped entirely. No
                // state is set, so the center button does nothing afterwards.
                if (!isVisible()) return;
                List<LatLng> latLngs = new ArrayList<>();
                // Only the first boundary record is used. With none, the list stays empty, as for
                // a failed parse.
                RegionBoundaries regionBoundaries = modelList.isEmpty() ? null : RegionBoundaries
                        .Companion
                        .fromJson(modelList.get(0).getBoundaries());

                if (regionBoundaries != null && regionBoundaries.getBounds() != null) {
                    for (double[] bound : regionBoundaries.getBounds()) {
                        // Each pair is read as latitude, then longitude. For example, {40.7,
                        // -74.0} becomes LatLng(40.7, -74.0).
                        latLngs.add(new LatLng(bound[0], bound[1]));
                    }
                }

                regionBoundaryLatLngs = latLngs;
                heatMapUtil = new HeatMapUtil(regionBoundaryLatLngs, getResources());
                mapsAnalyticsHelper.logPersistedRegionBounds(regionBoundaryLatLngs);
                // Order matters. heatMapUtil and regionBoundaryLatLngs are set above,
                // addMapElements creates mBoundsBuilder before it centers, and the mask and
                // heat-map steps need heatMapUtil.
                initializeMap(map);
                addMapElements(map);
                buildMaskOverlay(map);
                fetchHeatMapData();
            }

            @Override
            public void onFetchFailure() {
                // no-op
            }
        });
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;
        // Drawing waits for the map to finish loading instead of starting here.
        map.setOnMapLoadedCallback(this);
        if (style != null) {
            map.setMapStyle(style);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called on every pause, so it also runs when the screen only goes to the background.
        taskNavigationController.onRegionMapClosed();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so each return to the screen sends another screen view.
        sendScreenView();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        // The map view writes its state into a copy of the outer bundle. That copy is then nested
        // under the key that onCreate reads.
        final Bundle mapViewSaveState =  new Bundle(savedInstanceState);
        mMapView.onSaveInstanceState(mapViewSaveState);
        savedInstanceState.putBundle("mapViewSaveState", mapViewSaveState);
        super.onSaveInstanceState(savedInstanceState);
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
        // Swaps in the MapView from onCreate. This needs the ButterKnife binding done in
        // onCreateView.
        ViewHelper.replaceView(mMapViewStub, mMapView);
        mCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Has no effect until a boundary fetch has set mBoundsBuilder, while the analytics
                // event is logged either way.
                centerCamera();
                mapsAnalyticsHelper.logRegionBoundsResetZoomClicked();
            }
        });
        // The toggle gets two callbacks: one shows the reminder about offers outside the expanded
        // region, and the other passes the choice on to restaurantWithoutBorders.
        expandedRegionToggle.apply(this::showExpandedRegionMessage, this::applyRestaurantWithoutBorders);
    }
}
