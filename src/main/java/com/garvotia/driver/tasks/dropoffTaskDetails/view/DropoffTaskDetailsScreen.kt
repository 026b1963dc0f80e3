/*
 * Renders the dropoff task details screen with Jetpack Compose from a MutableState holding a
 * DropoffTaskDetailsUiState, and reports user actions by publishing DropoffTaskDetailsIntent
 * values to one ComposeIntentListener. The top-level composable reads the state once per pass and
 * hands slices of it to private section composables for the header, map, instructions, alternate
 * contact, order details and delivery steps. Those sections keep only layout refs and, for the
 * map, a camera state. One remembered holder stores the measured y of the delivery steps section.
 * The layout callback writes it, and a LaunchedEffect, the countdown button's disabled tap and a
 * DropoffTaskDetailsSwipeListener read it to scroll the same column there. The bottom bar picks
 * one of three completion controls from the state's button variant, and the preview functions
 * drive the screen with sample states and a listener that ignores intents.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.AlternateContactIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.AmazonKeyClicked
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.ArrivedIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.ClickDisabledSwipeToComplete
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.CompleteDeliveryIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.ContactDinerIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.DeliveryStepClickedIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.MapClicked
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.NavigateClicked
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.OrderDetailsClicked
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.OrderStepClicked
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.SetupInstructionsPhoneClickedIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.TheresAProblemClickedIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent.TranslateTextIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState.CompleteDeliveryButton
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState.DropoffTaskDetailsUiState
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepType.CONTACT_DINER
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepType.DROP_OFF
import com.garvotia.driver.tasks.pickupTaskDetails.view.OrderCard
import com.garvotia.driver.tasks.pickupTaskDetails.view.OrderData
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.ClickablePhoneNumberText
import com.garvotia.driver.views.compose.ComposeSwipeButton
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.driver.views.compose.CookbookCountdownButton
import com.garvotia.driver.views.compose.FullScreenInteractionBlocker
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.driver.views.compose.MapMarker
import com.garvotia.driver.views.compose.SGOBanner
import com.garvotia.driver.views.compose.TagData
import com.garvotia.driver.views.compose.TagType.ALCOHOL
import com.garvotia.driver.views.compose.TagType.AMAZON_KEY
import com.garvotia.driver.views.compose.TagType.CONTACT_FREE
import com.garvotia.driver.views.compose.TagType.CONTAINS_DRINK
import com.garvotia.driver.views.compose.TagType.LARGE
import com.garvotia.driver.views.compose.TagType.SETUP_REQUIRED
import com.garvotia.driver.views.compose.TagsSection
import com.garvotia.driver.views.compose.TheresAProblem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.colors.local
import com.garvotia.mvi.view.ComposeIntentListener
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Reading uiState.value subscribes this composable to the holder, so setting a new state value
 * recomposes the whole screen. Under the default equality policy, setting a value equal to the
 * current one causes no recomposition. Changes made inside the held object without setting the
 * holder are not observed. Apart from the scroll-position holder and the remembered scroll and
 * coroutine objects, the screen keeps no state of its own, so everything shown must come from
 * uiState.
 */
