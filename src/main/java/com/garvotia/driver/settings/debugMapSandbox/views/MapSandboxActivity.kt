/*
 * Runs a map debug screen: a Google map fragment plus a bottom action sheet of switches and zoom
 * buttons, driven by an MVI model. onCreate asks the model to load, adds the map fragment and
 * wires the banner bar. Each render copies the state into fields, updates the views and the action
 * sheet, and redraws map elements once the fragment has reported ready. onMapFragmentReady draws
 * from those same fields, so whichever of render and the ready callback comes second does the
 * drawing. Each control disables itself and publishes a preference intent; the next render turns
 * it back on.
 */
package com.garvotia.driver.settings.debugMapSandbox.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvotia.driver.R
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.banner.BannerInterface
import com.garvotia.driver.banner.BannerViewModel
import com.garvotia.driver.banner.actions.CallbackDismissBannerAction
import com.garvotia.driver.databinding.ActivityMapSandboxBinding
import com.garvotia.driver.databinding.FragmentBannerBarBinding
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.driver.settings.debugMapSandbox.ghMapFragment.OnGHMapFragmentReadyListener
import com.garvotia.driver.settings.debugMapSandbox.ghMapFragment.impl.GHGoogleMapFragment
import com.garvotia.driver.settings.debugMapSandbox.model.GHMapMarker
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxIntents
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxIntents.LoadMapSandboxIntent
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxIntents.UpdateMapSandboxPrefIntent
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxModel
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ENABLED_MAP_MARKERS
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ENABLE_BOTTOM_NAV
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ENABLE_CURRENT_LOCATION
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ENABLE_DARK_MODE
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ENABLE_MOVEMENT
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ENABLE_OVERLAYS
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ENABLE_RECENTER_ICON
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ENABLE_REGION_BOUNDARIES
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories.ZOOM_TO_REGION_BOUNDARIES

import java.util.ArrayList

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Serves as the MVI view for MapSandboxModel, the host for the banner bar, and the listener that
 * the map fragment calls back when it is ready or a marker is tapped.
 */
class MapSandboxActivity : MviDaggerActivity<MapSandboxStates.MapSandboxState, MapSandboxIntents>(), BannerInterface, OnGHMapFragmentReadyListener {
    @Inject
    lateinit var mapSandboxModel: MapSandboxModel

    /**
     * These fields hold the latest rendered state, because addMapElements can also run from
     * onMapFragmentReady, where no state object is at hand.
     */
    private var regionBoundariesEnabled: Boolean = false
    private var regionBoundaries: List<LatLng> = ArrayList()
    private var addMapMarkers: List<GHMapMarker> = ArrayList()
    private var removeMapMarkers: List<GHMapMarker> = ArrayList()
    private var mapMarkersEnabled: Boolean = false
    private var currentLocationEnabled: Boolean = false
    /**
     * Assigned in onCreate, before any click listener that uses it can be attached by render.
     */
    private lateinit var mapFragment: GHGoogleMapFragment
    /**
     * Becomes true only in onMapFragmentReady; until then render stores state but leaves the map
     * alone.
     */
    private var mapFragmentReady = false
    /**
     * Starts at 12 and is replaced by state.defaultZoomLevel on every render.
     */
    private var defaultZoomLevel = DEFAULT_ZOOM_LEVEL
    private var cameraBounds: List<LatLng> = ArrayList()
    private var movementEnabled: Boolean = false

    lateinit var binding: ActivityMapSandboxBinding
    @VisibleForTesting
    lateinit var bannerViewModel: BannerViewModel
    @Inject
    lateinit var bannerController: BannerController

    override fun dismissTripOfferBanner() {
        bannerController.removeOfferBanner()
    }

