/*
 * Renders a route-details section from a PayDeliveryRouteDetailsState: a heading, an optional map
 * with one marker per location, an optional partial-pay progress block, either engaged time and
 * distance or estimated distance, and an optional cancel reason. PayDeliveryRouteDetailComposable
 * reads the state's flags to choose which child composables to show. It gives each child the same
 * top-padded modifier plus its own test tag. The emphasized flag switches label and value
 * typography in the text sections. Map first centers its camera on the first location, then moves
 * it once to fit every marker; the preview functions build sample states covering each
 * combination.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.HorizontalLine
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.R
import com.garvotia.driver.R.string
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.model.MapMarkerData
import com.garvotia.driver.pay.version3.model.PayDeliveryRouteDetailsState
import com.garvotia.driver.views.compose.MapMarker
import kotlin.collections.arrayListOf

/**
 * Shows a label and value pair only when cancelReasonText is non-null. A null text emits nothing
 * at all, so the caller's modifier and its top padding are not applied either.
 */
@Composable
fun CancelReason(
    modifier: Modifier = Modifier,
    data: PayDeliveryRouteDetailsState,
    emphasized: Boolean,
) {
    // run makes the non-null text the receiver, which the value Text reads back as this@run.
    data.cancelReasonText?.run {

        Column(
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            Text(
                text = stringResource(string.cancel_reason),
                color = CookbookTheme.colors.text.normal.primary,
                fontWeight = FontWeight.Medium,
                style = if (emphasized) CookbookTheme.typography.headingH6 else CookbookTheme.typography.copyBody
            )
            // When emphasized, the value is bold copyLargeLead while the label above uses
            // headingH6. Otherwise both use copyBody at medium weight.
            Text(
                text = this@run,
                fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium,
                style = if (emphasized) CookbookTheme.typography.copyLargeLead else CookbookTheme.typography.copyBody
            )
        }
    }
}

/**
 * Lays out two label and value columns side by side, distance on the left and time on the right.
 * It reads engagedDistanceText and engagedTimeText from the state without checking any flag; the
 * caller decides whether this section appears.
 */
@Composable
fun EngagedTimeAndDistance(
    modifier: Modifier = Modifier,
    data: PayDeliveryRouteDetailsState,
    emphasized: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Both columns carry weight 0.5, so each takes half the row width whatever the text
        // lengths; a long value wraps inside its half instead of pushing the other column.
        Column(
            modifier = Modifier.weight(0.5F),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(string.engaged_distance),
                color = CookbookTheme.colors.text.normal.primary,
                fontWeight = FontWeight.Medium,
                style = if (emphasized) CookbookTheme.typography.headingH6 else CookbookTheme.typography.copyBody
            )
            Text(
                text = data.engagedDistanceText,
                fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium,
                style = if (emphasized) CookbookTheme.typography.copyLargeLead else CookbookTheme.typography.copyBody
            )
        }
        Column(
            modifier = Modifier.weight(0.5F),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(string.engaged_time),
                color = CookbookTheme.colors.text.normal.primary,
                fontWeight = FontWeight.Medium,
                style = if (emphasized) CookbookTheme.typography.headingH6 else CookbookTheme.typography.copyBody
            )
            Text(
                text = data.engagedTimeText,
                fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium,
                style = if (emphasized) CookbookTheme.typography.copyLargeLead else CookbookTheme.typography.copyBody
            )
        }
    }
}

/**
 * A single label and value pair showing estimatedDistanceText. It is always composed when called,
 * so the caller's flag check alone decides its visibility.
 */
@Composable
fun EstimatedDistance(
    modifier: Modifier = Modifier,
    data: PayDeliveryRouteDetailsState,
    emphasized: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(string.estimated_distance),
            color = CookbookTheme.colors.text.normal.primary,
            fontWeight = FontWeight.Medium,
            style = if (emphasized) CookbookTheme.typography.headingH6 else CookbookTheme.typography.copyBody
        )
        Text(
            text = data.estimatedDistanceText,
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium,
            style = if (emphasized) CookbookTheme.typography.copyLargeLead else CookbookTheme.typography.copyBody
        )
    }
}

/**
 * Precondition: locations must hold at least one entry, because the initial camera reads
 * locations[0] and the bounds builder needs a point. The single caller in this file checks
 * isNotEmpty before calling.
 */