@Composable
fun DropoffTaskDetailsScreen(
    uiState: MutableState<DropoffTaskDetailsUiState>,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    // Every section and flag check below reads this one snapshot, so a single recomposition never
    // mixes fields from two different state values.
    val state: DropoffTaskDetailsUiState = uiState.value

    // This is a MutableState holder rather than only a delegated Int because
    // DropoffTaskDetailsSwipeListener is built once under remember and keeps the holder. If it
    // captured a plain Int, it would keep the first value it saw. The holder starts at 0, so a
    // scroll requested before the first layout pass goes to the top of the column.
    val deliveryStepPositionState = remember { mutableStateOf(0) }
    // The position is read only inside coroutines, click lambdas and the swipe listener, never
    // during composition. Writing it on every layout pass therefore does not trigger a
    // recomposition.
    var deliveryStepPosition by deliveryStepPositionState
    // Scroll animations started from non-suspending click handlers run in this scope, which is
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The inner scrolling Column uses this state, and so does every scroll-to-steps request.
    // Remembering it keeps the scroll offset across recompositions.
    val scrollState = rememberScrollState()

    // The effect restarts only when shouldScrollToDeliverySteps changes value. Going from false to
    // true launches one scroll, and staying true through later recompositions does not scroll
    // again. Going true, then false, then true scrolls a second time, so a caller that wants
    // repeated scrolls has to toggle the flag.
    LaunchedEffect(
        key1 = state.shouldScrollToDeliverySteps,
    ) {
        // A change back to false also restarts the effect, so the flag is checked again here to
        // skip that case.
        if (state.shouldScrollToDeliverySteps) {
            // The target is in pixels, taken from positionInParent, and ScrollState keeps the
            // scroll inside its range. If the steps section is close to the end of the content,
            // the column only scrolls as far as its maximum.
            scrollState.animateScrollTo(deliveryStepPosition)
        }
    }

    // The Scaffold passes paddingValues that reserve room for the bottom bar. The bottom bar stays
    // in place while the content column scrolls above it.
    Scaffold(
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Start
            ) {
                // This banner is placed in the outer, non-scrolling Column, so it stays at the top
                // while the details scroll. When sgoBannerText is null, nothing is drawn and no
                // space is kept for it.
                state.sgoBannerText?.let {
                    SGOBanner(
                        modifier = Modifier.testTag("SGOBanner"),
                        bannerText = it
                    )
                }

                // Only this inner Column scrolls. Applying paddingValues before verticalScroll
                // insets the scroll viewport itself, so the last section can scroll fully clear of
                // the bottom bar.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Start
                ) {
                    // After the modifier, the arguments are passed by position in the order name,
                    // address, tags, listener, which must match HeaderSection's parameter list.
                    HeaderSection(
                        modifier = Modifier.padding(
                            horizontal = CookbookSpacingRawValues.cookbookSpacing4
                        ),
                        state.name,
                        state.address,
                        state.mainTags,
                        listener
                    )

                    // The map card and its navigation buttons appear only when dropoffLatLng is
                    // non-null. With no coordinate, the instructions section moves up directly
                    // under the header.
                    state.dropoffLatLng?.let { dropoffLatLng ->
                        LocationSection(
                            dropoffLocation = dropoffLatLng,
                            showAmazonKey = state.showAmazonKey,
                            listener = listener
                        )
                    }

                    // This section is always shown. It falls back to a "no instructions" string
                    // when dinerInstructions is null or empty, and its heading changes depending
                    // on whether setupInstructions has text.
                    DeliveryInstructionsSection(
                        modifier = Modifier.padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            top = CookbookSpacingRawValues.cookbookSpacing6,
                            end = CookbookSpacingRawValues.cookbookSpacing4
                        ),
                        dinerInstructions = state.dinerInstructions,
                        setupInstructions = state.setupInstructions,
                        instructionTags = state.instructionTags,
                        translationAvailable = state.translationAvailable,
                        translateTextCopy = state.translateTextButtonCopy,
                        listener
                    )

                    // The section is shown for any non-null name. An empty name still shows the
                    // header and the phone row, with an empty value formatted into the contact
                    // string.
                    state.alternateContactName?.let {
                        AlternateContactSection(
                            modifier = Modifier.padding(
                                start = CookbookSpacingRawValues.cookbookSpacing4,
                                top = CookbookSpacingRawValues.cookbookSpacing4,
                                end = CookbookSpacingRawValues.cookbookSpacing4
                            ),
                            alternateContactName = it,
                            listener = listener
                        )
                    }

                    // The alcohol warning sits between the alternate contact and the order
                    // details. It uses the ERROR banner type and the narrower spacing2 side
                    // padding that the delivery-step error banner also uses.
                    if (state.containsAlcohol) {
                        val context = LocalContext.current
                        val headerText = context.getString(R.string.alcohol_intro_warning_header)
                        val descriptionText = context.getString(R.string.alcohol_intro_tips_2)
                        Banner(
                            modifier = Modifier
                                .testTag("alcoholWarningBanner")
                                .padding(
                                    start = CookbookSpacingRawValues.cookbookSpacing2,
                                    top = CookbookSpacingRawValues.cookbookSpacing6,
                                    end = CookbookSpacingRawValues.cookbookSpacing2,
                                    bottom = CookbookSpacingRawValues.cookbookSpacing2
                                ),
                            bannerData = BannerData(
                                type = BannerType.ERROR,
                                title = headerText,
                                subtitle = descriptionText
                            )
                        )
                    }

                    // isMMO switches this section between one order-details button with the
                    // restaurant name and a list of per-order cards built from dropoffOrderSteps.
                    OrderPlacedSection(
                        modifier = Modifier.padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            top = CookbookSpacingRawValues.cookbookSpacing6,
                            end = CookbookSpacingRawValues.cookbookSpacing4
                        ),
                        restaurantName = state.restaurantName,
                        orderPlaced = state.orderPlaced,
                        dinerEta = state.dinerEta,
                        tags = state.orderLevelTags,
                        isMMO = state.isMMO,
                        dropoffOrderSteps = state.dropoffOrderSteps,
                        listener = listener
                    )

                    // Because this banner sits directly above the steps section, showing or hiding
                    // it shifts the steps' y. The onGloballyPositioned callback picks up the new
                    // offset on the next layout.
                    if (state.showDeliveryStepErrorBanner) {
                        val context = LocalContext.current
                        val headerText =
                            context.getString(R.string.dropoff_details_delivery_step_error_banner_title)
                        val descriptionText =
                            context.getString(R.string.dropoff_details_delivery_step_error_banner_subtitle)
                        Banner(
                            modifier = Modifier
                                .testTag("deliveryErrorBanner")
                                .padding(
                                    start = CookbookSpacingRawValues.cookbookSpacing2,
                                    top = CookbookSpacingRawValues.cookbookSpacing6,
                                    end = CookbookSpacingRawValues.cookbookSpacing2,
                                    bottom = CookbookSpacingRawValues.cookbookSpacing2
                                ),
                            bannerData = BannerData(
                                type = BannerType.ERROR,
                                title = headerText,
                                subtitle = descriptionText
                            )
                        )
                    }

                    // The recorded y is the top of this section's padded box inside the scrolling
                    // column. A scroll to it brings the "to do" heading to the top of the
                    // viewport.
                    DeliveryStepsSection(
                        modifier = Modifier.padding(
                            start = CookbookSpacingRawValues.cookbookSpacing2,
                            top = CookbookSpacingRawValues.cookbookSpacing6,
                            end = CookbookSpacingRawValues.cookbookSpacing2,
                            bottom = if (state.isAutomatedDeliveryPending) {
                                // The extra bottom space is added only while an automated delivery
                                // is pending. Otherwise the section ends with no bottom padding.
                                CookbookSpacingRawValues.cookbookSpacing16
                            } else {
                                0.dp
                            }
                        ).onGloballyPositioned { coordinates ->
                            // Remember where the delivery steps start so the screen can scroll to them
                            deliveryStepPosition = coordinates.positionInParent().y.roundToInt()
                        },
                        steps = state.deliverySteps,
                        listener = listener
                    )
                }
            }
        },
        bottomBar = {
            Column {
                // The Divider separates the scrolling details from the fixed controls beneath
                // them.
                Divider(
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing2,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    )
                )

                // One padding is shared by whichever of the three bottom controls is shown, so
                // they line up the same way.
                val buttonModifier = Modifier.padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )

                // Binding the value with val inside when lets each branch use that variant's own
                // fields, such as the countdown durations, without a cast. Any value that is
                // neither Automated nor Swipe falls through to the arrived button.
                when (val completeDeliveryButton = state.completeDeliveryButton) {

                    is CompleteDeliveryButton.Automated -> {
                        // The label switches to the success string as soon as
                        // isCompleteDeliverySuccess is set, whatever the countdown is doing.
                        val countdownButtonText = if (state.isCompleteDeliverySuccess) {
                            R.string.dropoff_details_mark_as_delivered_success
                        } else {
                            R.string.dropoff_details_mark_as_delivered
                        }
                        // The check icon appears while the countdown is pending or after an error.
                        // For example, pending=false and error=false gives no icon, and so does a
                        // completed success with no pending flag.
                        val endIcon = if (state.isAutomatedDeliveryPending || state.isCompleteDeliveryError) {
                            R.drawable.cookbook_icon_circle_check
                        } else {
                            null
                        }
                        // The two colour arguments after iconRes are passed by position, the
                        // success background first and then the progress fill. The remaining and
                        // total times come from the state rather than a local timer, and the
                        // countdown runs only while isAutomatedDeliveryPending is true.
                        CookbookCountdownButton(
                            modifier = buttonModifier.testTag("autoCompleteDeliveryButton"),
                            textRes = countdownButtonText,
                            iconRes = endIcon,
                            CookbookButtonDefaults.primaryColors(
                                CookbookTheme.colors.local.ctaBackgroundSuccess
                            ),
                            CookbookTheme.colors.local.progressFillSuccess,
                            maxTimeMillis = completeDeliveryButton.totalDurationMillis,
                            millisLeft = completeDeliveryButton.countdownTimeLeftMillis,
                            isCountdownEnabled = state.isAutomatedDeliveryPending,
                            isLoading = state.isCompleteDeliveryLoading,
                            isEnabled = completeDeliveryButton.isEnabled,
                            onClick = {
                                if (completeDeliveryButton.isEnabled) {
                                    // The argument the countdown button passes to onClick is
                                    // forwarded unchanged inside CompleteDeliveryIntent.
                                    listener.publishIntent(CompleteDeliveryIntent(it))
                                } else {
                                    // onClick is not a suspend function, so the scroll is launched
                                    // in the remembered scope. The lambda reads the holder at tap
                                    // time, so it uses the latest measured y.
                                    coroutineScope.launch {
                                        scrollState.animateScrollTo(deliveryStepPosition)
                                    }
                                    // The intent is published right after the scroll is launched,
                                    // without waiting for the animation to finish.
                                    listener.publishIntent(ClickDisabledSwipeToComplete)
                                }
                            }
                        )
                    }

                    is CompleteDeliveryButton.Swipe -> {
                        // The swipe label is read through the Context rather than stringResource.
                        // It is fetched again on each recomposition of this branch.
                        val context = LocalContext.current
                        val text = context.getString(R.string.dropoff_details_swipe_to_deliver)
                        // isSuccess and isError come from the same state flags as the countdown
                        // variant, so the view model can drive both controls the same way.
                        ComposeSwipeButton(
                            modifier = buttonModifier.testTag("swipeButton"),
                            text = text,
                            isSuccess = state.isCompleteDeliverySuccess,
                            isError = state.isCompleteDeliveryError,
                            isEnabled = completeDeliveryButton.isEnabled,
                            listener = remember(listener) {
                                // remember(listener) keeps one swipe listener for as long as the
                                // same ComposeIntentListener is passed in, and builds a new one
                                // only when the listener changes. The scope, the scroll state and
                                // the position holder it receives are all remembered above, so
                                // they stay the same objects for its whole lifetime. isEnabled is
                                // passed to the button separately, so a change in that flag does
                                // not rebuild the listener.
                                DropoffTaskDetailsSwipeListener(listener, coroutineScope, scrollState, deliveryStepPositionState)
                            }
                        )
                    }

                    else -> {
                        // With no completion control, the arrived button is shown unless
                        // hideArrivedButton is set. When it is hidden, the bottom bar holds only
                        // the divider and the problem link.
                        if (!state.hideArrivedButton) {
                            // While showArrivedLoading is true, the button shows its loading state
                            // and the interaction blocker below also becomes visible.
                            CookbookButtonWithLoading(
                                modifier = buttonModifier.testTag("arrivedButton"),
                                size = ButtonSize.MASSIVE,
                                loading = state.showArrivedLoading,
                                onClick = {
                                    listener.publishIntent(ArrivedIntent)
                                }
                            ) {
                                // Unlike the swipe label, this text uses stringResource, which
                                // reads the resource through the composition.
                                Text(text = stringResource(id = R.string.dropoff_details_arrived_button_text))
                            }
                        }
                    }
                }

                // The problem link is shown under every bottom-bar variant, including the case
                // where the arrived button is hidden.
                TheresAProblem {
                    listener.publishIntent(TheresAProblemClickedIntent)
                }
            }
        }
    )

    // The blocker becomes visible when any one of the three flags is true. After a successful
    // completion it stays up until the state clears isCompleteDeliverySuccess, not just while the
    // request is loading.
    FullScreenInteractionBlocker(
        isVisible = state.isCompleteDeliveryLoading || state.isCompleteDeliverySuccess || state.showArrivedLoading
    )

    // The full-screen loader is driven only by showFullScreenLoading and does not depend on the
    // blocker's flags.
    FullScreenLoader(
        modifier = Modifier.testTag("fullScreenLoader"),
        enabled = state.showFullScreenLoading
    )
}