    override val stateType: KClass<MapSandboxStates.MapSandboxState> get() {
        return MapSandboxStates.MapSandboxState::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapSandboxBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The load is published before the map fragment exists, so a render may arrive before the
        // map is ready, which is why mapFragmentReady gates drawing.
        mapSandboxModel.publish(LoadMapSandboxIntent)

        mapFragment = GHGoogleMapFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.map, mapFragment)
            commit()
        }
        // Passes this activity, which implements OnGHMapFragmentReadyListener, so the fragment can
        // call onMapFragmentReady and onMapMarkerClicked.
        mapFragment.create(this)
        initBanners()
    }

    override fun onMapFragmentReady() {
        mapFragmentReady = true
        // movementEnabled comes from the last render and stays false if no state has arrived yet.
        mapFragment.initializeMap(movementEnabled)
        addMapElements()
    }

    /**
     * Reads only the cached fields, so it reflects the last rendered state, and it is called again
     * after every render once the map is ready.
     */
    private fun addMapElements() {
        if (regionBoundariesEnabled) {
            // Fewer than three points cannot enclose an area, so a two-point list shows the error
            // banner instead of drawing anything.
            if (regionBoundaries.size < 3) {
                showRegionBoundariesErrorBanner()
            } else {
                mapFragment.drawRegionBoundaries(regionBoundaries)
            }
        }

        // Additions are sent before removals, so a marker that appears in both lists ends with the
        // removal applied last.
        if (mapMarkersEnabled) {
            if (addMapMarkers.isNotEmpty()) {
                mapFragment.addMarkers(addMapMarkers)
            }

            if (removeMapMarkers.isNotEmpty()) {
                mapFragment.removeMarkers(removeMapMarkers)
            }
        }

        if (currentLocationEnabled) {
            mapFragment.addCurrentLocation()
        }

        // An empty bounds list leaves the camera where it is rather than centring on nothing.
        if (cameraBounds.isNotEmpty()) {
            mapFragment.centerCamera(cameraBounds, defaultZoomLevel)
        }
    }

    /**
     * Only shows the tapped marker's deliveryId as a long toast; no state changes.
     */
    override fun onMapMarkerClicked(deliveryId: String) {
        Toast.makeText(this, "Clicked on map marker with deliveryId: $deliveryId", Toast.LENGTH_LONG).show()
    }

    override fun showTripOfferBanner(currencyCode: String, actionListener: CallbackDismissBannerAction.ActionListener?) {
        bannerController.addOfferBanner(currencyCode, actionListener)
    }

    override fun showAppUpdateAvailableBanner(actionListener: CallbackDismissBannerAction.ActionListener?) {
        // Banner body and button text come from string resources; only the listener comes from the
        // caller.
        bannerController.addUpdateAvailableBanner(
            resources.getString(R.string.deferred_update_dialog_body),
            resources.getString(R.string.deferred_update_positive_button),
            actionListener
        )
    }

    override fun showErrorBanner(message: String?) {
        bannerController.addHighPriorityBanner(message)
    }

    /**
     * Used by addMapElements when region boundaries are switched on but hold fewer than three
     * points.
     */
    private fun showRegionBoundariesErrorBanner() {
        showErrorBanner("There was a problem retrieving your region boundaries.")
    }

    /**
     * Fails fast with a RuntimeException if the layout has no R.id.banner_fragment view, and
     * reuses an existing data binding on that view before creating a new one.
     */
    private fun initBanners() {
        val bannerFragmentContainer = findViewById<View>(R.id.banner_fragment)
            ?: throw RuntimeException("You must add an Inline Notification Fragment to your activity layout.")
        bannerFragmentContainer.visibility = View.VISIBLE
        val binding = DataBindingUtil.getBinding<FragmentBannerBarBinding>(bannerFragmentContainer) ?: FragmentBannerBarBinding.bind(bannerFragmentContainer)
        // bannerViewModel is injected before super.onCreate() returns, so it is set by the time
        // onCreate() reaches here.
        binding!!.bannerData = bannerViewModel
        bannerViewModel.startObservingBanners(bannerFragmentContainer)
    }

    /**
     * Returns the same injected instance that the action sheet listeners publish to.
     */
    override val model: MapSandboxModel get() {
        return mapSandboxModel
    }

    /**
     * Cache first: the click listeners and addMapElements below read these fields rather than the
     * state argument.
     */
    override fun render(state: MapSandboxStates.MapSandboxState) {
        regionBoundariesEnabled = state.enableRegionBoundaries
        regionBoundaries = state.regionBoundaries
        mapMarkersEnabled = state.enableMapMarkers
        addMapMarkers = state.addMapMarkers
        removeMapMarkers = state.removeMapMarkers
        currentLocationEnabled = state.enableCurrentLocationIcon
        cameraBounds = state.cameraBounds
        movementEnabled = state.enableMovement
        defaultZoomLevel = state.defaultZoomLevel

        binding.recenterButton.visibility = if (state.enableRecenterIcon) View.VISIBLE else View.GONE
        // The listener reads cameraBounds when tapped, not when attached, so it centres on the
        // bounds from the latest render.
        if (state.enableRecenterIcon) {
            binding.recenterButton.setOnClickListener {
                if (!cameraBounds.isEmpty()) {
                    mapFragment.centerCamera(cameraBounds, defaultZoomLevel)
                }
            }
        } else {
            // Replaces the previous listener with a no-op so a hidden button keeps no live action.
            binding.recenterButton.setOnClickListener { }
        }

        binding.bottomNavBar.visibility = if (state.enableBottomNav) View.VISIBLE else View.GONE

        // One flag controls all three overlay views together.
        listOf(binding.overlayButton, binding.overlayTarget, binding.goOnlineButton).forEach {
            it.visibility = if (state.enableOverlays) View.VISIBLE else View.GONE
        }

        initActionSheet(state)

        // Before the fragment is ready this is skipped; onMapFragmentReady will draw from the same
        // fields later.
        if (mapFragmentReady) {
            addMapElements()
        }
    }

    /**
     * Each switch takes its checked value from the state, is re-enabled, and gets a listener that
     * disables it and publishes the new value. The switch stays disabled until the next render
     * enables it again, which blocks repeat taps while an update is pending.
     */
    private fun initActionSheet(state: MapSandboxStates.MapSandboxState) {
        binding.actionSheet.enableMovement.run {
            isChecked = state.enableMovement
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ENABLE_MOVEMENT, isChecked))
            }
        }

        binding.actionSheet.enableRecenterIcon.run {
            isChecked = state.enableRecenterIcon
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ENABLE_RECENTER_ICON, isChecked))
            }
        }

        binding.actionSheet.enableCurrentLocation.run {
            isChecked = state.enableCurrentLocationIcon
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ENABLE_CURRENT_LOCATION, isChecked))
            }
        }

        binding.actionSheet.enableRegionBoundaries.run {
            isChecked = state.enableRegionBoundaries
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ENABLE_REGION_BOUNDARIES, isChecked))
            }
        }

        binding.actionSheet.zoomToRegionBoundaries.run {
            isChecked = state.zoomToRegionBoundaries
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ZOOM_TO_REGION_BOUNDARIES, isChecked))
            }
        }

        binding.actionSheet.enableMapMarkers.run {
            isChecked = state.enableMapMarkers
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ENABLED_MAP_MARKERS, isChecked))
            }
        }

        binding.actionSheet.enableDarkMode.run {
            isChecked = state.enableDarkMode
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ENABLE_DARK_MODE, isChecked))
            }
        }

        binding.actionSheet.enableBottomNav.run {
            isChecked = state.enableBottomNav
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ENABLE_BOTTOM_NAV, isChecked))
            }
        }

        binding.actionSheet.enableOverlays.run {
            isChecked = state.enableOverlays
            isEnabled = true

            setOnCheckedChangeListener { button, isChecked ->
                button.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(ENABLE_OVERLAYS, isChecked))
            }
        }

        // Shows the field that render assigned just above, which matches state.defaultZoomLevel.
        binding.actionSheet.zoomLevel.setText(defaultZoomLevel.toString())
        binding.actionSheet.zoomMinus.run {
            isEnabled = true

            // Disables both zoom buttons so only one step is pending at a time; false here means
            // zoom out and true means zoom in. The next render re-enables both.
            setOnClickListener {
                it.isEnabled = false
                binding.actionSheet.zoomPlus.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(PreferenceCategories.DEFAULT_ZOOM_LEVEL, false))
            }
        }
        binding.actionSheet.zoomPlus.run {
            isEnabled = true

            setOnClickListener {
                binding.actionSheet.zoomMinus.isEnabled = false
                it.isEnabled = false
                mapSandboxModel.publish(UpdateMapSandboxPrefIntent(PreferenceCategories.DEFAULT_ZOOM_LEVEL, true))
            }
        }

        // The binding exposes this button as nullable; when it is null, no apply listener is
        // attached.
        binding.actionSheet.applySettingsButton?.let { applySettingsButton ->
            applySettingsButton.setOnClickListener {
                // Publishes a fresh load so the model re-emits state built from the saved
                // preferences, then collapses the sheet so the map is visible.
                mapSandboxModel.publish(LoadMapSandboxIntent)
                Toast.makeText(applySettingsButton.context, "Settings applied, you may need to reload the view!", Toast.LENGTH_LONG).show()
                val behavior = BottomSheetBehavior.from(binding.actionSheet.root)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    companion object {
        /**
         * Initial zoom until the first render supplies state.defaultZoomLevel.
         */
        const val DEFAULT_ZOOM_LEVEL = 12f

        @JvmStatic
        fun getLaunchIntent(context: Context): Intent {
            return Intent(context, MapSandboxActivity::class.java).apply {
                // NEW_TASK allows starting the screen from a non-activity Context; CLEAR_TOP
                // clears any activities stacked above an existing instance in the task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
