/*
 * Renders the pickup task details screen from a PickupTaskDetailsUiState held in a MutableState,
 * and turns every user action into a PickupTaskDetailsIntent published on the given listener
 * instead of changing state itself. PickupTaskDetailsScreen chooses between a call-care fallback
 * and the full layout. The full layout is a Scaffold whose bottom bar holds the main action button
 * and a problem link, and whose body is a lazy list with one item per PickupTaskDetailsSection
 * constant. Each item hands off to a private section composable (header, location with map,
 * instructions, orders), which reads only the values passed in and reports clicks through the same
 * listener. Data flows one way: the caller replaces the MutableState's value, and reading it here
 * recomposes the screen; the three preview functions build sample states with a listener that
 * ignores intents.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.core.widgets.Optimizer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.tasks.pickupTaskDetails.intent.PickupTaskDetailsIntent
import com.garvotia.driver.tasks.pickupTaskDetails.model.PickupTaskDetailsUiState
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.driver.views.compose.FullScreenInteractionBlocker
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.driver.views.compose.MapMarker
import com.garvotia.driver.views.compose.SGOBanner
import com.garvotia.driver.views.compose.Tag
import com.garvotia.driver.views.compose.TagData
import com.garvotia.driver.views.compose.TagType
import com.garvotia.driver.views.compose.TheresAProblem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener
import kotlinx.coroutines.launch

/**
 * Entry composable. It never writes uiState; it only reads it and publishes intents, so every
 * visible change must come from whoever owns the MutableState.
 */