/**
 * Lays out the name, address and tags stacked in a left column, with a phone card pinned to the
 * top-end corner. Each left-column item ends at the card's start and fills that width, so long
 * names and addresses wrap before they reach the card. Tapping the card publishes
 * ContactDinerIntent.
 */
@Composable
private fun HeaderSection(
    modifier: Modifier = Modifier,
    name: String,
    address: String,
    tags: List<TagData>,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Destructuring createRefs gives one reference per child, and each ref is attached exactly
        // once through constrainAs below.
        val (nameRef, addressRef, tagsRef, phoneIconRef) = createRefs()

        Text(
            modifier = Modifier
                .testTag("name")
                .constrainAs(nameRef) {
                    // The name's top is linked to the parent's top, like the phone card's, so the
                    // two start on the same line.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(phoneIconRef.start)
                    width = Dimension.fillToConstraints
                },
            text = name,
            style = CookbookTheme.typography.headingXXLarge,
            fontWeight = FontWeight.Bold
        )

        Text(
            modifier = Modifier
                .testTag("address")
                .constrainAs(addressRef) {
                    // The address is chained under the name. A name that wraps pushes the address
                    // and the tags down with it.
                    top.linkTo(nameRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(phoneIconRef.start)
                    width = Dimension.fillToConstraints
                },
            text = address,
            style = CookbookTheme.typography.copyMassiveLead
        )

        TagsSection(
            modifier = Modifier
                .testTag("mainTags")
                .constrainAs(tagsRef) {
                    // The tags follow the address and share the same end constraint, so they also
                    // stop short of the phone card.
                    top.linkTo(addressRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(phoneIconRef.start)
                    width = Dimension.fillToConstraints
                },
            tags = tags
        )

        // Anchoring only the top and end leaves the card at its own size in the corner. The text
        // column's width is whatever remains to its left.
        CookbookCard(
            modifier = Modifier
                .testTag("phoneIcon")
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                .clickable { listener.publishIntent(ContactDinerIntent) }
                .constrainAs(phoneIconRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            CookbookDimensions.dimension_3
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_phone_no_text),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Shows the map in a bordered card across the full width, with a navigate button below it. When
 * showAmazonKey is true, a second button shares that row, split at a 50% guideline. Each button
 * publishes its own intent.
 */
@Composable
private fun LocationSection(
    dropoffLocation: LatLng,
    showAmazonKey: Boolean,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The guideline at half the width is the boundary between the two buttons when both are
        // shown.
        val centerGuideline = createGuidelineFromStart(0.5f)
        val (mapRef, navigateButtonRef, amazonKeyButtonRef) = createRefs()

        CookbookCard(
            modifier = Modifier
                .testTag("map")
                .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4)
                .border(1.dp, CookbookTheme.colors.semantics.lineMedium, CookbookTheme.shapes.roundedMedium)
                .constrainAs(mapRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            CookbookDimensions.dimension_2
        ) {
            // DropoffMap receives the listener directly, so taps on the map itself publish intents
            // from inside this card.
            DropoffMap(dropoffLocation, listener)
        }

        // With the flag off, the navigate button stretches to the parent's end. With it on, the
        // button ends at the guideline. For example, on a 360dp-wide layout it is about 360dp wide
        // alone and about 180dp wide next to the second button.
        LocalCookbookButton(
            buttonIdentifier = "TODO",
            modifier = Modifier
                .testTag("navigateButton")
                .constrainAs(navigateButtonRef) {
                    top.linkTo(mapRef.bottom)
                    start.linkTo(parent.start)
                    if (showAmazonKey) {
                        end.linkTo(centerGuideline)
                    } else {
                        end.linkTo(parent.end)
                    }
                    width = Dimension.fillToConstraints
                },
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            onClick = {
                listener.publishIntent(NavigateClicked)
            }
        ) {
            // The 16dp arrow drawable is rotated 60 degrees clockwise before the label.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_thick),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(60f),
                tint = CookbookTheme.colors.cta.interactive
            )
            Text(
                text = stringResource(R.string.dropoff_details_navigate),
                modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2)
            )
        }

        // The second button's top is tied to the navigate button's top, so both sit on one row. It
        // fills from the guideline to the parent's end.
        if (showAmazonKey) {
            LocalCookbookButton(
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .testTag("amazonKeyButton")
                    .constrainAs(amazonKeyButtonRef) {
                        top.linkTo(navigateButtonRef.top)
                        start.linkTo(centerGuideline)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                onClick = {
                    listener.publishIntent(AmazonKeyClicked)
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_amazon_key),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = CookbookTheme.colors.cta.interactive
                )
                Text(
                    text = stringResource(R.string.dropoff_details_unlock_with_amazon_key),
                    modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2)
                )
            }
        }
    }
}

