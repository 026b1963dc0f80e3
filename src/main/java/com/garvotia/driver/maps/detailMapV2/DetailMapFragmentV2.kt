/*
 * Shows one delivery task on a Google map and hands user actions back to an injected model. In
 * onViewCreated the fragment publishes an init intent built from its arguments and requests the
 * map. onMapReady styles, pads and stores the map, and onMapLoaded publishes a loaded intent. The
 * fragment then draws each state it receives in render: the title, a marker with a camera fit, and
 * navigation actions. The map and binding references are nullable, so calls made before the map is
 * ready or after teardown do nothing.
 */
package com.garvotia.driver.maps.detailMapV2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.entities.Backlog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDetailMapBinding
import com.garvotia.driver.helpers.bitmapDescriptorFromVector
import com.garvotia.driver.helpers.dpToPixels
import com.garvotia.driver.helpers.isDarkModeActive
import com.garvotia.driver.helpers.NavigationAppHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.maps.detailMapV2.DetailMapStates.DetailMapState
import com.garvotia.driver.maps.detailMapV2.DetailMapStates.MapData
import com.garvotia.driver.maps.detailMapV2.DetailMapStates.NavAction
import com.garvotia.driver.neon.MviDaggerFragment
import javax.inject.Inject
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * The loaded callback is registered inside onMapReady, so onMapLoaded always comes after
 * onMapReady for the same map.
 */
