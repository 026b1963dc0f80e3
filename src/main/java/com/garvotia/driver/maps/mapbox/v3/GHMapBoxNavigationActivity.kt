package com.garvotia.driver.maps.mapbox.v3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MapboxAnalyticsHelper
import com.garvotia.driver.databinding.ActivityGhMapboxNavigationBinding
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.InitNavigationIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.NavigationStartedIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnMapReadyIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnMarkedArrivedIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnResumeIntent
import com.garvotia.driver.maps.mapbox.v3.model.GHMapBoxNavigationModel
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.ExitNavigationReason
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationStage
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationState
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.neon.MviDaggerActivity
import com.mapbox.garvotia.integration.FirebaseUploader
import com.mapbox.garvotia.integration.HistoryRecorder
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.navigation.core.MapboxNavigation
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Turn-by-turn navigation to one waypoint of a delivery, on a Mapbox map, with the waypoint's
 * action sheet below and the arrived button and offer banner above.
 */
class GHMapBoxNavigationActivity : MviDaggerActivity<GHMapBoxNavigationState, GHMapBoxNavigationIntents>() {

    @Inject
    lateinit var mapNavigationModel: GHMapBoxNavigationModel

    @Inject
    lateinit var tracker: MapboxAnalyticsHelper

    @Inject
    lateinit var driverProperties: DriverProperties

    override val model: GHMapBoxNavigationModel
        get() = mapNavigationModel

    override val stateType: KClass<GHMapBoxNavigationState>
        get() = GHMapBoxNavigationState::class

    lateinit var binding: ActivityGhMapboxNavigationBinding

    /**
     * Made once the model has found the waypoint's routable point; null until then.
     */
    var mapboxNavigation: MapboxNavigation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The map view reads the Mapbox instance as it is inflated.
        Mapbox.getInstance(applicationContext, MAPBOX_ACCESS_TOKEN)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gh_mapbox_navigation)
        binding.lifecycleOwner = this
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { mapNavigationModel.publish(OnMapReadyIntent) }

        binding.arrivedButton.setOnClickListener { mapNavigationModel.publish(OnMarkedArrivedIntent) }
        binding.actionSheet.exitNavigation.setOnClickListener {
            tracker.logMapboxNavigationExited()
            finish()
        }

        val navigationOptions = intent.getParcelableExtra<NavigationOptions>(EXTRA_NAVIGATION_OPTIONS)!!
        mapNavigationModel.publish(
            InitNavigationIntent(navigationOptions, resources.getBoolean(R.bool.show_debug_features))
        )
    }

    override fun render(state: GHMapBoxNavigationState) {
        binding.state = state

        when (state.stage?.deliver()) {
            GHMapBoxNavigationStage.INIT -> startNavigation(state)
            GHMapBoxNavigationStage.NEAR_DESTINATION -> tracker.logMapboxNavigationArrivalDetected()
            GHMapBoxNavigationStage.ARRIVED -> {
                tracker.logMapboxNavigationArrived()
                finish()
            }
            GHMapBoxNavigationStage.END_NAVIGATION -> {
                when (state.exitNavigationReason) {
                    ExitNavigationReason.ROUTE_NOT_FOUND -> tracker.logMapboxNavigationNoRouteAvailable()
                    ExitNavigationReason.NO_INITIAL_LOCATION -> tracker.logMapboxNavigationNoLocation()
                    else -> {}
                }
                finish()
            }
            else -> {}
        }
    }

    /**
     * Starts the trip session, with its history recorded against the search that found the
     * routable point.
     */
    private fun startNavigation(state: GHMapBoxNavigationState) {
        val routablePointResult = state.routablePointResult
        if (routablePointResult == null) {
            tracker.logNoRoutablePointResult()
            return
        }
        mapboxNavigation = MapboxNavigation().apply {
            registerTripSessionStateObserver(
                HistoryRecorder(
                    this,
                    FirebaseUploader(FirebaseStorage.getInstance(), FirebaseAuth.getInstance()),
                    routablePointResult.searchAnalyticsData
                )
            )
            startTripSession()
        }
        tracker.logNavigateMapbox()
        mapNavigationModel.publish(NavigationStartedIntent)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        mapNavigationModel.publish(OnResumeIntent)
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        mapboxNavigation?.stopTripSession()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_NAVIGATION_OPTIONS = "navigation_options"

        /**
         * The same placeholder the model's search kit is given: the tree holds no Mapbox token.
         */
        private const val MAPBOX_ACCESS_TOKEN = "YOUR_MAPBOX_SECRET_TOKEN"

        fun getLaunchIntent(context: Context, navigationOptions: NavigationOptions): Intent =
            Intent(context, GHMapBoxNavigationActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_OPTIONS, navigationOptions)
    }
}