/**
 * Builds a 120dp-high Google Map centred on the dropoff point at zoom 17, with scroll gestures and
 * zoom controls off and a single marker at the point. A tap on the map or on the marker publishes
 * MapClicked. The lint suppression covers the marker click listener set directly on the map object
 * in MapEffect, which can replace click handling managed by the compose wrapper.
 */
@SuppressLint("PotentialBehaviorOverride")
@Composable
internal fun DropoffMap(
    dropoffLatLng: LatLng,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    // isSystemInDarkTheme follows the device setting. In dark mode the raw night style is loaded,
    // and a null style leaves the default map look.
    val mapStyle = if (isSystemInDarkTheme()) {
        MapStyleOptions.loadRawResourceStyle(
            LocalContext.current,
            R.raw.mapstyle_night
        )
    } else {
        null
    }

    // Only zoom controls and scroll gestures are turned off. Every setting not named here keeps
    // its MapUiSettings default.
    val uiSettings = MapUiSettings(
        zoomControlsEnabled = false,
        scrollGesturesEnabled = false
    )

    // The permission is checked on each recomposition. A permission granted later shows the
    // location layer only after the screen next recomposes.
    val mapProperties = MapProperties(
        isMyLocationEnabled = PermissionsHelper.hasLocationPermission(LocalContext.current),
        mapStyleOptions = mapStyle
    )

    // The initializer runs only when the camera state is first created, and that state is saved
    // across recreation. A later change to dropoffLatLng moves the marker but leaves the camera
    // where it was.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(dropoffLatLng, 17f)
    }

    // onMapClick fires for taps on the map surface, and marker taps are handled separately in
    // MapEffect.
    GoogleMap(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = uiSettings,
        onMapClick = {
            listener.publishIntent(MapClicked)
        }
    ) {
        // MapEffect hands over the underlying GoogleMap object so that a marker click listener can
        // be set on it directly.
        MapEffect { map ->
            map.setOnMarkerClickListener {
                listener.publishIntent(MapClicked)
                // Returning true consumes the marker click. The map then skips its default marker
                // behaviour, so the camera does not move and no info window opens.
                true
            }
        }

        // The marker's context, position, title, icon resource and offset are passed by position,
        // and it is drawn at the same coordinate the camera is centred on.
        MapMarker(
            LocalContext.current,
            dropoffLatLng,
            "",
            R.drawable.icn_map_dropoff,
            Offset(0.5f, 0.5f)
        )
    }
}