@Composable
fun PickupTaskDetailsScreen(
    uiState: MutableState<PickupTaskDetailsUiState>,
    listener: ComposeIntentListener<PickupTaskDetailsIntent>,
) {
    // Reading value here subscribes this composition to the state, so replacing the
    // PickupTaskDetailsUiState recomposes the whole screen.
    val state = uiState.value
    // Remembered across recompositions and shared by the scroll effect below and the CTA's inner
    // click, which both drive the same LazyColumn.
    val listState = rememberLazyListState()
    // Click handlers are not suspending, so the scroll from the CTA's inner click is launched on
    // this composition-bound scope, which is cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on the flag, the effect restarts only when the flag changes. A false-to-true change
    // scrolls once, and no further scroll happens while it stays true, so the flag must go back to
    // false before it can scroll again.
    LaunchedEffect(state.shouldScrollToOrders) {
        if (state.shouldScrollToOrders) {
            // The list items come from PickupTaskDetailsSection.values(), one per constant, so an
            // item's index equals its constant's ordinal. The SGO banner sits outside the
            // LazyColumn and does not shift these indices.
            listState.animateScrollToItem(PickupTaskDetailsSection.ORDERS.ordinal)
        }
    }

    // The call-care view replaces the whole screen, including the bottom bar, loader and
    // interaction blocker, so no task data is shown while it is on.
    if (state.showCallCare) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(CookbookSpacingRawValues.cookbookSpacing4),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_circled_x),
                contentDescription = null,
                modifier = Modifier.testTag("callCareIcon")
            )

            Text(
                text = stringResource(id = R.string.snp_pickup_details_lookup_error_body),
                modifier = Modifier.testTag("callCareInfo"),
                textAlign = TextAlign.Center,
                style = CookbookTheme.typography.headingH3
            )

            // Publishes the same CallCareIntent as the contact card in HeaderSection.
            LocalCookbookButton(
                onClick = { listener.publishIntent(PickupTaskDetailsIntent.CallCareIntent) },
                "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("callCareButton")
            ) {
                Text(text = stringResource(id = R.string.shared_information_call_care))
            }
        }
    } else {
        Scaffold(
            bottomBar = {
                Column(
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                    horizontalAlignment = Alignment.Start
                ) {
                    Divider(modifier = Modifier.padding(bottom = CookbookSpacingRawValues.cookbookSpacing2))
                    // When showArrivedButton is false, the bottom bar still shows the divider and
                    // the problem link.
                    if (state.showArrivedButton) {
                        // onClick publishes CTAClickedIntent. innerClick scrolls the list back to
                        // its first item and publishes DisabledCTAClickedIntent; the scroll runs
                        // in a launched coroutine, so the intent goes out without waiting for the
                        // animation to finish. While showCTALoading is true, that same flag also
                        // turns on the full-screen interaction blocker below.
                        CookbookButtonWithLoading(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("markArrivedButton"),
                            innerClick = {
                                scope.launch { listState.animateScrollToItem(0) }
                                listener.publishIntent(PickupTaskDetailsIntent.DisabledCTAClickedIntent)
                            },
                            enabled = state.arrivedButtonEnabled,
                            size = ButtonSize.MASSIVE,
                            loading = state.showCTALoading,
                            onClick = { listener.publishIntent(PickupTaskDetailsIntent.CTAClickedIntent) }
                        ) {
                            // A null ctaImageRes leaves only the label; otherwise the icon is
                            // drawn at 28 dp, tinted with the interactive CTA colour.
                            state.ctaImageRes?.let { imageRes ->
                                Image(
                                    painter = painterResource(id = imageRes),
                                    contentDescription = null,
                                    modifier = Modifier.size(28.dp),
                                    colorFilter = ColorFilter.tint(CookbookTheme.colors.cta.interactive)
                                )
                            }
                            // The start padding is applied even when no icon is drawn, so the
                            // label keeps the same offset either way.
                            Text(
                                text = state.arrivedButtonText,
                                modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                            )
                        }
                    }
                    // The problem link stays in the bottom bar whatever showArrivedButton says.
                    TheresAProblem(onClick = { listener.publishIntent(PickupTaskDetailsIntent.TheresAProblemClickedIntent) })
                }
            },
        ) { padding ->
            Column(modifier = Modifier.fillMaxWidth()) {
                // The SGO banner sits above the LazyColumn, not inside it, so it stays fixed while
                // the sections scroll. It appears only when sgoBannerText is non-null.
                state.sgoBannerText?.let { SGOBanner(bannerText = it) }
                // The Scaffold's content padding is applied to the list only, which keeps the last
                // items from ending up under the bottom bar.
                LazyColumn(
                    modifier = Modifier.padding(padding),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4)
                ) {
                    // Each section is a single lazy item, so everything a section draws, such as
                    // all of the order cards, is composed and scrolled as one block.
                    items(PickupTaskDetailsSection.values()) { section ->
                        when (section) {
                            PickupTaskDetailsSection.HEADER -> {
                                // The SNP flag switches the header to the store name with
                                // order-placed and diner-ETA times. Otherwise the header shows the
                                // restaurant name, the pick-up-by time and the contact card; tags
                                // are drawn under either header.
                                if (state.isSnp) {
                                    SNPHeaderSection(
                                        modifier = Modifier,
                                        storeName = state.restaurantName,
                                        orderPlacedTime = state.orderPlacedTime,
                                        originalDinerEta = state.dinerEtaTime
                                    )
                                } else {
                                    HeaderSection(
                                        modifier = Modifier,
                                        restaurantName = state.restaurantName,
                                        pickUpByTime = state.pickupByTime,
                                        contactImageRes = state.contactImageRes,
                                        listener
                                    )
                                }
                                TagsSection(
                                    tags = state.tags,
                                    listener = listener
                                )
                            }
                            // isShopping only changes the section's heading string.
                            PickupTaskDetailsSection.LOCATION -> LocationSection(
                                address = state.address,
                                location = state.pickupLatLng,
                                pickUpAt = state.pickupMapIcon,
                                isShopping = state.isSnp,
                                listener = listener
                            )
                            // The translate link is shown only when translationAvailable is true,
                            // and its text comes from state.
                            PickupTaskDetailsSection.INSTRUCTIONS -> {
                                PickupInstructionsSection(
                                    modifier = Modifier,
                                    instructions = state.instructions,
                                    isTappable = state.translationAvailable,
                                    tapText = state.translateTextButtonCopy,
                                    listener = listener
                                )
                            }
                            PickupTaskDetailsSection.ORDERS -> {
                                // The error banner depends only on showOrderErrorBanner, so it can
                                // appear in SNP mode too, where the order cards themselves are not
                                // drawn.
                                if (state.showOrderErrorBanner) {
                                    Banner(
                                        modifier = Modifier
                                            .testTag("errorBanner")
                                            .padding(
                                                start = CookbookSpacingRawValues.cookbookSpacing2,
                                                end = CookbookSpacingRawValues.cookbookSpacing2,
                                                bottom = CookbookSpacingRawValues.cookbookSpacing2
                                            ),
                                        bannerData = BannerData(
                                            type = BannerType.ERROR,
                                            title = LocalContext.current.getString(R.string.pickup_order_step_error_banner_title),
                                            subtitle = LocalContext.current.getString(R.string.pickup_order_step_error_banner_subtitle)
                                        )
                                    )
                                }
                                if (!state.isSnp) {
                                    OrdersSection(
                                        orders = state.pickupOrderSteps,
                                        isShopping = state.isSnp,
                                        listener = listener
                                    )
                                }
                            }
                        }
                        // Every section except ORDERS is followed by a divider. The divider sits
                        // in the same lazy item as its section and scrolls with it.
                        if (section != PickupTaskDetailsSection.ORDERS) {
                            Divider(
                                modifier = Modifier.padding(
                                    start = CookbookSpacingRawValues.cookbookSpacing4,
                                    top = CookbookSpacingRawValues.cookbookSpacing4,
                                    end = CookbookSpacingRawValues.cookbookSpacing4
                                ),
                            )
                        }
                    }
                }
            }
        }

        // These two overlays are emitted only in the non-call-care branch, after the Scaffold. The
        // blocker follows showCTALoading and the loader its own showFullScreenLoading flag, so
        // either can be on without the other.
        FullScreenInteractionBlocker(isVisible = state.showCTALoading)
        FullScreenLoader(enabled = state.showFullScreenLoading)
    }
}