@Composable
fun Map(
    modifier: Modifier,
    locations: ArrayList<MapMarkerData>,
) {

    CookbookCard(
        modifier = modifier.testTag("Map"),
        elevation = CookbookDimensions.dimension_2,
    ) {

        // Despite its name, this holds padding in whole pixels, not a density. cookbookSpacing8 is
        // converted from dp through the current density and truncated by toInt; for example, 32.dp
        // on a 2.0 density screen gives 64 px of padding around the fitted bounds.
        val density = LocalDensity.current.run {
            CookbookSpacingRawValues.cookbookSpacing8.toPx().toInt()
        }
        // The night style resource is loaded only while the system is in dark theme. Otherwise
        // mapStyleOptions stays null and the map keeps its default style.
        val mapNightModeResId: Int = R.raw.mapstyle_night
        val mapStyleOptions = if (isSystemInDarkTheme()) MapStyleOptions.loadRawResourceStyle(
            LocalContext.current,
            mapNightModeResId
        ) else null
        // Zoom buttons and the my-location button are hidden, and the my-location layer is off in
        // the properties below, so the map only shows the given markers.
        val mapUiSettings =
            MapUiSettings(zoomControlsEnabled = false, myLocationButtonEnabled = false)
        val mapProperties = MapProperties(
            isMyLocationEnabled = false,
            mapStyleOptions = mapStyleOptions
        )
        // rememberCameraPositionState runs this block only when the state is first created, so
        // recompositions do not reset the camera. Zoom 17 on the first location is just the
        // starting view until the effect below refits it.
        val cameraPosition = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(locations[0].location, 17f)
        }

        // The map fills the card width at a fixed 144.dp height, whatever the number or spread of
        // markers.
        GoogleMap(
            Modifier
                .fillMaxWidth()
                .height(144.dp),
            cameraPositionState = cameraPosition,
            properties = mapProperties,
            uiSettings = mapUiSettings,
            onMapClick = { latLong ->

            }
        ) {

            // Emits one marker per location with its own iconId. The anchor at (0.5, 0.5) puts the
            // icon's center, not its bottom edge, on the coordinate; every marker gets the same
            // title.
            for (location in locations) {
                MapMarker(
                    context = LocalContext.current,
                    position = location.location,
                    title = "A sample marker",
                    resId = location.iconId,
                    anchor = Offset(0.5F, 0.5F)
                )
            }
        }

        // Fit all markers into view, keeping the given pixel padding
        LaunchedEffect(1) {
            // The constant key 1 makes this effect run once when Map enters composition. A later
            // recomposition with a different locations list does not refit the camera unless Map
            // leaves and re-enters composition. The builder's build call throws if no point was
            // included, which the caller's non-empty check prevents.
            val boundsBuilder = LatLngBounds.builder()
            for (location in locations) {
                boundsBuilder.include(location.location)
            }
            // move applies the bounds instantly rather than animating, with the pixel padding
            // computed above kept between the markers and the map edges.
            cameraPosition.move(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), density))
        }
    }
}

/**
 * Positions its pieces with constraints so the heading is always shown and the rest depends on
 * completionPercent. For null or 0, only the heading and the explanation at the start appear. For
 * 36, a ring and a "36" label sit under the heading, and the explanation follows to the right. At
 * 100, the ring turns to the celebration color, the label centers on the ring, and no explanation
 * appears.
 */
@Composable
fun PartialPay(
    completionPercent: Int?,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Depending on completionPercent, circleRef, percentRef and explanationRef may not be
        // attached to any composable. The constraint blocks below only link to refs whose
        // composables are emitted in the same case.
        val (cancelRef, circleRef, percentRef, explanationRef) = createRefs()
        Text(
            text = stringResource(string.pay_details_cancel_pay),
            color = CookbookTheme.colors.text.normal.primary,
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.copyBody,
            modifier = Modifier.constrainAs(cancelRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )

        // Only positive values draw the ring and label, so null, zero and any negative value fall
        // through to just the heading and explanation.
        completionPercent?.also { percent ->
            if (percent > 0) {
                // Any value other than exactly 100, including values above 100, uses the
                // interactive color.
                val progressColor = if (percent != 100) {
                    CookbookTheme.colors.cta.interactive
                } else {
                    CookbookTheme.colors.semantics.colorCelebration
                }
                // The ring's progress is the percent as a fraction, so 36 becomes 0.36 of a full
                // circle, drawn over a tinted track.
                CircularProgressIndicator(
                    progress = percent / 100F,
                    modifier = Modifier
                        .testTag("circularProgressBar")
                        .size(CookbookSpacingRawValues.cookbookSpacing12)
                        .constrainAs(circleRef) {
                            top.linkTo(cancelRef.bottom)
                            start.linkTo(parent.start)
                        },
                    color = progressColor,
                    strokeWidth = CookbookSpacingRawValues.cookbookSpacing1,
                    backgroundColor = CookbookTheme.colors.backgrounds.content.tinted

                )
                // The percent is formatted into a string resource, so its wording and symbol come
                // from resources rather than this code.
                Text(
                    text = stringResource(
                        id = R.string.pay_details_percentage_label, percent
                    ),
                    style = CookbookTheme.typography.copyBody,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.constrainAs(percentRef) {
                        start.linkTo(circleRef.end)
                        // Below 100, the explanation is composed next to the label, so the label
                        // centers on it vertically. At 100, the explanation is absent and the
                        // label centers on the ring instead.
                        if (completionPercent != 100) {
                            centerVerticallyTo(explanationRef)
                        } else {
                            centerVerticallyTo(circleRef)
                        }
                    }
                )
            }
        }

        // Equivalent to completionPercent != 100, since null also passes. The explanation is
        // hidden only in the fully completed case.
        if (completionPercent == null || completionPercent != 100) {
            Text(
                text = stringResource(id = R.string.pay_details_partial_explanation),
                style = CookbookTheme.typography.copyBody,
                modifier = Modifier.constrainAs(explanationRef) {
                    top.linkTo(cancelRef.bottom)
                    // This mirrors the positive check above, so the explanation links to
                    // percentRef only when the percent label actually exists; otherwise it starts
                    // at the parent's edge.
                    if (completionPercent != null && completionPercent > 0) {
                        start.linkTo(percentRef.end)
                    } else {
                        start.linkTo(parent.start)
                    }
                }
            )
        }
    }
}