/**
 * Lays out a titled block. For non-MMO orders it shows the pickup label and restaurant name, then
 * two columns split at 50% for the order-placed time and the diner ETA, then the tags. It ends
 * with either a list of order cards when isMMO is true or a single order-details button otherwise.
 */
@Composable
private fun OrderPlacedSection(
    modifier: Modifier,
    restaurantName: String,
    orderPlaced: String,
    dinerEta: String,
    tags: List<TagData>,
    isMMO: Boolean,
    dropoffOrderSteps: List<OrderData>,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // The 50% guideline is the split between the order-placed column and the diner ETA column.
        val centerGuideline = createGuidelineFromStart(0.5f)
        // All ten refs are created on every pass, but which of them get a composable depends on
        // isMMO. The constraints below are written to link only to refs whose composable is placed
        // in the same branch.
        val (
            orderDetailsRef,
            pickupFromRef,
            restaurantNameRef,
            orderTagsRef,
            orderPlacedHeaderRef,
            orderPlacedLabelRef,
            dinerEtaHeaderRef,
            dinerEtaLabelRef,
            orderPlacedButtonRef,
            orderStepsRef
        ) = createRefs()

        Text(
            modifier = Modifier
                .testTag("orderDetails")
                .constrainAs(orderDetailsRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            text = stringResource(R.string.dropoff_details_order_details),
            style = CookbookTheme.typography.headingH2,
            fontWeight = FontWeight.Bold
        )

        // The pickup label and restaurant name exist only for non-MMO orders, and the order-placed
        // header's anchor below depends on this same condition.
        if (!isMMO) {
            Text(
                modifier = Modifier
                    .testTag("pickupFrom")
                    .constrainAs(pickupFromRef) {
                        top.linkTo(orderDetailsRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        start.linkTo(parent.start)
                    },
                text = stringResource(R.string.dropoff_details_pickup_from),
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.headingH6
            )
            Text(
                modifier = Modifier
                    .testTag("restaurantName")
                    .constrainAs(restaurantNameRef) {
                        top.linkTo(pickupFromRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        start.linkTo(parent.start)
                    },
                text = restaurantName,
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.copyLead
            )
        }

        Text(
            modifier = Modifier
                .testTag("orderPlacedHeader")
                .constrainAs(orderPlacedHeaderRef) {
                    // This anchor repeats the isMMO test above. It links to restaurantNameRef only
                    // when that Text is placed, and otherwise to the title. Both choices keep the
                    // spacing2 margin.
                    top.linkTo(if (isMMO) orderDetailsRef.bottom else restaurantNameRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(parent.start)
                    end.linkTo(centerGuideline)
                    // fillToConstraints keeps the header in the left column: a long one wraps
                    // before the guideline instead of running into the diner ETA header.
                    width = Dimension.fillToConstraints
                },
            text = stringResource(R.string.dropoff_details_order_placed),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.headingH6
        )

        Text(
            modifier = Modifier
                .testTag("dinerEtaHeader")
                .constrainAs(dinerEtaHeaderRef) {
                    // The diner ETA header and its label share the baseline of the order-placed
                    // header and label. The two pairs form side-by-side columns split at the 50%
                    // guideline.
                    baseline.linkTo(orderPlacedHeaderRef.baseline)
                    start.linkTo(centerGuideline)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = stringResource(R.string.dropoff_details_diner_eta),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.headingH6
        )

        // The label is chained under its header with the same margin and width rule, so it stays
        // in the left column.
        Text(
            modifier = Modifier
                .testTag("orderPlacedLabel")
                .constrainAs(orderPlacedLabelRef) {
                    top.linkTo(orderPlacedHeaderRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(parent.start)
                    end.linkTo(centerGuideline)
                    width = Dimension.fillToConstraints
                },
            text = orderPlaced,
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyLead
        )

        Text(
            modifier = Modifier
                .testTag("dinerEtaLabel")
                .constrainAs(dinerEtaLabelRef) {
                    // Baseline alignment with the order-placed label keeps the two values on one
                    // text line even if their fonts or heights differ.
                    baseline.linkTo(orderPlacedLabelRef.baseline)
                    start.linkTo(centerGuideline)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = dinerEta,
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyLead
        )

        // The tags are placed under the order-placed label even when the list is empty, with a
        // spacing2 margin.
        TagsSection(
            modifier = Modifier
                .testTag("orderTags")
                .constrainAs(orderTagsRef) {
                    top.linkTo(orderPlacedLabelRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(parent.start)
                },
            tags = tags
        )

        // When isMMO is true, the order cards take the place of the single order-details button.
        if (isMMO) {
            Column(
                modifier = Modifier
                    .testTag("orderStepCont")
                    .constrainAs(orderStepsRef) {
                        // With an empty tag list, the cards attach directly to the label's bottom
                        // with no margin. With tags, they attach under the tags. For example,
                        // passing arrayListOf() for the tags removes both the tag row and the gap
                        // from this anchor.
                        top.linkTo(if (tags.isEmpty()) orderPlacedLabelRef.bottom else orderTagsRef.bottom)
                        start.linkTo(parent.start)
                    },
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
                horizontalAlignment = Start
            ) {
                // Each card's intent carries both the delivery id and the card's position in
                // dropoffOrderSteps, so the order of that list decides the index reported on a
                // tap.
                dropoffOrderSteps.forEachIndexed { index, orderData ->
                    OrderCard(orderData = orderData) {
                        listener.publishIntent(OrderStepClicked(orderData.deliveryId, index))
                    }
                }
            }
        } else {
            // This button uses the same empty-tags anchor rule as the MMO card list. fillMaxWidth
            // sets its width, because no Dimension is given in its constraints.
            LocalCookbookButton(
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("orderPlacedButton")
                    .constrainAs(orderPlacedButtonRef) {
                        top.linkTo(if (tags.isEmpty()) orderPlacedLabelRef.bottom else orderTagsRef.bottom)
                        start.linkTo(parent.start)
                    },
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                onClick = {
                    listener.publishIntent(OrderDetailsClicked)
                }
            ) {
                Text(text = stringResource(id = R.string.button_go_order_placed))
            }
        }
    }
}

/**
 * Shows a heading, the diner's instructions or a fallback, optional setup instructions with
 * tappable phone numbers, an optional translate link and the instruction tags, in that order. The
 * heading wording depends on whether setup text is present.
 */
@Composable
private fun DeliveryInstructionsSection(
    modifier: Modifier,
    dinerInstructions: String?,
    setupInstructions: String?,
    instructionTags: List<TagData>,
    translationAvailable: Boolean,
    translateTextCopy: String,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Start,
        modifier = modifier
    ) {
        // For example, setupInstructions "Set up trays" selects the delivery-instructions heading,
        // while null or "" selects the plain instructions heading.
        val headerTextRes =
            if (!setupInstructions.isNullOrEmpty()) {
                R.string.dropoff_details_delivery_instructions
            } else {
                R.string.dropoff_details_instructions
            }
        Text(
            modifier = Modifier.testTag("instructionsHeader"),
            text = stringResource(id = headerTextRes),
            style = CookbookTheme.typography.headingH2,
            fontWeight = FontWeight.Bold
        )

        // Null and empty both fall back to the "no diner instructions" string. A whitespace-only
        // value such as "  " is not empty, so it is shown as it is.
        val instructionsLabelText = dinerInstructions.let {
            if (it.isNullOrEmpty()) {
                LocalContext.current.getString(R.string.no_diner_instructions)
            } else {
                it
            }
        }
        Text(
            modifier = Modifier.testTag("instructionsLabel"),
            text = instructionsLabelText,
            style = CookbookTheme.typography.copyLead
        )

        // The isNullOrEmpty check smart-casts setupInstructions to a non-null String, which lets
        // it be passed straight to ClickablePhoneNumberText.
        if (!setupInstructions.isNullOrEmpty()) {
            Text(
                modifier = Modifier.testTag("setupInstructionsHeader"),
                text = stringResource(id = R.string.dropoff_details_setup_instructions),
                style = CookbookTheme.typography.headingH2,
                fontWeight = FontWeight.Bold
            )

            // The phone number value reported by the text component is forwarded unchanged inside
            // SetupInstructionsPhoneClickedIntent.
            ClickablePhoneNumberText(
                modifier = Modifier.testTag("setupInstructionsLabel"),
                text = setupInstructions,
                textStyle = CookbookTheme.typography.copyBody,
                phoneNumberOnClick = {
                    listener.publishIntent(SetupInstructionsPhoneClickedIntent(it))
                }
            )
        }

        // The link appears only when translationAvailable is true. Its wording comes entirely from
        // translateTextCopy, so the state decides what the link says.
        if (translationAvailable) {
            Text(
                modifier = Modifier
                    .testTag("tapButton")
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                    .clickable {
                        listener.publishIntent(TranslateTextIntent)
                    },
                text = translateTextCopy,
                color = CookbookTheme.colors.cta.interactive,
                style = CookbookTheme.typography.copyBody,
                fontWeight = FontWeight.Bold
            )
        }

        // The instruction tags are always placed last in the column, after any setup or translate
        // content.
        TagsSection(
            modifier = Modifier.testTag("instructionTags"),
            tags = instructionTags
        )
    }
}

/**
 * Shows a small header and, below it, a row with a phone icon and the contact's name. The whole
 * row is one tap target that publishes AlternateContactIntent.
 */
@Composable
private fun AlternateContactSection(
    modifier: Modifier,
    alternateContactName: String,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1),
        horizontalAlignment = Start,
        modifier = modifier
    ) {
        Text(
            modifier = Modifier.testTag("alternateContactHeader"),
            text = stringResource(id = R.string.dropoff_details_alternate_contact),
            style = CookbookTheme.typography.headingH6
        )
        // clickable is on the Row, so a tap on the icon or on the name publishes the same intent.
        Row(
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1),
            verticalAlignment = Top,
            modifier = Modifier
                .testTag("alternateContactButton")
                .clickable {
                    listener.publishIntent(AlternateContactIntent)
                }
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_phone_no_text),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // The name is inserted into the dropoff_details_contact_name resource as its only
            // format argument.
            Text(
                modifier = Modifier.testTag("alternateContactName"),
                text = stringResource(
                    id = R.string.dropoff_details_contact_name,
                    alternateContactName
                ),
                color = CookbookTheme.colors.cta.interactive,
                style = CookbookTheme.typography.headingH6
            )
        }
    }
}

/**
 * Shows the "to do" heading followed by one row per step. A null steps list shows only the
 * heading, and each row gets a test tag ending in its index.
 */
@Composable
private fun DeliveryStepsSection(
    modifier: Modifier,
    steps: List<DeliveryStepData>?,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Start,
        modifier = modifier
    ) {
        Text(
            modifier = Modifier
                .testTag("toDo")
                .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing2),
            text = stringResource(R.string.dropoff_details_to_do),
            style = CookbookTheme.typography.headingH2,
            fontWeight = FontWeight.Bold
        )

        // The click intent carries step.type and not the index. Two steps of the same type
        // therefore publish identical intents.
        steps?.forEachIndexed { index, step ->
            DeliveryStepRow(
                modifier = Modifier.testTag("deliveryStepRow$index"),
                deliveryStepData = step,
                onClick = {
                    listener.publishIntent(DeliveryStepClickedIntent(step.type))
                }
            )
        }
    }
}

