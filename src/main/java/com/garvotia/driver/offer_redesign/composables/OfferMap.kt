/*
 * Shows an offer's map locations in one of two ways: as an interactive Google Map with one marker
 * per entry, or as a static map image that Glide loads from a URL built by StaticMapUtil. OfferMap
 * picks the way from its static flag. The interactive map first centres on the current location at
 * zoom 17. After that, whenever the marker list changes, it moves the camera to fit bounds built
 * from the markers and the current location. The static variant sizes its image request to the
 * display's pixel dimensions and renders nothing when there is no data.
 */
package com.garvotia.driver.offer_redesign.composables

import android.app.Activity
import android.util.DisplayMetrics
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.offer_redesign.MapMarkerData
import com.garvotia.driver.offer_redesign.createLatLngBounds
import com.garvotia.driver.offer_redesign.util.StaticMapUtil
import com.garvotia.driver.views.compose.MapMarker
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@Composable
fun DynamicGoogleMap(
    currentLocation: LatLng?,
    mapMarkerList: List<MapMarkerData> = listOf(),
    modifier: Modifier
) {
    // newLatLngBounds takes its padding in pixels, so the spacing token is converted with the
    // current density; for example, 24dp at density 2.75 gives 66px.
    val mapPaddingValuePx = with(LocalDensity.current) {
        CookbookSpacingRawValues.cookbookSpacing24.toPx().toInt()
    }

    //default map styling for light or night mode
    val mapStyleOptions = if (isSystemInDarkTheme()) {
        MapStyleOptions.loadRawResourceStyle(LocalContext.current, R.raw.mapstyle_night)
    } else {
        // A null style leaves the map with its standard look in light theme.
        null
    }

    val uiSettings = MapUiSettings(zoomControlsEnabled = true, compassEnabled = true)
    // The my-location layer is enabled only while location permission is held, and this is checked
    // again on each recomposition.
    val mapProperties = MapProperties(
        isMyLocationEnabled = PermissionsHelper.hasLocationPermission(LocalContext.current),
        mapStyleOptions = mapStyleOptions
    )
    // The initializer runs only when the state is first remembered, so later changes to
    // currentLocation do not recentre the camera. A null location leaves the library's default
    // position.
    val cameraPositionState: CameraPositionState = rememberCameraPositionState {
        currentLocation?.also { coord ->
            position = CameraPosition.fromLatLngZoom(coord, 17f)
        }
    }
    // Content padding keeps the map's controls and camera centring clear of 50dp at the top and
    // 400dp at the bottom.
    val mapPadding = PaddingValues(top = 50.dp, bottom = 400.dp)
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = uiSettings,
        contentPadding = mapPadding,
        onMapClick = {

        }
    ) {
        // Each icon is anchored at its centre (0.5, 0.5), so it sits centred over its coordinate,
        // and every marker gets the same title.
        mapMarkerList.forEach { marker ->
            MapMarker(
                LocalContext.current,
                marker.location,
                "A sample marker",
                marker.iconId,
                Offset(0.5f, 0.5f)
            )
        }
    }

    //handle updating camera when data changes; without data the camera keeps its default position
    LaunchedEffect(mapMarkerList) {
        if (mapMarkerList.isNotEmpty()) {
            cameraPositionState.move(
                update = CameraUpdateFactory.newLatLngBounds(
                    mapMarkerList.createLatLngBounds(
                        currentLocation
                    ), mapPaddingValuePx
                )
            )
        }
    }
}

@Composable
fun OfferMap(lat: LatLng?, data: List<MapMarkerData> = listOf(), modifier: Modifier, static: Boolean) {
    // Both branches get the same modifier and marker data; only the interactive map uses lat.
    if (static) {
        StaticGoogleMap(modifier = modifier, data = data)
    } else {
        DynamicGoogleMap(lat, data, modifier)
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StaticGoogleMap(modifier: Modifier, data: List<MapMarkerData> = listOf()) {
    if(data.isEmpty()){
        return
    }
    val util = StaticMapUtil()
    val displayMetrics = DisplayMetrics()
    // Requires the composition's context to be an Activity, because the cast fails otherwise.
    val activity = LocalContext.current as Activity
    // The full display size in pixels is passed to the URL generator, and FillWidth then scales
    // the image to the modifier's width.
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val height = displayMetrics.heightPixels
    val width = displayMetrics.widthPixels
    GlideImage(
        model = util.generateUrl(data, width, height),
        contentDescription = "A static map",
        contentScale = ContentScale.FillWidth,
        modifier = modifier,
    )
}
