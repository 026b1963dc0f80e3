/*
 * Lays out the maximum dropoff distance preference screen inside a constraint layout scope: a
 * description, the driver's vehicle type, an optional info banner, the chosen distance, a slider
 * over the sorted distances, an "unlimited" checkbox and a save button. The slider and the
 * checkbox share positionIndex and isUnlimitedChecked, so the distance text, the slider's enabled
 * state and the save button's enabled state follow them on each recomposition. Each composition
 * resets the scope and reattaches every child's constraints. After that composition commits, a
 * constraint set is built from the scope: the first set seeds both start and end, and later sets
 * go out through the channel. Saving hands the current index, the list and the unlimited flag to
 * the listener.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.foundation.Image
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.data.entities.Driver.Companion.CourierType
import com.garvotia.driver.R
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import kotlinx.coroutines.channels.Channel
import kotlin.math.roundToInt

/**
 * Holds the shared layout state and the screen state needed to compose this content; invoking it
 * composes every child, ties each one to a ref, and then publishes the resulting constraint set.
 */
class MaxDropoffDistanceConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSet>,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val state: MaxDropoffDistanceState,
    val sortedDistanceList: List<Double>,
    val listener: MaxDropoffDistanceClickListener,
    val isUnlimitedChecked: MutableState<Boolean>,
    val positionIndex: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker makes the measure policy, its reader, remeasure with this content
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a source that is already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints from the previous pass, so only this pass's constrainAs
        // blocks define the layout.
        scope.reset()
        with(scope) {
            // Refs are taken in three destructured groups; each ref is attached to exactly one
            // child below through constrainAs.
            val (
                descriptionText,
                vehicleHeading,
                vehicleIcon,
                vehicleLabel
            ) = createRefs()
            val (
                mismatchBanner,
                distanceSlider,
                distanceText
            ) = createRefs()
            val (
                checkboxContainer,
                checkboxLabel,
                saveButton
            ) = createRefs()
            val descriptionTextText =
                stringResource(id = R.string.max_dropoff_preference_description)
            Text(
                text = descriptionTextText,
                modifier = Modifier
                    .testTag("descriptionText")
                    .constrainAs(descriptionText) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                style = CookbookTheme.typography.copyBody,
                textAlign = TextAlign.Start
            )
            val vehicleHeadingText =
                stringResource(id = R.string.max_dropoff_vehicle_heading)
            Text(
                text = vehicleHeadingText,
                modifier = Modifier
                    .testTag("vehicleTypeHeading")
                    .constrainAs(vehicleHeading) {
                        top.linkTo(descriptionText.bottom)
                        start.linkTo(parent.start)
                    },
                style = CookbookTheme.typography.headingH6,
                textAlign = TextAlign.Start
            )
            // Maps the vehicle type to an icon and a label string; SCOOTER and BIKE share the bike
            // icon but keep separate labels.
            val (iconDrawable, vehicleLabelId) = when (state.vehicleType) {
                CourierType.CAR -> R.drawable.cookbook_icon_car to R.string.max_dropoff_vehicle_label_car
                CourierType.SCOOTER -> R.drawable.cookbook_icon_bike to R.string.max_dropoff_vehicle_label_scooter
                CourierType.BIKE -> R.drawable.cookbook_icon_bike to R.string.max_dropoff_vehicle_label_bike
                CourierType.WALK -> R.drawable.cookbook_icon_walk to R.string.max_dropoff_vehicle_label_walk
            }
            val icon = painterResource(id = iconDrawable)
            // SrcIn tinting keeps the drawable's shape and replaces its colors with the
            // interactive CTA color.
            Image(
                painter = icon,
                contentDescription = iconDrawable.toString(),
                colorFilter = BlendModeColorFilter(CookbookTheme.colors.cta.interactive, BlendMode.SrcIn),
                modifier = Modifier
                    .testTag("vehicleTypeIcon")
                    .constrainAs(vehicleIcon) {
                        top.linkTo(vehicleHeading.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(vehicleLabel.start)
                    }
            )
            val vehicleLabelText = stringResource(id = vehicleLabelId)
            Text(
                text = vehicleLabelText,
                modifier = Modifier
                    .testTag("vehicleTypeLabel")
                    .constrainAs(vehicleLabel) {
                        centerVerticallyTo(vehicleIcon)
                        start.linkTo(vehicleIcon.end)
                    },
                style = CookbookTheme.typography.copyBody,
                textAlign = TextAlign.Left
            )
            // The banner is composed only when state.showUpdatedDistanceBanner is set; otherwise
            // its ref has no child attached to it.
            if (state.showUpdatedDistanceBanner) {
                val bannerData = BannerData(
                    type = BannerType.INFO,
                    title = stringResource(id = R.string.max_dropoff_distance_metadata_change_info_header),
                    subtitle = stringResource(id = R.string.max_dropoff_distance_metadata_change_info_message)
                )
                Banner(
                    modifier = Modifier
                        .testTag("mismatchBanner")
                        .constrainAs(mismatchBanner) {
                            top.linkTo(vehicleIcon.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    bannerData = bannerData
                )
            }
            // Shows the unlimited text when the checkbox is checked; otherwise it formats the
            // distance at the current index, so positionIndex must lie in 0 until
            // sortedDistanceList.size. For example, with the list [5.0, 10.0, 20.0] and index 1,
            // the text formats 10.0.
            val distanceTextText = if (isUnlimitedChecked.value) {
                stringResource(id = R.string.max_dropoff_preference_unlimited_distance)
            } else {
                stringResource(
                    id = R.string.max_dropoff_distance_formatted_miles,
                    sortedDistanceList[positionIndex.intValue]
                )
            }
            Text(
                modifier = Modifier
                    .testTag("distanceText")
                    .constrainAs(distanceText) {
                        // Links below the banner when it is shown and below the icon otherwise,
                        // matching whether a banner child exists for that ref.
                        top.linkTo(
                            if (state.showUpdatedDistanceBanner) mismatchBanner.bottom else vehicleIcon.bottom
                        )
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = distanceTextText,
                style = CookbookTheme.typography.headingH6,
                textAlign = TextAlign.Center
            )
            // The slider works in index space, not miles: its value is a position in
            // sortedDistanceList.
            val distanceSliderValue = positionIndex.intValue.toFloat()

            val sliderRange = 0f..(sortedDistanceList.size - 1).toFloat()
            // With n distances, the range is 0 to n-1 and n-2 inner steps give n stops, one per
            // index; for n = 5, the range 0..4 with 3 steps stops at 0, 1, 2, 3 and 4. Transparent
            // tick colors hide the tick marks in every state. Dragging rounds to the nearest
            // index, so 2.6 becomes 3. The slider is disabled while "unlimited" is checked, which
            // leaves the index where it was.
            Slider(
                modifier = Modifier
                    .testTag("distanceSlider")
                    .constrainAs(distanceSlider) {
                        top.linkTo(distanceText.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                value = distanceSliderValue,
                valueRange = sliderRange,
                enabled = !isUnlimitedChecked.value,
                steps = sortedDistanceList.size - 2,
                colors = SliderDefaults.colors(
                    activeTickColor = Color.Transparent,
                    inactiveTickColor = Color.Transparent,
                    disabledActiveTickColor = Color.Transparent,
                    disabledInactiveTickColor = Color.Transparent
                ),
                onValueChange = {
                    positionIndex.intValue = it.roundToInt()
                }
            )
            // Turns off the minimum touch-target padding that material components add, so the
            // checkbox's measured size matches its drawn size and the label centered on it lines
            // up.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // Receives the checkbox, slider and label refs along with the shared selection
                // state, so the checkbox can be placed relative to the slider and can work with
                // isUnlimitedChecked and positionIndex.
                CheckboxContent(
                    scope = scope,
                    checkBox = checkboxContainer,
                    distanceSlider = distanceSlider,
                    checkBoxLabel = checkboxLabel,
                    sortedDistanceList = sortedDistanceList,
                    state = state,
                    isUnlimitedChecked = isUnlimitedChecked,
                    positionIndex = positionIndex
                )
            }
            val checkboxLabelText = stringResource(id = R.string.max_dropoff_checkbox_text)
            Text(
                modifier = Modifier
                    .testTag("checkboxLabel")
                    .constrainAs(checkboxLabel) {
                        centerVerticallyTo(checkboxContainer)
                        start.linkTo(checkboxContainer.end)
                    },
                text = checkboxLabelText,
                style = CookbookTheme.typography.copyBody,
                textAlign = TextAlign.Left
            )
            // Enablement is derived from the stored unlimited flag and the stored distance,
            // together with the current checkbox state and the distance at the current index.
            val saveButtonEnabled =
                saveButtonEnabled(
                    state.storedIsUnlimitedSelected,
                    isUnlimitedChecked.value,
                    state.storedDistanceSelection,
                    sortedDistanceList[positionIndex.intValue]
                )
            // The button shows loading while state.isLoading is set. The click lambda reads
            // positionIndex and isUnlimitedChecked when the click happens, not at composition, and
            // passes them to the listener with the list.
            CookbookButtonWithLoading(
                modifier = Modifier
                    .testTag("saveButton")
                    .constrainAs(saveButton) {
                        top.linkTo(checkboxContainer.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                enabled = saveButtonEnabled,
                secondaryAppearance = ButtonFlavor.Interactive.secondaryAppearance,
                loading = state.isLoading,
                onClick = {
                    listener.onPreferenceSaved(
                        positionIndex.intValue,
                        sortedDistanceList,
                        isUnlimitedChecked.value
                    )
                },
                content = {
                    Text(stringResource(id = R.string.save))
                }
            )
        }
        // Runs only after the composition commits, so the constraint set reflects the constraints
        // just declared on the scope.
        SideEffect {
            val constraintSet = ConstraintSetForInlineDsl(scope)
            // If either start or end is still null, both get the same set; after that, each new
            // set is sent through the channel. trySend does not suspend and its result is ignored,
            // so a set that cannot be delivered is dropped.
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                end.value = constraintSet
            } else {
                channel.trySend(constraintSet)
            }
        }
    }
}