/**
 * Builds a non-MMO sample state with the alcohol flag set, instruction and order tags, and two
 * delivery steps. It renders the screen with a listener that drops every intent.
 */
@ExcludeFromJacocoGeneratedReport
@Suppress("LongMethod")
@Composable
private fun previewDropoffTaskDetailsScreen() {
    val address = "2 Happy St"
    // This fixed coordinate gives dropoffLatLng a non-null value, so the map section renders.
    val dropoffLatLng = LatLng(30.30, 40.30)
    val deliverySteps = listOf(
        DeliveryStepData(DROP_OFF, false, DeliveryStepState.NORMAL),
        DeliveryStepData(CONTACT_DINER, false, DeliveryStepState.NORMAL)
    )
    val mainTags = listOf(
        TagData(
            tagType = CONTACT_FREE,
            iconRes = R.drawable.ic_contact_free,
            tagText = "Contact Free"
        )
    )
    val setupInstructionsTags = listOf(
        TagData(
            tagType = SETUP_REQUIRED,
            iconRes = R.drawable.tag_platter,
            tagText = "Setup Required"
        ),
        TagData(
            tagType = AMAZON_KEY,
            iconRes = R.drawable.ic_amazon_key,
            tagText = "Amazon Key"
        )
    )
    val orderTags = listOf(
        TagData(
            tagType = ALCOHOL,
            iconRes = R.drawable.ic_alcohol,
            tagText = "Alcohol"
        ),
        TagData(
            tagType = CONTAINS_DRINK,
            iconRes = R.drawable.ic_drink,
            tagText = "Drinks"
        ),
        TagData(
            tagType = LARGE,
            iconRes = R.drawable.tag_megaphone,
            tagText = "Large"
        )
    )

    // remember keeps the same holder across recompositions of the sample. The first three
    // constructor arguments are positional and the rest are named.
    val uiState = remember {
        mutableStateOf(
            DropoffTaskDetailsUiState(
                "Customer",
                "Restaurant",
                3,
                orderPlaced = "10:10am",
                dinerEta = "10:40am",
                dropoffLatLng = dropoffLatLng,
                address = address,
                mainTags = mainTags,
                instructionTags = setupInstructionsTags,
                orderLevelTags = orderTags,
                deliverySteps = deliverySteps,
                alternateContactName = "Doris",
                containsAlcohol = true
            )
        )
    }

    DropoffTaskDetailsScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<DropoffTaskDetailsIntent> {
            // Intents are discarded, so taps in this sample change nothing on screen.
            override fun publishIntent(intent: DropoffTaskDetailsIntent) {}
        }
    )
}