/**
 * Lays out a bold heading with the store name under it, then two label/value columns split at half
 * width: order-placed time on the left and diner ETA on the right.
 */
@Composable
private fun SNPHeaderSection(
    modifier: Modifier = Modifier,
    storeName: String,
    orderPlacedTime: String,
    originalDinerEta: String
) {
    ConstraintLayout(modifier.fillMaxWidth()) {
        val (snpHeader, snpStoreName, orderPlacedLabel, orderPlacedValue, dinerEtaLabel, dinerEtaValue) = createRefs()
        // Splits the labels and values into two equal columns
        val guideline = createGuidelineFromStart(0.5f)

        Text(
            text = stringResource(id = R.string.pickup_snp_header),
            modifier = Modifier
                .testTag("snpHeader")
                .constrainAs(snpHeader) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingXXLarge
        )
        Text(
            text = storeName,
            modifier = Modifier
                .testTag("storeName")
                .constrainAs(snpStoreName) {
                    start.linkTo(parent.start)
                    top.linkTo(snpHeader.bottom, 16.dp)
                },
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingH1
        )
        Text(
            text = stringResource(id = R.string.dropoff_details_order_placed),
            modifier = Modifier
                .testTag("orderPlacedLabel")
                .constrainAs(orderPlacedLabel) {
                    start.linkTo(parent.start)
                    end.linkTo(guideline)
                    top.linkTo(snpStoreName.bottom, 8.dp)
                    // fillToConstraints makes each left-hand text exactly as wide as the space
                    // from the parent's start to the guideline, so long text wraps inside its
                    // column instead of crossing into the right one.
                    width = Dimension.fillToConstraints
                },
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.headingH6
        )
        Text(
            text = stringResource(id = R.string.dropoff_details_diner_eta),
            modifier = Modifier
                .testTag("dinerEtaLabel")
                .constrainAs(dinerEtaLabel) {
                    start.linkTo(guideline)
                    end.linkTo(parent.end)
                    // The right-hand label and value share the baseline of their left counterparts
                    // so each label/value pair lines up as a row.
                    baseline.linkTo(orderPlacedLabel.baseline)
                    width = Dimension.fillToConstraints
                },
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.headingH6
        )
        Text(
            text = orderPlacedTime,
            modifier = Modifier
                .testTag("orderPlaced")
                .constrainAs(orderPlacedValue) {
                    start.linkTo(parent.start)
                    end.linkTo(guideline)
                    // Only the left value has a vertical link of its own; the right value takes
                    // its vertical position from this one's baseline.
                    top.linkTo(orderPlacedLabel.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                    width = Dimension.fillToConstraints
                },
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyLead
        )
        Text(
            text = originalDinerEta,
            modifier = Modifier
                .testTag("dinerEta")
                .constrainAs(dinerEtaValue) {
                    start.linkTo(guideline)
                    end.linkTo(parent.end)
                    baseline.linkTo(orderPlacedValue.baseline)
                    width = Dimension.fillToConstraints
                },
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyLead
        )
    }
}

/**
 * Lays out the pick-up heading and restaurant name on the left with a tappable contact card on the
 * right, then a pick-up-by label followed by its time. Texts that share rows with the card end at
 * the card's start. preferredWrapContent lets them wrap their content but never grow past that
 * edge, so a long restaurant name wraps instead of running under the card.
 */
@Composable
private fun HeaderSection(
    modifier: Modifier = Modifier,
    restaurantName: String,
    pickUpByTime: String,
    contactImageRes: Int,
    listener: ComposeIntentListener<PickupTaskDetailsIntent>,
) {
    // No direct resolution (the library's default optimization): with it, a preferredWrapContent
    // text is measured again at the width the last pass resolved, as these constraints don't change
    // when the texts do, so the store's name and the pick-up time, empty until the task loads, kept
    // 0 px, one letter a line.
    ConstraintLayout(modifier.fillMaxWidth(), optimizationLevel = Optimizer.OPTIMIZATION_NONE) {
        val (pickUpHeader, restaurantNameText, contactCare, pickupBy, pickupByTimeText) = createRefs()

        Text(
            text = stringResource(id = R.string.pickup_pickup_header),
            modifier = Modifier
                .testTag("pickUpHeader")
                .constrainAs(pickUpHeader) {
                    start.linkTo(parent.start)
                    end.linkTo(contactCare.start)
                    top.linkTo(parent.top)
                    width = Dimension.preferredWrapContent
                },
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingXXLarge
        )
        Text(
            text = restaurantName,
            modifier = Modifier
                .testTag("restaurantName")
                .constrainAs(restaurantNameText) {
                    start.linkTo(parent.start)
                    end.linkTo(contactCare.start)
                    top.linkTo(pickUpHeader.bottom, 16.dp)
                    width = Dimension.preferredWrapContent
                },
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingH1
        )
        // The card is pinned to the top right, with its bottom linked to the restaurant name's
        // bottom, so it is centred vertically across the heading and name rows. Padding comes
        // before clickable, so the spacing2 margin around the card does not respond to taps; a tap
        // publishes CallCareIntent.
        CookbookCard(
            modifier = Modifier
                .testTag("contactCard")
                .padding(CookbookSpacingRawValues.cookbookSpacing2)
                .clickable { listener.publishIntent(PickupTaskDetailsIntent.CallCareIntent) }
                .constrainAs(contactCare) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(restaurantNameText.bottom)
                },
            elevation = CookbookDimensions.dimension_3
        ) {
            // contactImageRes goes straight to painterResource, so it must be a valid drawable id.
            Image(
                painter = painterResource(id = contactImageRes),
                contentDescription = null
            )
        }
        Text(
            text = stringResource(id = R.string.pickup_pickup_by),
            modifier = Modifier
                .testTag("pickUpBy")
                .constrainAs(pickupBy) {
                    start.linkTo(parent.start)
                    top.linkTo(restaurantNameText.bottom, 8.dp)
                },
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.headingH6
        )
        Text(
            text = pickUpByTime,
            modifier = Modifier
                .testTag("pickUpByTime")
                .constrainAs(pickupByTimeText) {
                    // The time starts 4 dp after the label and shares its top edge, not its
                    // baseline. Because the two texts use different styles, their baselines need
                    // not line up.
                    start.linkTo(pickupBy.end, 4.dp)
                    top.linkTo(pickupBy.top)
                    end.linkTo(contactCare.start)
                    width = Dimension.preferredWrapContent
                },
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyLead
        )
    }
}

