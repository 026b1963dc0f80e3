/*
 * Shows the maximum drop-off distance preference as an expandable row. When collapsed, the
 * subtitle shows the stored distance, or the unlimited text when no distance is stored. When
 * expanded, it shows a description, the vehicle type, an optional info banner, a slider over the
 * sorted distance options, an unlimited checkbox and a save button. Two pieces of local state hold
 * the unsaved edit: a slider index into the sorted list and the unlimited flag. Both start from
 * the stored values and are reset whenever those stored values change. The save button is enabled
 * only when the edit differs from what is stored, and it hands the edit to the listener.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.localbookbook.compose.ExpandingRowItem
import kotlin.math.roundToInt

/**
 * The lint suppression covers the clickable below, which builds a fresh MutableInteractionSource
 * on every recomposition instead of remembering one.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun MaxDropoffDistanceComposable(
    state: MaxDropoffDistanceState,
    listener: MaxDropoffDistanceClickListener
) {
    // The list is re-sorted on every recomposition, and positionIndex always indexes this
    // ascending copy. For example, options [10.0, 5.0, 20.0] become [5.0, 10.0, 20.0], so slider
    // index 1 means 10.0.
    val sortedDistanceList = state.distanceList.sorted()
    // The remember initializer runs only on first composition; later changes to the stored values
    // reach this state through the LaunchedEffect below.
    var positionIndex by remember {
        mutableIntStateOf(calculateInitialPosition(state.storedDistanceSelection, sortedDistanceList))
    }

    // Holds the unsaved checkbox value; the stored flag stays in state until the listener saves
    // and new state arrives.
    var isUnlimitedChecked by remember {
        mutableStateOf(state.storedIsUnlimitedSelected)
    }

    // This is keyed only on the two stored values. When a save changes them, any local edit is
    // dropped and both pieces of local state are re-seeded from the new stored values.
    LaunchedEffect(state.storedIsUnlimitedSelected, state.storedDistanceSelection) {
        isUnlimitedChecked = state.storedIsUnlimitedSelected
        positionIndex = calculateInitialPosition(state.storedDistanceSelection, sortedDistanceList)
    }

    // The collapsed subtitle reads the stored selection, not the local slider, so unsaved moves
    // never show here; a null stored distance shows the unlimited text.
    val cardTitle = if (state.storedDistanceSelection == null) {
        stringResource(id = R.string.max_dropoff_preference_unlimited_distance)
    } else {
        stringResource(id = R.string.max_dropoff_distance_formatted_miles, state.storedDistanceSelection)
    }
    // The row never toggles isExpanded itself; it only reports the click to the listener, and
    // expansion follows the state passed back in. Indication is null, so no ripple is drawn.
    ExpandingRowItem(
        modifier = Modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null
        ) {
            listener.maxDropoffRowClicked()
        },
        isExpanded = state.isExpanded,
        title = stringResource(id = R.string.max_dropoff_preference_title),
        subtitle = cardTitle
    ) {
        // The children stack top to bottom: description, heading, vehicle icon and label, optional
        // banner, distance text, slider, checkbox with its label, then the save button.
        ConstraintLayout(
            modifier = Modifier
                .testTag("expandedContent")
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
        ) {
            val (descriptionRef, headingRef, vehicleIconRef, vehicleLabelRef) = createRefs()
            val (bannerRef, sliderRef, distanceTextRef) = createRefs()
            val (checkboxRef, checkboxLabelRef, saveRef) = createRefs()
            Text(
                text = stringResource(R.string.max_dropoff_preference_description),
                modifier = Modifier.testTag("descriptionText").constrainAs(descriptionRef, ParentEdgeConstraints),
                textAlign = TextAlign.Start,
                style = CookbookTheme.typography.copyBody,
            )
            Text(
                text = stringResource(R.string.max_dropoff_vehicle_heading),
                modifier = Modifier.testTag("vehicleTypeHeading").constrainAs(headingRef, remember(descriptionRef) { DescriptionTextConstraints(descriptionRef) }),
                textAlign = TextAlign.Start,
                style = CookbookTheme.typography.headingH6,
            )
            // Scooter reuses the bike icon but keeps its own label.
            val (vehicleIconRes, vehicleLabelRes) = when (state.vehicleType) {
                // This when has no else branch, so it must cover every CourierType; a new type
                // will not compile until it gets an icon and a label here.
                Driver.Companion.CourierType.CAR -> R.drawable.cookbook_icon_car to R.string.max_dropoff_vehicle_label_car
                Driver.Companion.CourierType.SCOOTER -> R.drawable.cookbook_icon_bike to R.string.max_dropoff_vehicle_label_scooter
                Driver.Companion.CourierType.BIKE -> R.drawable.cookbook_icon_bike to R.string.max_dropoff_vehicle_label_bike
                Driver.Companion.CourierType.WALK -> R.drawable.cookbook_icon_walk to R.string.max_dropoff_vehicle_label_walk
            }
            Image(
                painter = painterResource(id = vehicleIconRes),
                contentDescription = vehicleIconRes.toString(),
                modifier = Modifier.testTag("vehicleTypeIcon").constrainAs(vehicleIconRef) {
                    // The icon sits below the heading with a spacing2 margin and is pinned to the
                    // parent start, and the label is positioned from this icon.
                    top.linkTo(headingRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(parent.start)
                },
                colorFilter = BlendModeColorFilter(CookbookTheme.colors.cta.interactive, BlendMode.SrcIn),
            )
            Text(
                text = stringResource(id = vehicleLabelRes),
                modifier = Modifier.testTag("vehicleTypeLabel").constrainAs(vehicleLabelRef, remember(vehicleIconRef) { VehicleTypeIconConstraints(vehicleIconRef) }),
                textAlign = TextAlign.Left,
                style = CookbookTheme.typography.copyBody,
            )
            // When the flag is false, bannerRef stays unlinked, and the distance text anchors to
            // the vehicle icon instead.
            if (state.showUpdatedDistanceBanner) {
                Banner(
                    modifier = Modifier.testTag("mismatchBanner").constrainAs(bannerRef) {
                        top.linkTo(vehicleIconRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    bannerData = BannerData(
                        type = BannerType.INFO,
                        title = stringResource(R.string.max_dropoff_distance_metadata_change_info_header),
                        subtitle = stringResource(R.string.max_dropoff_distance_metadata_change_info_message),
                    ),
                )
            }
            Text(
                text = if (isUnlimitedChecked) {
                    stringResource(R.string.max_dropoff_preference_unlimited_distance)
                } else {
                    // This shows the local slider position rather than the stored value, so it
                    // updates live while dragging; unlimited overrides the number entirely.
                    stringResource(R.string.max_dropoff_distance_formatted_miles, sortedDistanceList[positionIndex])
                },
                modifier = Modifier.testTag("distanceText").constrainAs(distanceTextRef) {
                    // The anchor must follow the same flag as the banner, because linking to
                    // bannerRef when no banner is composed would have nothing to attach to.
                    top.linkTo(if (state.showUpdatedDistanceBanner) bannerRef.bottom else vehicleIconRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Center,
                style = CookbookTheme.typography.headingH6,
            )
            // The slider value is a list index: 5 distances give 0f..4f with 3 steps.
            Slider(
                modifier = Modifier.testTag("distanceSlider").constrainAs(sliderRef, remember(distanceTextRef) { DistanceTextConstraints(distanceTextRef) }),
                value = positionIndex.toFloat(),
                onValueChange = { positionIndex = it.roundToInt() },
                enabled = !isUnlimitedChecked,
                valueRange = 0.0f..(sortedDistanceList.size - 1).toFloat(),
                steps = sortedDistanceList.size - 2,
                colors = SliderDefaults.colors(
                    activeTickColor = Color.Transparent,
                    inactiveTickColor = Color.Transparent,
                    disabledActiveTickColor = Color.Transparent,
                    disabledInactiveTickColor = Color.Transparent,
                ),
            )
            // Checking the box only changes local state and disables the slider; nothing is saved
            // until the button is pressed.
            Checkbox(
                checked = isUnlimitedChecked,
                onCheckedChange = {
                    isUnlimitedChecked = it
                    // Unlimited moves the slider to the largest distance; unchecking restores the stored selection
                    if (it) {
                        positionIndex = sortedDistanceList.size - 1
                    } else {
                        // If the stored distance is null, unchecking leaves the index where
                        // checking put it. For example, with 5 options, check then uncheck keeps
                        // index 4, the largest distance.
                        state.storedDistanceSelection?.let { stored -> positionIndex = calculateInitialPosition(stored, sortedDistanceList) }
                    }
                },
                modifier = Modifier.testTag("checkbox").constrainAs(checkboxRef, remember(sliderRef, checkboxLabelRef) { SliderConstraints(sliderRef, checkboxLabelRef) }),
                colors = CheckboxDefaults.colors(checkedColor = CookbookTheme.colors.cta.interactive),
            )
            Text(
                text = stringResource(id = R.string.max_dropoff_checkbox_text),
                modifier = Modifier.testTag("checkboxLabel").constrainAs(checkboxLabelRef, remember(checkboxRef) { CheckboxConstraints(checkboxRef) }),
                textAlign = TextAlign.Left,
                style = CookbookTheme.typography.copyBody,
            )
            // The selected distance is sent together with the flag even when unlimited is checked;
            // in that case it is usually the last entry, because checking moves the index there.
            CookbookButtonWithLoading(
                modifier = Modifier.testTag("saveButton").constrainAs(saveRef, remember(checkboxRef) { BelowCheckboxConstraints(checkboxRef) }),
                enabled = saveButtonEnabled(
                    state.storedIsUnlimitedSelected,
                    isUnlimitedChecked,
                    state.storedDistanceSelection,
                    sortedDistanceList[positionIndex]
                ),
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                loading = state.isLoading,
                onClick = { listener.saveClicked(sortedDistanceList[positionIndex], isUnlimitedChecked) },
                content = ComposableSingletonsMaxDropoffDistanceComposableKt.saveButtonContent,
            )
        }
    }
}

// Index of the stored selection; falls back to the last entry when nothing matching is stored.
internal fun calculateInitialPosition(
    storedDistanceSelection: Double?,
    sortedDistanceList: List<Double>
): Int  =
    if (storedDistanceSelection != null && sortedDistanceList.contains(storedDistanceSelection)) {
        // indexOf uses exact Double equality and returns the first match. For example, 5.0 in
        // [2.5, 5.0, 10.0] gives 1.
        sortedDistanceList.indexOf(storedDistanceSelection)
    } else if (sortedDistanceList.isNotEmpty()) {
        // For example, a stored 7.0 that is not in [2.5, 5.0, 10.0] gives 2, the same position
        // that checking unlimited selects. An empty list gives 0.
        sortedDistanceList.size - 1
    } else 0

/**
 * Returns true when the unlimited flag differs from the stored one, or when both are limited and
 * the distance differs. Saved (false, 5.0) with local (false, 10.0) gives true. Saved true with
 * local true gives false whatever the distances are, because the distance is ignored while
 * unlimited is on.
 */