/**
 * This is the same sample data as the first preview, with isMMO set to true. The order section
 * therefore takes the per-order card branch and drops the pickup label and restaurant name.
 */
@ExcludeFromJacocoGeneratedReport
@Suppress("LongMethod")
@Composable
private fun previewDropoffTaskDetailsScreenForMMO() {
    val address = "2 Happy St"
    val dropoffLatLng = LatLng(30.30, 40.30)
    val deliverySteps = listOf(
        DeliveryStepData(DROP_OFF, false, DeliveryStepState.NORMAL),
        DeliveryStepData(CONTACT_DINER, false, DeliveryStepState.NORMAL)
    )
    val mainTags = listOf(
        TagData(
            tagType = CONTACT_FREE,
            iconRes = R.drawable.ic_contact_free,
            tagText = "Contact Free"
        )
    )
    val setupInstructionsTags = listOf(
        TagData(
            tagType = SETUP_REQUIRED,
            iconRes = R.drawable.tag_platter,
            tagText = "Setup Required"
        ),
        TagData(
            tagType = AMAZON_KEY,
            iconRes = R.drawable.ic_amazon_key,
            tagText = "Amazon Key"
        )
    )
    val orderTags = listOf(
        TagData(
            tagType = ALCOHOL,
            iconRes = R.drawable.ic_alcohol,
            tagText = "Alcohol"
        ),
        TagData(
            tagType = CONTAINS_DRINK,
            iconRes = R.drawable.ic_drink,
            tagText = "Drinks"
        ),
        TagData(
            tagType = LARGE,
            iconRes = R.drawable.tag_megaphone,
            tagText = "Large"
        )
    )

    val uiState = remember {
        mutableStateOf(
            DropoffTaskDetailsUiState(
                "Customer",
                "Restaurant",
                3,
                isMMO = true,
                orderPlaced = "10:10am",
                dinerEta = "10:40am",
                dropoffLatLng = dropoffLatLng,
                address = address,
                mainTags = mainTags,
                instructionTags = setupInstructionsTags,
                orderLevelTags = orderTags,
                deliverySteps = deliverySteps,
                alternateContactName = "Doris",
                containsAlcohol = true
            )
        )
    }

    DropoffTaskDetailsScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<DropoffTaskDetailsIntent> {
            override fun publishIntent(intent: DropoffTaskDetailsIntent) {}
        }
    )
}