/**
 * Shows the heading, address, map card and navigate button in one column. Each child carries its
 * own horizontal padding because the column itself has none.
 */
@Composable
private fun LocationSection(
    address: String,
    location: LatLng?,
    pickUpAt: Int,
    isShopping: Boolean,
    listener: ComposeIntentListener<PickupTaskDetailsIntent>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isShopping only chooses between the shop-at and pick-up-at heading strings.
        Text(
            text = stringResource(id = if (isShopping) R.string.pickup_shop_at else R.string.pickup_pickup_at),
            modifier = Modifier
                .testTag("pickupAtLabel")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingH2
        )
        Text(
            text = address,
            modifier = Modifier
                .testTag("address")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
            style = CookbookTheme.typography.copyMassiveLead
        )
        CookbookCard(
            modifier = Modifier
                .testTag("map")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
            elevation = CookbookDimensions.dimension_2
        ) {
            // With no location, the card is still laid out with its elevation and padding but
            // holds no map.
            location?.let {
                PickupMap(
                    location = it,
                    pickUpAt = pickUpAt,
                    listener
                )
            }
        }

        // Publishes NavigateClickedIntent; any navigation happens on the listener's side.
        LocalCookbookButton(
            onClick = { listener.publishIntent(PickupTaskDetailsIntent.NavigateClickedIntent) },
            "TODO",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("navigateButton")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
            appearance = ButtonFlavor.Interactive.secondaryAppearance
        ) {
            Text(text = stringResource(id = R.string.pickup_navigate))
        }
    }
}

