/*
 * Shows one trip offer to a driver and lets them accept or reject it. newInstance packs the offer
 * view model and an employee flag into the arguments; onCreate reads them back and takes the host
 * activity as the TripOfferControl. The layout is bound to the offer, and the embedded map is made
 * static. Once the map has loaded, a marker is placed for each offer detail, and the camera is
 * fitted around those markers and the last known location. If the fragment is not yet added, that
 * step waits for onResume. Accept and reject go through TripOfferControl.acceptTrip with a
 * callback that restores the buttons when the result is Failure or Cancel.
 */
package com.garvotia.driver.offer;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.garvotia.cookbook.utils.CookbookButtonUtils;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentTripOfferBinding;
import com.garvotia.driver.helpers.JackalopeKotlinExtensionsKt;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.helpers.ViewHelper;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.offer.v2.view.model.OfferViewModel;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableOttOfferScreenFeatureToggle;
import com.garvotia.driver.views.GHDialog;
import com.garvotia.driver.views.SpinnerTextButton;
import com.garvotia.services.domain.PnpOrderTypeService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.ContributesAndroidInjector;

public class TripOfferFragment extends GHDaggerFragment implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    public static final String ARG_OFFER = "offer";
    public static final String ARG_EMPLOYEE = "employee";
    public static final String ARG_TOTAL_OFFER_COUNT = "total_offer_count";
    public static final String ARG_POSITION = "position";
    /**
     * Static, so one list is shared by every instance; in this class it is only changed by
     * handleReject, which removes the rejected offer's id.
     */
    private static volatile List<String> viewedOfferIds = new ArrayList<>();
    /**
     * Collects every point the camera must show. It is never reset, but including the same points
     * again on a later build leaves the bounds unchanged.
     */
    private LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
    private OfferViewModel offerViewModel;
    /**
     * Set when markers were requested before the fragment was added. onResume then builds them.
     * onPause clears it, and so does a completed build.
     */
    private boolean shouldBuildMapMarkers = false;
    public TripOfferControl tripOfferControl;

    @BindView(R.id.text_total_amount)
    public TextView textTotalAmount;

    @BindView(R.id.button_accept)
    public MaterialButton acceptButton;

    @BindView(R.id.button_reject)
    public SpinnerTextButton rejectButton;

    private DisplayMetrics displayMetrics;

    private GoogleMap map;
    private MapStyleOptions style;

    public boolean isEmployee;

    @Inject
    public DriverProperties driverProperties;
    @Inject
    public MapHelper mapHelper;
    @Inject
    public AlertAnalyticsHelper alertAnalyticsHelper;
    @Inject
    public TripOffersAnalyticsHelper tripOffersAnalyticsHelper;
    @Inject
    public DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper;
    @Inject
    public PnpOrderTypeService orderTypeService;
    @Inject
    public DisableOttOfferScreenFeatureToggle disableOttOfferScreenFeatureToggle;
    @Inject
    public DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle;

    public TripOfferFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            // Arguments are only guaranteed by newInstance; without them the fragment cannot know
            // its offer.
            throw new RuntimeException("must use newInstance() to instantiate");
        }

        isEmployee = args.getBoolean(ARG_EMPLOYEE);
        // The host activity must implement TripOfferControl, or this cast throws.
        tripOfferControl = (TripOfferControl) getActivity();

        offerViewModel = args.getParcelable(ARG_OFFER);
        if (offerViewModel.getShowOttBanner()) {
            tripOffersAnalyticsHelper.logOttOfferBannerSeen(offerViewModel.getOfferId());
        }

        // Masking uiMode isolates the night bits. The night map style is loaded only in night
        // mode; otherwise style stays null and the map keeps its default look.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle_night);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before the map is requested, so dpToPixels has metrics when onMapReady runs
        // later.
        displayMetrics = getResources().getDisplayMetrics();

        // Binding uses offerViewModel, so onCreate must already have read it from the arguments.
        View v = inflateAndBindView(inflater, container);
        ButterKnife.bind(this, v);

        Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map);
        // Without the child map fragment, onMapReady and onMapLoaded never fire and no markers are
        // built.
        if (mapFragment != null) {
            ((SupportMapFragment) mapFragment).getMapAsync(this);
        }

        logExperimentSeenAnalytic(offerViewModel.getOfferId());

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is offered only when the offer's total is hidden.
        if (!offerViewModel.getShouldShowTotal()) {
            textTotalAmount.setOnClickListener(showTotalTemporarilyUnshownDialog());
        }

        acceptButton.setOnClickListener(view1 -> handleAccept());
        rejectButton.setText(getString(R.string.reject_offer));
        // Employees get the reject label but no listener, so tapping reject does nothing for them.
        if (!isEmployee) {
            rejectButton.setOnClickListener(view1 -> handleReject());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once cleared, handleAccept and handleReject become no-ops.
        tripOfferControl = null;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(final GoogleMap gMap) {
        // Checked on every map-ready call; the my-location dot is shown only when permission is
        // held.
        boolean hasLocationPermission = PermissionsHelper.hasLocationPermission(getActivity());

        map = gMap;
        map.setOnMapLoadedCallback(this);
        map.setMyLocationEnabled(hasLocationPermission);
        map.setBuildingsEnabled(false);
        map.setIndoorEnabled(false);

        int paddingScales = 35;
        int topPadding = dpToPixels(115);
        int bottomPadding = dpToPixels(75);
        // The padding, given in dp and converted with the stored display metrics, is 35 on the
        // sides, 115 at the top and 75 at the bottom, keeping markers clear of the surrounding
        // views.
        map.setPadding(dpToPixels(paddingScales), topPadding, dpToPixels(paddingScales), bottomPadding);
        // Consume marker taps so the map does nothing on them
        map.setOnMarkerClickListener(marker -> true);

        gMap.getUiSettings().setMyLocationButtonEnabled(false);
        gMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        // With every gesture off, the map is a fixed picture that only zoomCamera moves.
        gMap.getUiSettings().setAllGesturesEnabled(false);

        if (style != null) {
            map.setMapStyle(style);
        }
    }

    @Override
    public void onMapLoaded() {
        // Markers wait for the map to finish loading, so map is always set when buildMapMarkers
        // runs from here.
        buildMapMarkers();
    }

    @Override
    public void onPause() {
        super.onPause();
        shouldBuildMapMarkers = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldBuildMapMarkers) {
            buildMapMarkers();
        }
    }

    private void buildMapMarkers() {
        if (isRemoving()) {
            return;
        }

        // Not attached yet; markers are built again from onResume
        if (!isAdded()) {
            // The build is retried from onResume unless onPause clears this flag first.
            shouldBuildMapMarkers = true;
            return;
        }

        Location location = LocationService.getLastLocation();
        // Without a last location, the camera fits only the offer's stops.
        if (location != null) {
            boundsBuilder.include(new LatLng(location.getLatitude(), location.getLongitude()));
        }

        // Each detail adds both a bounds point and a marker, so every marker lies inside the
        // fitted camera view.
        for (DetailsViewModel detailsViewModel : offerViewModel.getDetails()) {
            boundsBuilder.include(detailsViewModel.getLatLng());

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(detailsViewModel.getLatLng())
                    .icon(JackalopeKotlinExtensionsKt.bitmapDescriptorFromVector(ContextCompat.getDrawable(getContext(), detailsViewModel.getMapMarkerIcon())));

            // The icon is centred on the point only while the toggle is off; otherwise the marker
            // keeps its default anchor.
            if (!disableDriveHomeFeatureToggle.featureIsOn()) {
                markerOptions.anchor(0.5f, 0.5f);
            }

            map.addMarker(markerOptions);
        }

        Fragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            final View view = mapFragment.getView();
            if (view != null) {
                // Posting delays the zoom until the view's queued work, including layout, has run,
                // so zoomCamera can read real sizes.
                view.post(() -> onMarkersPosted(view));
            }
        }

        shouldBuildMapMarkers = false;
    }

    private void onMarkersPosted(View rootView) {
        zoomCamera(rootView);
    }

    public View inflateAndBindView(LayoutInflater inflater, ViewGroup container) {
        FragmentTripOfferBinding tripOffer = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_offer, container, false);
        tripOffer.setViewModel(offerViewModel);

        return tripOffer.getRoot();
    }

    @NonNull
    public View.OnClickListener showTotalTemporarilyUnshownDialog() {
        // Shown each time the total is tapped, and each tap also logs the analytics event.
        return v -> {
            alertAnalyticsHelper.logQuoteTotalTemporarilyUnknownDialogShown();
            new GHDialog.Builder(getContext())
                    .setTitle(R.string.total_temporarily_unshown_modal_title)
                    .setMessage(R.string.total_temporarily_unshown_modal_body)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        };
    }

    public void handleAccept() {
        if (tripOfferControl != null) {
            // The opposite button is disabled so accept and reject cannot both be sent. The result
            // callback re-enables it on Failure or Cancel.
            CookbookButtonUtils.setLoading(acceptButton, true);
            rejectButton.setClickable(false);
            tripOfferControl.acceptTrip(true, offerViewModel, TripOfferFragment.this::onAcceptResult);
            tripOffersAnalyticsHelper.logOfferAccepted(offerViewModel.getOfferId(), offerViewModel.getOrderCount(), offerViewModel.isScheduledGroupOrder());
        }
    }

    private void handleReject() {
        if (tripOfferControl != null) {
            rejectButton.startSpinner();
            acceptButton.setClickable(false);
            tripOfferControl.acceptTrip(false, offerViewModel, this::onRejectResult);
            tripOffersAnalyticsHelper.logOfferRejected(offerViewModel.getOfferId(), offerViewModel.getOrderCount(), offerViewModel.isScheduledGroupOrder());
            // The rejected offer's id leaves the shared list once the reject request has been
            // sent.
            viewedOfferIds.remove(offerViewModel.getOfferId());
        }
    }

    public void logExperimentSeenAnalytic(@Nullable String offerId) {
        tripOffersAnalyticsHelper.logOfferExperimentDefaultScreen(offerId);
    }

    private void zoomCamera(View rootView) {
        // A view not laid out yet reports 0. Height then falls back to the minimum height and
        // width to the screen width, so a 0-wide view on a 1080-pixel-wide display uses 1080.
        int height = rootView.getHeight() > 0 ? rootView.getHeight() : rootView.getMinimumHeight();
        int width = rootView.getWidth() > 0 ? rootView.getWidth() : getResources().getDisplayMetrics().widthPixels;

        // Edge padding is 0 because the map's own padding from onMapReady already applies. build
        // throws IllegalStateException if no point was included, that is with no location and no
        // details.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), width, height, 0));
    }

    private void onAcceptResult(Result result) {
        // On success neither button is restored, so they stay busy.
        if (result == Result.Failure || result == Result.Cancel) {
            CookbookButtonUtils.setLoading(acceptButton, false);
            rejectButton.setClickable(true);
        }
    }

    private void onRejectResult(Result result) {
        if (result == Result.Failure || result == Result.Cancel) {
            acceptButton.setClickable(true);
            rejectButton.stopSpinner();
        }
    }

    private int dpToPixels(int dp) {
        return ViewHelper.dpToPixels(dp, displayMetrics);
    }

    /**
     * The only shown path that supplies the arguments onCreate requires.
     */
    public static TripOfferFragment newInstance(OfferViewModel offer, boolean employee, int totalOfferCount, int position) {
        TripOfferFragment fragment = new TripOfferFragment();
        fragment.setArguments(buildArgsBundle(offer, employee, totalOfferCount, position));
        return fragment;
    }

    public static Bundle buildArgsBundle(OfferViewModel offer, boolean employee, int totalOfferCount, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_OFFER, offer);
        bundle.putBoolean(ARG_EMPLOYEE, employee);
        bundle.putInt(ARG_TOTAL_OFFER_COUNT, totalOfferCount);
        bundle.putInt(ARG_POSITION, position);
        return bundle;
    }

    // Entry points for the shared listener classes in this package
    public static void onRejectClicked(TripOfferFragment fragment, View view) {
        fragment.handleReject();
    }

    /**
     * Static entry used by the shared result listener class, which holds the fragment as its
     * target.
     */
    public static void onAcceptResult(TripOfferFragment fragment, Result result) {
        fragment.onAcceptResult(result);
    }

    public static void onRejectResult(TripOfferFragment fragment, Result result) {
        fragment.onRejectResult(result);
    }

    /**
     * The host activity implements this; cb receives the Result that the fragment's onAcceptResult
     * or onRejectResult handles.
     */
    public interface TripOfferControl {
        void acceptTrip(boolean accept, OfferViewModel offerViewModel, ResultInterface cb);
    }

    @dagger.Module
    public abstract static class Module {
        @ContributesAndroidInjector
        public abstract TripOfferFragment contributeInjector();
    }
}