/**
 * Stacks the sections in a fixed top-to-bottom order: heading, map or spacer, partial pay,
 * distance section, cancel reason. emphasized also swaps the heading from headingH3 to the smaller
 * headingH6 style.
 */
@Composable
fun PayDeliveryRouteDetailComposable(
    modifier: Modifier, data: PayDeliveryRouteDetailsState, emphasized: Boolean
) {

    // Shared top spacing for every child section. Each call site appends its own testTag, which
    // returns a new modifier, so the tags do not leak between sections.
    val spaceModifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing2)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)
    ) {
        Text(
            text = stringResource(string.route_details),
            style = if (emphasized) CookbookTheme.typography.headingH6 else CookbookTheme.typography.headingH3
        )
        // This guard satisfies Map's need for at least one location. With no locations, a 1.dp
        // spacer takes the map's place.
        if (data.locations.isNotEmpty()) {
            Map(
                spaceModifier,
                data.locations
            )
        } else {
            Spacer(modifier = Modifier.height(1.dp))
        }

        // When partial pay is enabled, PartialPay still handles a null percent by showing only the
        // heading and explanation.
        if (data.partialPayEnabled) {
            PartialPay(
                data.partialCompletionPercent, spaceModifier.testTag("partialPay")
            )
        }

        // Exactly one distance section is shown. Engaged texts are ignored when the flag is off,
        // and the estimated text is ignored when it is on.
        if (data.isEngagedTimeAndDistanceEnabled) {
            EngagedTimeAndDistance(spaceModifier.testTag("engagedTimeAndDistanceContainer"), data, emphasized)
        } else {
            EstimatedDistance(spaceModifier.testTag("estimatedDistanceContainer"),data, emphasized)
        }

        // The cancel reason needs both this flag and a non-null cancelReasonText; with the flag on
        // and the text null, nothing is drawn.
        if (data.showCancellationSource) {
            CancelReason(spaceModifier.testTag("cancelReason"), data, emphasized)
        }
    }
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
fun PreviewPayDetailMapSegment() {
    // Only the locations and estimated distance are given, so every other field, including the
    // section flags, takes the state's defaults.
    val stateOne = PayDeliveryRouteDetailsState(
        arrayListOf(
            MapMarkerData(LatLng(41.869739, -87.625277), R.drawable.icn_map_pickup),
            MapMarkerData(LatLng(41.891832, -87.650277), R.drawable.icn_map_dropoff)
        ), estimatedDistanceText = "1.54 mi"
    )
    PayDeliveryRouteDetailComposable(
        modifier = Modifier,
        stateOne,
        false
    )
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
fun PreviewPayDetailMapSegmentEstimatedDistance() {
    // Engaged texts are filled in while the flag is false, which shows that only the estimated
    // distance is rendered in that case.
    val stateOne = PayDeliveryRouteDetailsState(
        arrayListOf(
            MapMarkerData(LatLng(41.869739, -87.625277), R.drawable.icn_map_pickup),
            MapMarkerData(LatLng(41.891832, -87.650277), R.drawable.icn_map_dropoff)
        ), isEngagedTimeAndDistanceEnabled = false, estimatedDistanceText = "4.2 mi", engagedTimeText = "15 min", engagedDistanceText = "8.7 mi"
    )
    PayDeliveryRouteDetailComposable(
        modifier = Modifier,
        data = stateOne,
        emphasized = false
    )
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
fun PreviewPayDetailMapSegmentEngagedDistance() {
    // With the flag true, the engaged time and distance pair is shown and no estimated distance
    // text is needed.
    val stateOne = PayDeliveryRouteDetailsState(
        arrayListOf(
            MapMarkerData(LatLng(41.869739, -87.625277), R.drawable.icn_map_pickup),
            MapMarkerData(LatLng(41.891832, -87.650277), R.drawable.icn_map_dropoff)
        ), isEngagedTimeAndDistanceEnabled = true, engagedTimeText = "15 min", engagedDistanceText = "8.7 mi"
    )
    PayDeliveryRouteDetailComposable(
        modifier = Modifier,
        data = stateOne,
        emphasized = false
    )
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
fun PreviewPayDetailMapSegmentPartialPay() {
    // A 36 percent completion exercises the ring, the percent label and the explanation laid out
    // side by side.
    val stateOne = PayDeliveryRouteDetailsState(
        arrayListOf(
            MapMarkerData(LatLng(41.869739, -87.625277), R.drawable.icn_map_pickup),
            MapMarkerData(LatLng(41.891832, -87.650277), R.drawable.icn_map_dropoff)
        ), partialPayEnabled = true, partialCompletionPercent = 36
    )
    PayDeliveryRouteDetailComposable(
        modifier = Modifier,
        data = stateOne,
        emphasized = false
    )
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
fun PreviewPayDetailMapSegmentFull() {
    // Every optional section is enabled at once. The cancel reason text is built through
    // stringResource, which works here because previews are composable.
    val stateOne = PayDeliveryRouteDetailsState(
        arrayListOf(
            MapMarkerData(LatLng(41.869739, -87.625277), R.drawable.icn_map_pickup),
            MapMarkerData(LatLng(41.891832, -87.650277), R.drawable.icn_map_dropoff)
        ), isEngagedTimeAndDistanceEnabled = true, engagedTimeText = "15 min", engagedDistanceText = "8.7 mi", partialPayEnabled = true, partialCompletionPercent = 36,showCancellationSource = true, cancelReasonText = stringResource(id = string.cancel_reason_by, "ACME")
    )
    PayDeliveryRouteDetailComposable(
        modifier = Modifier,
        data = stateOne,
        emphasized = false
    )
}
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
fun PreviewPayDetailMapSegmentCancelReason() {
    // Combines the cancel reason with the estimated-distance branch rather than the engaged one.
    val stateOne = PayDeliveryRouteDetailsState(
        arrayListOf(
            MapMarkerData(LatLng(41.869739, -87.625277), R.drawable.icn_map_pickup),
            MapMarkerData(LatLng(41.891832, -87.650277), R.drawable.icn_map_dropoff)
        ), isEngagedTimeAndDistanceEnabled = false, estimatedDistanceText = "4.2 mi", engagedTimeText = "15 min", engagedDistanceText = "8.7 mi", showCancellationSource = true, cancelReasonText = stringResource(id = string.cancel_reason_by, "ACME")
    )
    PayDeliveryRouteDetailComposable(
        modifier = Modifier,
        data = stateOne,
        emphasized = false
    )
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
fun PreviewPayDetailMapSegmentCancelReasonAndStyling() {
    // The same content as the cancel reason preview but with emphasized set to true, to compare
    // the larger heading and value styles.
    val stateOne = PayDeliveryRouteDetailsState(
        arrayListOf(
            MapMarkerData(LatLng(41.869739, -87.625277), R.drawable.icn_map_pickup),
            MapMarkerData(LatLng(41.891832, -87.650277), R.drawable.icn_map_dropoff)
        ), isEngagedTimeAndDistanceEnabled = true, estimatedDistanceText = "4.2 mi", engagedTimeText = "15 min", engagedDistanceText = "8.7 mi", showCancellationSource = true, cancelReasonText = stringResource(id = string.cancel_reason_by, "ACME")
    )
    PayDeliveryRouteDetailComposable(
        modifier = Modifier,
        data = stateOne,
        emphasized = true
    )
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
fun PreviewPartialPay() {
    // Stacks PartialPay at 35, 100, null and 0, separated by lines, covering the ring with
    // explanation, the completed ring, and the two cases that show only the explanation.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)
    ) {

        Text(text = "At 35%:")
        SpacerSmall()
        PartialPay(
            35,
        )
        SpacerSmall()
        HorizontalLine()
        SpacerSmall()
        Text(text = "At 100%:")
        SpacerSmall()
        PartialPay(
            100,
        )
        SpacerSmall()
        HorizontalLine()
        SpacerSmall()
        Text(text = "Null value:")
        SpacerSmall()
        PartialPay(
            null,
        )
        SpacerSmall()
        HorizontalLine()
        SpacerSmall()
        Text(text = "At 0%:")
        SpacerSmall()
        PartialPay(
            0,
        )
        SpacerSmall()
    }
}