/**
 * Draws a heading, then one OrderCard per entry in list order. The cards are built with forEach in
 * a plain Column, not lazily, and an empty list leaves only the heading.
 */
@Composable
private fun OrdersSection(
    orders: List<OrderData>,
    isShopping: Boolean,
    listener: ComposeIntentListener<PickupTaskDetailsIntent>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = if (isShopping) R.string.pickup_shopping_order else R.string.pickup_get_orders),
            modifier = Modifier
                .testTag("ordersHeader")
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing2
                ),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingH2
        )
        // Each card's click publishes OrderStepClickedIntent with that order's deliveryId and
        // orderMerchantId, captured per iteration, so the listener can tell which order was
        // tapped.
        orders.forEach { order ->
            OrderCard(
                orderData = order,
                onClick = {
                    listener.publishIntent(
                        PickupTaskDetailsIntent.OrderStepClickedIntent(
                            deliveryId = order.deliveryId,
                            orderMerchantId = order.orderMerchantId
                        )
                    )
                }
            )
        }
    }
}

/**
 * The listener comes first in the parameter list, which is why the call site passes every argument
 * by name.
 */
@Composable
private fun PickupInstructionsSection(
    listener: ComposeIntentListener<PickupTaskDetailsIntent>,
    modifier: Modifier,
    instructions: String,
    isTappable: Boolean,
    tapText: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.pickup_instructions),
            modifier = Modifier
                .testTag("instructionsLabel"),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingH2
        )
        Text(
            text = instructions,
            modifier = Modifier
                .testTag("instructions"),
            style = CookbookTheme.typography.copyBody
        )
        // When isTappable is false, the link is left out entirely rather than disabled. When it is
        // shown, the top padding comes before clickable, so the spacing4 gap above the text is not
        // part of the tap area; a tap publishes TranslateTextIntent.
        if (isTappable) {
            Text(
                text = tapText,
                modifier = Modifier
                    .testTag("tapButton")
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                    .clickable { listener.publishIntent(PickupTaskDetailsIntent.TranslateTextIntent) },
                color = CookbookTheme.colors.cta.interactive,
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}

/**
 * Lays tags out in a FlowRow that wraps to a new row when the width runs out. Horizontal gaps come
 * from the arrangement, and vertical gaps come from each tag's top padding, which also puts that
 * gap above the first row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagsSection(
    modifier: Modifier = Modifier,
    tags: List<TagData>,
    listener: ComposeIntentListener<PickupTaskDetailsIntent>
) {
    FlowRow(
        modifier = modifier
            .testTag("pickupTags")
            .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
        horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
    ) {
        tags.forEach {
            Tag(
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
                tagData = it,
                onClick = {
                    when (it.tagType) {
                        // Only virtual-merchant tags publish an intent; taps on any other tag type
                        // do nothing here.
                        TagType.VIRTUAL_MERCHANT -> listener.publishIntent(PickupTaskDetailsIntent.VirtualMerchantTagClickedIntent)
                        else -> {}
                    }
                },
            )
        }
    }
}

/**
 * Shows a 120 dp high map centred on the pickup point at zoom 17 with one marker, and a tap on
 * either the map or the marker publishes MapClickedIntent. Zoom controls and the my-location
 * button are off, and the device's location layer is enabled only if location permission is held
 * when this composes.
 */
@OptIn(MapsComposeExperimentalApi::class)
@SuppressLint("PotentialBehaviorOverride")
@Composable
private fun PickupMap(location: LatLng, pickUpAt: Int, listener: ComposeIntentListener<PickupTaskDetailsIntent>) {

    // In dark theme, the night style is loaded from a raw resource on every recomposition. In
    // light theme, null leaves the map's default style.
    val properties = if (isSystemInDarkTheme()) {
        MapStyleOptions.loadRawResourceStyle(LocalContext.current, R.raw.mapstyle_night)
    } else {
        null
    }
    val uiSettings = MapUiSettings(zoomControlsEnabled = false, myLocationButtonEnabled = false)
    // The permission check is re-evaluated each time this recomposes, so isMyLocationEnabled
    // follows the latest result.
    val mapProperties = MapProperties(
        mapStyleOptions = properties,
        isMyLocationEnabled = PermissionsHelper.hasLocationPermission(LocalContext.current)
    )

    // The init block runs only when the camera state is first created, so the camera starts on the
    // first location at zoom 17. If location later changes, the marker moves but the camera does
    // not follow.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(location, 17f)
    }

    GoogleMap(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = uiSettings,
        onMapClick = { listener.publishIntent(PickupTaskDetailsIntent.MapClickedIntent) }
    ) {
        // Returning true marks the marker click as handled, so the map skips its default marker
        // behaviour, such as moving the camera or opening an info window, and the tap is treated
        // like a map tap.
        MapEffect { map ->
            map.setOnMarkerClickListener {
                listener.publishIntent(PickupTaskDetailsIntent.MapClickedIntent)
                true
            }
        }
        // The marker's position follows the location argument on each recomposition, and its icon
        // is the pickUpAt drawable.
        MapMarker(
            context = LocalContext.current,
            position = location,
            title = "",
            resId = pickUpAt,
            anchor = Offset(0.5f, 0.5f),
        )
    }
}