/**
 * This sample passes empty instruction and order tag lists and no alcohol flag. In the non-MMO
 * branch, the order-details button therefore anchors directly to the order-placed label.
 */
@ExcludeFromJacocoGeneratedReport
@Suppress("LongMethod")
@Composable
private fun previewDropoffTaskDetailsScreenWithoutTags() {
    val address = "2 Happy St"
    val dropoffLatLng = LatLng(30.30, 40.30)
    val deliverySteps = listOf(
        DeliveryStepData(DROP_OFF, false, DeliveryStepState.NORMAL),
        DeliveryStepData(CONTACT_DINER, false, DeliveryStepState.NORMAL)
    )
    val mainTags = listOf(
        TagData(
            tagType = CONTACT_FREE,
            iconRes = R.drawable.ic_contact_free,
            tagText = "Contact Free"
        )
    )

    val uiState = remember {
        mutableStateOf(
            DropoffTaskDetailsUiState(
                "Customer",
                "Restaurant",
                3,
                orderPlaced = "10:10am",
                dinerEta = "10:40am",
                dropoffLatLng = dropoffLatLng,
                address = address,
                mainTags = mainTags,
                instructionTags = arrayListOf(),
                orderLevelTags = arrayListOf(),
                deliverySteps = deliverySteps,
                alternateContactName = "Doris"
            )
        )
    }

    DropoffTaskDetailsScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<DropoffTaskDetailsIntent> {
            override fun publishIntent(intent: DropoffTaskDetailsIntent) {}
        }
    )
}

/**
 * This sample repeats the first preview's data and also sets translationAvailable with link text.
 * The translate link then shows under the diner instructions.
 */
@ExcludeFromJacocoGeneratedReport
@Suppress("LongMethod")
@Composable
private fun previewDropoffTaskDetailsScreen_TranslationEnabled() {
    val address = "2 Happy St"
    val dropoffLatLng = LatLng(30.30, 40.30)
    val deliverySteps = listOf(
        DeliveryStepData(DROP_OFF, false, DeliveryStepState.NORMAL),
        DeliveryStepData(CONTACT_DINER, false, DeliveryStepState.NORMAL)
    )
    val mainTags = listOf(
        TagData(
            tagType = CONTACT_FREE,
            iconRes = R.drawable.ic_contact_free,
            tagText = "Contact Free"
        )
    )
    val setupInstructionsTags = listOf(
        TagData(
            tagType = SETUP_REQUIRED,
            iconRes = R.drawable.tag_platter,
            tagText = "Setup Required"
        ),
        TagData(
            tagType = AMAZON_KEY,
            iconRes = R.drawable.ic_amazon_key,
            tagText = "Amazon Key"
        )
    )
    val orderTags = listOf(
        TagData(
            tagType = ALCOHOL,
            iconRes = R.drawable.ic_alcohol,
            tagText = "Alcohol"
        ),
        TagData(
            tagType = CONTAINS_DRINK,
            iconRes = R.drawable.ic_drink,
            tagText = "Drinks"
        ),
        TagData(
            tagType = LARGE,
            iconRes = R.drawable.tag_megaphone,
            tagText = "Large"
        )
    )

    val uiState = remember {
        mutableStateOf(
            DropoffTaskDetailsUiState(
                "Customer",
                "Restaurant",
                3,
                orderPlaced = "10:10am",
                dinerEta = "10:40am",
                dropoffLatLng = dropoffLatLng,
                address = address,
                mainTags = mainTags,
                instructionTags = setupInstructionsTags,
                orderLevelTags = orderTags,
                deliverySteps = deliverySteps,
                alternateContactName = "Doris",
                containsAlcohol = true,
                translationAvailable = true,
                translateTextButtonCopy = "Translate text"
            )
        )
    }

    DropoffTaskDetailsScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<DropoffTaskDetailsIntent> {
            override fun publishIntent(intent: DropoffTaskDetailsIntent) {}
        }
    )
}
