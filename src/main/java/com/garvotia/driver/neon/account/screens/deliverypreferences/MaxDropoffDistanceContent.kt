package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.foundation.Image
import androidx.compose.material.SliderDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.CookbookButtonWithLoading

/**
 * ConstraintLayout content of the max drop-off distance screen: description, vehicle type heading,
 * icon and label, optional distance change banner, distance text and slider, unlimited checkbox row
 * and save button.
 */
class MaxDropoffDistanceContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: MaxDropoffDistanceState,
    private val sortedDistanceList: List<Double>,
    private val listener: MaxDropoffDistanceClickListener,
    private val isUnlimitedChecked: MutableState<Boolean>,
    private val positionIndex: MutableIntState,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; for example, changed = 2 while skipping goes to skipToGroupEnd.
        if (changed and 3 != 2 || !composer.skipping) {
            // This is written on every content pass so readers of this state see that content was
            // recomposed.
            contentTracker.value = Unit
            // The hash is captured before reset so helpers added or removed during this pass can
            // be detected afterwards.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            // This group must close at the matching endReplaceGroup below, or the slot table goes
            // out of step.
            composer.startReplaceGroup(1674743820)
            with(scope) {
                // All refs are created up front because some constrain blocks point at elements
                // composed later, such as the icon pointing at vehicleLabelRef.
                val (descriptionRef, headingRef, vehicleIconRef, vehicleLabelRef) = scope.createRefs()
                val (bannerRef, sliderRef, distanceTextRef) = scope.createRefs()
                val (checkboxRef, checkboxLabelRef, saveRef) = scope.createRefs()
                Text(
                    text = stringResource(R.string.max_dropoff_preference_description),
                    modifier =
                        Modifier
                            .testTag("descriptionText")
                            .constrainAs(
                                ref = descriptionRef,
                                constrainBlock = remember { ConstrainDescriptionText },
                            ),
                    textAlign = TextAlign.Start,
                    style = CookbookTheme.typography.copyBody,
                )
                Text(
                    text = stringResource(R.string.max_dropoff_vehicle_heading),
                    modifier =
                        Modifier
                            .testTag("vehicleTypeHeading")
                            .constrainAs(
                                ref = headingRef,
                                constrainBlock = remember(descriptionRef) { ConstrainVehicleHeading(descriptionRef) },
                            ),
                    textAlign = TextAlign.Start,
                    style = CookbookTheme.typography.headingH6,
                )
                // The when covers all four courier types. Scooter reuses the bike icon but keeps
                // its own label.
                val constrainVehicleAndDistanceRows2 =
                    when (state.vehicleType) {
                        Driver.Companion.CourierType.CAR ->
                            R.drawable.cookbook_icon_car to R.string.max_dropoff_vehicle_label_car
                        Driver.Companion.CourierType.SCOOTER ->
                            R.drawable.cookbook_icon_bike to R.string.max_dropoff_vehicle_label_scooter
                        Driver.Companion.CourierType.BIKE ->
                            R.drawable.cookbook_icon_bike to R.string.max_dropoff_vehicle_label_bike
                        Driver.Companion.CourierType.WALK ->
                            R.drawable.cookbook_icon_walk to R.string.max_dropoff_vehicle_label_walk
                    }
                val vehicleIconRes = constrainVehicleAndDistanceRows2.first
                val vehicleLabelRes = constrainVehicleAndDistanceRows2.second
                Image(
                    painter = painterResource(id = vehicleIconRes),
                    contentDescription = vehicleIconRes.toString(),
                    modifier =
                        Modifier
                            .testTag("vehicleTypeIcon")
                            .constrainAs(
                                ref = vehicleIconRef,
                                constrainBlock =
                                    remember(headingRef, vehicleLabelRef) {
                                        // The remember keys must list every ref the block
                                        // captures, or a block holding old refs would be kept.
                                        ConstrainVehicleIcon(headingRef, vehicleLabelRef)
                                    },
                            ),
                    colorFilter =
                        BlendModeColorFilter(
                            color = CookbookTheme.foundation.inverse.tint.default,
                            blendMode = BlendMode.SrcIn,
                        ),
                )
                Text(
                    text = stringResource(id = vehicleLabelRes),
                    modifier =
                        Modifier
                            .testTag("vehicleTypeLabel")
                            .constrainAs(
                                ref = vehicleLabelRef,
                                constrainBlock = remember(vehicleIconRef) { ConstrainVehicleLabel(vehicleIconRef) },
                            ),
                    textAlign = TextAlign.Left,
                    style = CookbookTheme.typography.copyBody,
                )
                // Each branch opens its own group so toggling the banner does not shift the slots
                // of the elements after it.
                if (state.showUpdatedDistanceBanner) {
                    composer.startReplaceGroup(1678748740)
                    Banner(
                        modifier =
                            Modifier
                                .testTag("mismatchBanner")
                                .constrainAs(
                                    ref = bannerRef,
                                    constrainBlock = remember(vehicleIconRef) { ConstrainMismatchBanner(vehicleIconRef) },
                                ),
                        bannerData = BannerData(
                            type = BannerType.INFO,
                            title = stringResource(R.string.max_dropoff_distance_metadata_change_info_header),
                            subtitle = stringResource(R.string.max_dropoff_distance_metadata_change_info_message),
                        ),
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1669918142)
                    composer.endReplaceGroup()
                }
                // Even when unlimited is checked, the save check below still indexes the list, so
                // positionIndex must stay within 0..size-1.
                val distanceText =
                    if (isUnlimitedChecked.value) {
                        composer.startReplaceGroup(1024014758)
                        val res =
                            stringResource(
                                R.string.max_dropoff_preference_unlimited_distance,
                            )
                        composer.endReplaceGroup()
                        res
                    } else {
                        composer.startReplaceGroup(1024017988)
                        val res =
                            stringResource(
                                R.string.max_dropoff_distance_formatted_miles,
                                sortedDistanceList[positionIndex.intValue],
                            )
                        composer.endReplaceGroup()
                        res
                    }
                Text(
                    text = distanceText,
                    modifier =
                        Modifier
                            .testTag("distanceText")
                            .constrainAs(
                                ref = distanceTextRef,
                                constrainBlock =
                                    remember(state, bannerRef, vehicleIconRef) {
                                        // This is keyed on state because the block depends on it,
                                        // for example on whether the banner is shown.
                                        ConstrainDistanceText(state, bannerRef, vehicleIconRef)
                                    },
                            ),
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.headingH6,
                )
                // The range 0..size-1 with size-2 steps gives one stop per list entry. For 5
                // entries the range is 0..4 with 3 steps, giving stops 0, 1, 2, 3 and 4. Steps
                // cannot be negative, so the list needs at least two entries.
                Slider(
                    modifier =
                        Modifier
                            .testTag("distanceSlider")
                            .constrainAs(
                                ref = sliderRef,
                                constrainBlock = remember(distanceTextRef) { ConstrainDistanceSlider(distanceTextRef) },
                            ),
                    value = positionIndex.intValue.toFloat(),
                    onValueChange = remember { SliderValueChanged(positionIndex) },
                    enabled = !isUnlimitedChecked.value,
                    valueRange = 0.0f..(sortedDistanceList.size - 1).toFloat(),
                    steps = sortedDistanceList.size - 2,
                    colors =
                        SliderDefaults.colors(
                            activeTickColor = Color.Transparent,
                            inactiveTickColor = Color.Transparent,
                            disabledActiveTickColor = Color.Transparent,
                            disabledInactiveTickColor = Color.Transparent,
                        ),
                )
                // Turning off minimum touch-target enforcement lets the checkbox take its own size
                // instead of being padded out. It applies only inside CheckboxRow.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false,
                    rememberComposableLambda(
                        key = -375160892,
                        tracked = true,
                        block =
                            CheckboxRow(
                                scope,
                                checkboxRef,
                                sliderRef,
                                checkboxLabelRef,
                                sortedDistanceList,
                                state,
                                isUnlimitedChecked,
                                positionIndex,
                            ),
                    ),
                )
                Text(
                    text = stringResource(id = R.string.max_dropoff_checkbox_text),
                    modifier =
                        Modifier
                            .testTag("checkboxLabel")
                            .constrainAs(
                                ref = checkboxLabelRef,
                                constrainBlock = remember(checkboxRef) { ConstrainCheckboxLabel(checkboxRef) },
                            ),
                    textAlign = TextAlign.Left,
                    style = CookbookTheme.typography.copyBody,
                )
                // Save is enabled from a comparison of the current checkbox and slider values
                // against the stored selection.
                val isSaveEnabled =
                    saveButtonEnabled(
                        storedIsUnlimited = state.storedIsUnlimitedSelected,
                        isUnlimitedChecked = isUnlimitedChecked.value,
                        storedDistanceSelection = state.storedDistanceSelection,
                        distanceValue = sortedDistanceList[positionIndex.intValue],
                    )
                CookbookButtonWithLoading(
                    modifier =
                        Modifier
                            .testTag("saveButton")
                            .constrainAs(
                                ref = saveRef,
                                constrainBlock = remember(checkboxRef) { ConstrainSaveButton(checkboxRef) },
                            ),
                    enabled = isSaveEnabled,
                    buttonAppearance =
                        ButtonFlavor.Interactive.secondaryAppearance,
                    showLoadingState = state.isLoading,
                    onClick =
                        remember(listener, sortedDistanceList) {
                            // positionIndex and isUnlimitedChecked are passed as state holders,
                            // not values, so they are not remember keys.
                            SaveClick(listener, sortedDistanceList, positionIndex, isUnlimitedChecked)
                        },
                    content = ComposableSingletonsMaxDropoffDistanceComposableKt.saveButtonContent,
                )
            }
            composer.endReplaceGroup()
            // Helpers added or removed during this pass need the constraint set to be rebuilt
            if (scope.helpersHashCode != helpersHashCode) {
                // This is recorded as a side effect so the callback runs after the composition is
                // applied, not in the middle of this pass.
                composer.recordSideEffect(onHelpersChanged)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