class DetailMapFragmentV2 :
    MviDaggerFragment<DetailMapState, DetailMapIntents>(),
    OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback {

    @Inject
    lateinit var navigationAppHelper: NavigationAppHelper

    @Inject
    lateinit var detailMapModel: DetailMapModel

    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    private var _binding: FragmentDetailMapBinding? = null
    /**
     * This getter is valid only between onCreateView and onDestroyView; any other use throws, and
     * render depends on it.
     */
    private val binding: FragmentDetailMapBinding get() = _binding!!

    private var mapFragment: SupportMapFragment? = null
    /**
     * This is null until onMapReady stores it, so a marker or camera call made earlier is silently
     * skipped.
     */
    private var googleMap: GoogleMap? = null

    override val model: DetailMapModel
        get() = detailMapModel

    override val stateType: KClass<DetailMapState>
        get() = DetailMapState::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDetailMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are required. If the task type is missing, the inner let yields null, so
        // the run block below also sends the user to the tasks list.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            arguments?.getString(KEY_TASK_TYPE)?.let { taskType ->
                try {
                    // valueOf throws IllegalArgumentException for any string that is not a
                    // constant name, such as one not written by getArguments.
                    val deliveryType = Backlog.TaskType.valueOf(taskType)
                    detailMapModel.publish(DetailMapIntents.InitIntent(deliveryId, deliveryType))
                } catch (exception: IllegalArgumentException) {
                    goToTasksList()
                }
            }
        } ?: run {
            goToTasksList()
        }

        // The cast assumes the layout holds a SupportMapFragment with id map; anything else throws
        // here.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)

        // Button Listeners
        binding.recenterButton.setOnClickListener { detailMapModel.publish(DetailMapIntents.OnRecenterTappedIntent) }
        binding.navigateButton.setOnClickListener { detailMapModel.publish(DetailMapIntents.OnNavigateTappedIntent) }
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        // Registering here ties OnMapLoadedIntent to a map that has already been styled and
        // padded.
        googleMap.setOnMapLoadedCallback(this)

        val resources = resources
        // The night style is applied only while the fragment has a context.
        if (resources.isDarkModeActive) {
            context?.let { androidContext ->
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(androidContext, R.raw.mapstyle_night)
                )
            }
        }

        // KEY_MAP_PADDING is 24 dp, converted to pixels and applied to all four sides. This is
        // separate from the extra fitting padding used in zoomToCameraBoundaries.
        val pixels = KEY_MAP_PADDING.dpToPixels(resources)
        googleMap.setPadding(pixels, pixels, pixels, pixels)
        // The map is stored only after setup, so other methods never see an unstyled map.
        this.googleMap = googleMap
    }

    override fun onMapLoaded() {
        detailMapModel.publish(DetailMapIntents.OnMapLoadedIntent)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The map fragment is forwarded low-memory and save-state calls alongside this fragment.
        mapFragment?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapFragment?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView has normally already nulled the binding, so cleanup mainly releases the
        // map.
        cleanup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun render(state: DetailMapState) {
        // The whole state is bound to the layout first. The values unwrapped with deliver() below
        // then drive the imperative map and navigation work.
        binding.state = state
        val nullableTitle = state.screenTitle?.deliver()
        nullableTitle?.let { title ->
            setTitle(title)
        }

        val mapData = state.mapData?.deliver()
        val cameraBoundaries = state.cameraBoundaries

        if (mapData != null && cameraBoundaries != null) {
            // Null points are dropped, so a list of [A, null, B] fits the camera to A and B only.
            initializeMap(mapData, cameraBoundaries.filterNotNull())
        }

        state.navAction?.deliver()?.let { action ->
            when (action) {
                // A recenter animates the camera, while the first fit from initializeMap moves it
                // without animation.
                NavAction.RECENTER -> state.cameraBoundaries?.let { zoomToCameraBoundaries(it.filterNotNull(), true) }
                NavAction.OPEN_NAVIGATION -> state.navigationAddress?.deliver()?.let { openNavigation(it) }
                NavAction.LOOKUP_ERROR -> handleLookUpError()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun cleanup() {
        // The location layer is switched off and markers are cleared before references are
        // dropped. The child fragment manager destroys the map fragment itself.
        googleMap?.isMyLocationEnabled = false
        googleMap?.clear()
        googleMap = null

        mapFragment = null
        _binding = null
    }

    /**
     * The anchor of 0.5, 0.5 centres the icon on the location rather than placing its bottom edge
     * there. onFinished runs right after addMarker, even when googleMap is null.
     */
    private fun addMapMarker(markerIconRes: Int, markerLocation: LatLng, onFinished: () -> Unit) {
        val drawable = context?.let { androidContext -> ContextCompat.getDrawable(androidContext, markerIconRes) }
        val markerOptions = MarkerOptions()
            .position(markerLocation)
            .icon(drawable?.bitmapDescriptorFromVector())
            .anchor(0.5f, 0.5f)

        googleMap?.addMarker(markerOptions)
        onFinished()
    }

    private fun goToTasksList() {
        // Navigation happens only while the fragment is added and not being removed, so a late
        // call during teardown is ignored.
        if (isAdded && !isRemoving) {
            findNavController().safelyNavigateTo(R.id.global_nav_home)
        }
    }

    private fun handleLookUpError() {
        // A lookup error is reported as one event with value 1.0 tagged with this fragment's name,
        // then the user is returned to the tasks list.
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            "DetailMapFragmentV2"
        )
        goToTasksList()
    }

    @SuppressLint("MissingPermission")
    private fun initializeMap(mapData: MapData, cameraBoundaries: List<LatLng>) {
        googleMap?.run {
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isMapToolbarEnabled = false

            val markerIconRes = mapData.markerIconRes
            val markerLocation = mapData.markerLocation

            // The camera fit runs only from the marker callback. When either the icon or the
            // location is null, initializeMap neither adds a marker nor zooms.
            if (markerIconRes != null && markerLocation != null) {
                addMapMarker(markerIconRes, markerLocation) {
                    zoomToCameraBoundaries(cameraBoundaries)
                }
            }
        }

        // The location layer is turned on only inside the permission helper's callback, and this
        // happens even when no marker was added.
        activity?.let { activity ->
            PermissionsHelper.assertLocationPermission(activity, activity) { googleMap?.isMyLocationEnabled = true }
        }
    }

    private fun openNavigation(navigationAddress: NavigationAddress) {
        val activity = activity
        // The delivery id comes from the fragment arguments, not from the state. Without it, the
        // navigation app is not started.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)

        if (activity != null && deliveryId != null) {
            navigationAppHelper.startNavigation(activity, navigationAddress, deliveryId)
        }
    }

    private fun setTitle(title: String) {
        // The cast assumes the host is an AppCompatActivity. With no action bar set, the title is
        // skipped.
        activity?.let {
            (it as AppCompatActivity).supportActionBar?.title = title
        }
    }

    private fun zoomToCameraBoundaries(cameraBoundaries: List<LatLng>, animate: Boolean = false) {
        // An empty list is skipped because LatLngBounds.Builder.build() throws when no point was
        // included.
        if (cameraBoundaries.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            cameraBoundaries.forEach(boundsBuilder::include)

            (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.run {
                // newLatLngBounds with an explicit size needs a laid-out view, so a zero width or
                // height skips the move. For a 1080 × 1920 view, the padding is min(1080, 1920) ×
                // 0.1 = 108 px.
                getView()?.takeIf { it.width > 0 && it.height > 0 }?.let { mapView ->
                    val cameraFittingPadding = (min(mapView.width, mapView.height) * KEY_MAP_PADDING_ZOOM_PERCENTAGE).toInt()

                    if (animate) {
                        googleMap?.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                boundsBuilder.build(),
                                mapView.width,
                                mapView.height,
                                cameraFittingPadding
                            )
                        )
                    } else {
                        googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                boundsBuilder.build(),
                                mapView.width,
                                mapView.height,
                                cameraFittingPadding
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val KEY_MAP_PADDING = 24

        const val KEY_MAP_PADDING_ZOOM_PERCENTAGE = 0.1 // When the map is zoomed to the bounds of the task, the map is zoomed this extra bit

        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_TASK_TYPE = "task_type"

        /**
         * The task type is stored by enum name so that valueOf in onViewCreated can restore it.
         * Both keys must match the ones read there.
         */
        fun getArguments(deliveryId: String, taskType: Backlog.TaskType): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_DELIVERY_ID, deliveryId)
            bundle.putString(KEY_TASK_TYPE, taskType.name)
            return bundle
        }
    }
}