internal fun saveButtonEnabled(
    savedUnlimitedSelected: Boolean,
    localUnlimitedSelected: Boolean,
    savedStoredDistance: Double?,
    localDistance: Double?
) =
    savedUnlimitedSelected != localUnlimitedSelected ||
            !localUnlimitedSelected && savedStoredDistance != localDistance

/**
 * The preview functions are excluded from the coverage report, and their listeners do nothing, so
 * clicks in a preview have no effect. This one forces the row collapsed, so only the title and
 * subtitle render.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
internal fun MaxDropoffDistancePreviewCollapsed() {
    MaxDropoffDistanceComposable(
        state = MaxDropoffDistanceState.testState.copy(
            isExpanded = false
        ),
        listener = object : MaxDropoffDistanceClickListener {
            override fun maxDropoffRowClicked() {
            }

            override fun saveClicked(selectedDistance: Double, useUnlimited: Boolean) {

            }

        }
    )
}

/**
 * Uses testState unchanged, so whether it renders expanded depends entirely on that state's
 * isExpanded value.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
internal fun MaxDropoffDistancePreviewExpanded() {
    MaxDropoffDistanceComposable(
        state = MaxDropoffDistanceState.testState,
        listener = object : MaxDropoffDistanceClickListener {
            override fun maxDropoffRowClicked() {
            }

            override fun saveClicked(selectedDistance: Double, useUnlimited: Boolean) {

            }

        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun MaxDropoffDistancePreviewExpandedWithBanner() {
    // A null stored distance makes the subtitle show the unlimited text and starts the slider at
    // the last index. The banner flag moves the distance text under the banner.
    MaxDropoffDistanceComposable(
        state = MaxDropoffDistanceState.testState.copy(
            storedDistanceSelection = null,
            showUpdatedDistanceBanner = true
        ),
        listener = object : MaxDropoffDistanceClickListener {
            override fun maxDropoffRowClicked() {

            }

            override fun saveClicked(selectedDistance: Double, useUnlimited: Boolean) {

            }

        }
    )
}