/**
 * Sample state for a standard pickup: a long restaurant name to exercise wrapping in
 * HeaderSection, one clickable virtual-merchant tag, two orders and an SGO banner text. The
 * listener discards every intent, so taps do nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewPickupTaskDetailsScreen() {
    val state = remember {
        mutableStateOf(
            PickupTaskDetailsUiState(
                arrivedButtonText = "Arrived",
                restaurantName = "A really long restaurant name to see how this handles long names",
                pickupByTime = "10:03 am",
                tags = listOf(
                    TagData(
                        tagType = TagType.VIRTUAL_MERCHANT,
                        iconRes = R.drawable.tag_link,
                        tagText = "Virtual kitchen",
                        clickable = true
                    )
                ),
                address = "9843 Gamme Road, New York",
                pickupLatLng = LatLng(25.4, 30.2),
                instructions = "This is where i would put my instructions. IF I HAD ANY!",
                pickupOrderSteps = mutableListOf(
                    OrderData("Hank F.", "123", 3, mutableListOf(), true, "", "", false),
                    OrderData(
                        "Abu N.", "456", 2, mutableListOf(
                            TagData(
                                tagType = TagType.CONTAINS_DRINK,
                                iconRes = R.drawable.ic_drink,
                                tagText = "Has Drinks"
                            )
                        ), false, "", "", false
                    )
                ),
                sgoBannerText = "This is a scheduled group order for later today"
            )
        )
    }
    PickupTaskDetailsScreen(state, object : ComposeIntentListener<PickupTaskDetailsIntent> {
        override fun publishIntent(intent: PickupTaskDetailsIntent) {
            // Do nothing
        }
    })
}

/**
 * With isSnp set, the SNP header is used and the orders section is skipped, so the sample orders
 * are not drawn.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewSNPPickupTaskDetailsScreen() {
    val state = remember {
        mutableStateOf(
            PickupTaskDetailsUiState(
                arrivedButtonText = "Arrived",
                restaurantName = "A really long restaurant name to see how this handles long names",
                orderPlacedTime = "10:03 am",
                dinerEtaTime = "10:04 am",
                tags = listOf(
                    TagData(
                        tagType = TagType.DRIVER_CARD,
                        iconRes = R.drawable.ic_credit_card,
                        tagText = "Driver card"
                    )
                ),
                address = "9843 Gamme Road, New York",
                pickupLatLng = LatLng(25.4, 30.2),
                instructions = "This is where i would put my instructions. IF I HAD ANY!",
                pickupOrderSteps = mutableListOf(
                    OrderData("Hank F.", "123", 3, mutableListOf(), true, "", "", false),
                    OrderData(
                        "Abu N.", "456", 2, mutableListOf(
                            TagData(
                                tagType = TagType.CONTAINS_DRINK,
                                iconRes = R.drawable.ic_drink,
                                tagText = "Has Drinks"
                            )
                        ), false, "", "", false
                    )
                ),
                isSnp = true
            )
        )
    }
    PickupTaskDetailsScreen(state, object : ComposeIntentListener<PickupTaskDetailsIntent> {
        override fun publishIntent(intent: PickupTaskDetailsIntent) {
            // Do nothing
        }
    })
}

/**
 * showCallCare takes over the whole screen, so every other value in this state goes unused in what
 * is rendered.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewCallCarePickupTaskDetailsScreen() {
    val state = remember {
        mutableStateOf(
            PickupTaskDetailsUiState(
                arrivedButtonText = "Arrived",
                restaurantName = "A really long restaurant name to see how this handles long names",
                orderPlacedTime = "10:03 am",
                dinerEtaTime = "10:04 am",
                tags = listOf(
                    TagData(
                        tagType = TagType.DRIVER_CARD,
                        iconRes = R.drawable.ic_credit_card,
                        tagText = "Driver card"
                    )
                ),
                address = "9843 Gamme Road, New York",
                pickupLatLng = LatLng(25.4, 30.2),
                instructions = "This is where i would put my instructions. IF I HAD ANY!",
                pickupOrderSteps = mutableListOf(
                    OrderData("Hank F.", "123", 3, mutableListOf(), true, "", "", false),
                    OrderData(
                        "Abu N.", "456", 2, mutableListOf(
                            TagData(
                                tagType = TagType.CONTAINS_DRINK,
                                iconRes = R.drawable.ic_drink,
                                tagText = "Has Drinks"
                            )
                        ), false, "", "", false
                    )
                ),
                isSnp = true,
                showCallCare = true
            )
        )
    }
    PickupTaskDetailsScreen(state, object : ComposeIntentListener<PickupTaskDetailsIntent> {
        override fun publishIntent(intent: PickupTaskDetailsIntent) {
            // Do nothing
        }
    })
}
