/*
 * Renders the offer screen: a map behind swipeable offer cards, a bottom bar with a countdown
 * accept button, back and reject buttons on top, a custom snackbar and a loading overlay.
 * OfferScreen reads one OfferUIState snapshot per composition and keeps local UI state for the
 * selected offer, expansion, timers and snackbar content. User actions go out as OfferIntent
 * values through the listener. ExpandableCards shows one offer's cards and switches between a
 * collapsed, draggable stack and an expanded, scrollable list. connectAnchoredDraggableToLazyList
 * routes nested scroll deltas between that list and its AnchoredDraggableState.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.activity.compose.BackHandler
import com.garvotia.cookbook.compose.components.primaryAppearance
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.offer_redesign.MapMarkerData
import com.garvotia.driver.offer_redesign.OfferIntent
import com.garvotia.driver.offer_redesign.OfferState
import com.garvotia.driver.offer_redesign.util.SnackbarType
import com.garvotia.driver.views.compose.CircularButton
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.driver.views.compose.CookbookCountdownButton
import com.garvotia.mvi.view.ComposeIntentListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Fixed offer used only by PreviewOfferScreen: one food-delivery summary with a nudge, no orders
 * and a route with no tasks.
 */
private val testDetail = OfferState.OfferDetail(
    "offer_id",
    30_000,
    120_000,
    OfferState.OfferSummary(
        R.drawable.fork_knife_solid_background,
        R.string.offer_v2_food_delivery,
        null,
        listOf("Testing Restaurant"),
        "123 Happy Street, Chicago IL",
        "$5.00",
        "$4.00 + $1.00 tip",
        listOf(),
        listOf(),
        false,
        null,
        false,
        false,
        OfferState.OfferSummary.NudgeType.Wonder
    ),
    listOf(),
    OfferState.OfferRoute(listOf(), false)
)

/**
 * Shows one offer as a column of cards. When collapsed, only the summary (plus an indicator card)
 * shows, and it sits on an anchored draggable that slides it partly below its own bounds. When
 * expanded, a full-size LazyColumn adds the route card and order cards. Expansion is driven by the
 * expand and contract callbacks from the caller, so isExpanded is owned outside.
 */
@Composable
fun ExpandableCards(
    modifier: Modifier = Modifier,
    expansionEnabled: Boolean,
    isExpanded: Boolean,
    offerDetails: OfferState.OfferDetail,
    expand: () -> Unit,
    contract: () -> Unit,
    onRouteCardExpanded: () -> Unit,
    onOrderCardExpanded: () -> Unit,
) {
    val density = LocalDensity.current
    // Both anchors start at 0 because the content height is unknown until the first measure, when
    // onSizeChanged replaces them. A drag settles to the nearer anchor once it passes 30% of the
    // distance between them, or at once when the fling is faster than 100 dp per second, converted
    // to pixels with the current density.
    val state = remember {
        AnchoredDraggableState(
            initialValue = DragAnchors.Start,
            anchors = DraggableAnchors {
                DragAnchors.Start at 0f
                DragAnchors.End at 0f
            },
            positionalThreshold = { it * 0.3f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay()
        )
    }
    // Last measured height of the content column in pixels. The content offset and both anchors
    // are derived from it.
    var height by remember { mutableIntStateOf(0) }
    val lazyListState = rememberLazyListState()
    // True only while the first item is fully at the top with no scroll offset. derivedStateOf
    // keeps readers from recomposing on every scroll pixel.
    val scrolledToTop = remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0
        }
    }
    // The scroll-to-drag bridge is used only while collapsed. When expanded, the list scrolls on
    // its own and there is no draggable to feed.
    val nestedScrollConnection = when (isExpanded) {
        true -> null
        false -> connectAnchoredDraggableToLazyList(
            state,
            lazyListState,
            DragAnchors.End
        )
    }
    // Wraps the optional bridge together with the expansion flags and callbacks. It is installed
    // on the outer Column, so it sees nested scroll events from the LazyColumn.
    val fling = FlingExpander(
        enabled = expansionEnabled,
        isExpanded = isExpanded,
        isAtTop = scrolledToTop.value,
        onFlingUp = expand,
        onFlingDown = contract,
        wrappedConnection = nestedScrollConnection
    )
    // Toggle shared by the swipe button and the clickable cards. It contracts when expanded and
    // expands otherwise, and it is rebuilt when the flag or either callback changes.
    val cards = remember(isExpanded, contract, expand) {
        {
            when {
                isExpanded -> contract()
                else -> expand()
            }
        }
    }
    Column(
        modifier = modifier.nestedScroll(connection = fling),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // Collapsed, the list only fills the width and carries the vertical anchored drag.
        // Expanded, it fills the screen and scrolls normally with no drag modifier.
        LazyColumn(
            modifier = (if (isExpanded) {
                Modifier.fillMaxSize()
            } else {
                Modifier
                    .fillMaxWidth()
                    .anchoredDraggable(state, Orientation.Vertical)
            }).padding(horizontal = CookbookSpacingRawValues.cookbookSpacing2),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 100 dp top gap exists only when expanded. Collapsed, this item is empty and the
            // list effectively holds just the content cell.
            item(key = "spacer_cell") {
                when (isExpanded) {
                    true -> Spacer(Modifier.height(100.dp))
                    false -> {}
                }
            }
            item(key = "content_cell") {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = CookbookSpacingRawValues.cookbookSpacing4)
                        .onSizeChanged { size ->
                            height = size.height
                            // The collapsed anchor sits at a fifth of the measured height
                            state.updateAnchors(
                                DraggableAnchors {
                                    // For a measured height of 500 px, Start sits at 500 and End
                                    // at 100. The offset below is height minus the draggable
                                    // offset, so Start draws the content in place and End pushes
                                    // it 400 px down. Each resize snaps the state back to Start.
                                    DragAnchors.Start at height.toFloat()
                                    DragAnchors.End at height * 0.2f
                                },
                                DragAnchors.Start
                            )
                        }
                        .offset { IntOffset(0, height - state.requireOffset().roundToInt()) },
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The caret button appears only when expansion is allowed. It points down when
                    // expanded, up when collapsed, and toggles in either case.
                    when (expansionEnabled) {
                        true -> {
                            CircularButton(
                                Modifier.testTag("SwipeButton"),
                                CookbookSpacingRawValues.cookbookSpacing8,
                                CookbookSpacingRawValues.cookbookSpacing3,
                                when (isExpanded) {
                                    true -> R.drawable.cookbook_icon_caret_down
                                    false -> R.drawable.cookbook_icon_caret_up
                                },
                                "SwipeIcon",
                                cards
                            )
                        }

                        false -> {}
                    }
                    // With expansion allowed, tapping the summary, route or an expandable order
                    // card also toggles expansion. Otherwise they get a plain modifier.
                    val summaryModifier = when (expansionEnabled) {
                        true -> Modifier.clickable(onClick = cards)

                        false -> Modifier
                    }
                    SummaryCard(summaryModifier, offerDetails.summary)
                    // Route and order cards are composed only when expanded.
                    when (isExpanded) {
                        true -> {
                            RouteCard(
                                summaryModifier,
                                offerDetails.route,
                                onExpand = onRouteCardExpanded,
                            )
                            // Each order is expandable or static according to its own
                            // isCardExpandable flag. Expandable ones report expansion through
                            // onOrderCardExpanded.
                            offerDetails.orders.forEach { orderDetail ->
                                when (orderDetail.isCardExpandable) {
                                    true -> ExpandableOrderCard(
                                        summaryModifier,
                                        orderDetail,
                                        onExpand = onOrderCardExpanded
                                    )

                                    false -> StaticOrderCard(details = orderDetail)
                                }
                            }
                        }

                        // Collapsed with expansion allowed, a blank card with only its top corners
                        // rounded sits under the summary.
                        false -> when (expansionEnabled) {
                            true -> RouteCardIndicator()
                            false -> {}
                        }
                    }
                }
            }
        }
    }
}

/**
 * Offer screen content as a full-screen composable
 */
@Composable
fun OfferScreen(
    uiState: MutableState<OfferState.OfferUIState>,
    timestampProvider: () -> Long,
    listener: ComposeIntentListener<OfferIntent>,
) {
    // Snapshot of the UI state for this composition. All the branches below read this value, not
    // uiState directly.
    val s = uiState.value

    // The empty screen shows only when there are no offers and nothing is loading. While loading
    // with no offers, the full layout still composes under the spinner overlay.
    if (s.offerDetails.isEmpty() && s.isLoading.not()) {
        OfferScreenEmpty(listener)
    } else {
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        // Local flag used only by BackHandler. It is separate from s.expansionEnabled, which
        // controls the cards.
        val expansionEnabled = remember { mutableStateOf(true) }
        val isExpanded = remember { mutableStateOf(false) }
        val selectedOfferId = remember { mutableStateOf<String?>(null) }
        // Resolved again on every composition from the current list. It becomes null when no id is
        // selected yet or when the selected offer is no longer in the list.
        val trackedOffer = selectedOfferId.value?.let { offerId ->
            s.offerDetails.firstOrNull { it.offerId == offerId }
        }

        // Seed values for the timer states below. remember has no keys, so they apply only on the
        // first composition; after that the page effect sets the timers. With no offers they fall
        // back to 0.
        val initialExpiration = s.offerDetails.firstOrNull()?.expiration ?: 0L
        val initialDuration = s.offerDetails.firstOrNull()?.duration ?: 0L

        val expirationTimestamp = remember { mutableLongStateOf(initialExpiration) }
        val durationTimestamp = remember { mutableLongStateOf(initialDuration) }
        val mapLocations = remember { mutableStateOf<List<MapMarkerData>>(listOf()) }
        val snackbarMessage = remember { mutableStateOf("") }
        val snackbarType = remember { mutableStateOf(SnackbarType.Info) }
        val snackbarIcon = remember { mutableStateOf<Int?>(null) }

        // The page count is read through a lambda, so the pager follows the size of the offer
        // list.
        val pagerState = rememberPagerState(pageCount = { s.offerDetails.size })

        // System back first collapses expanded cards, with CardsContracted(true). Otherwise it
        // publishes BackButtonClicked and clears the local flag, which disables this handler until
        // the cards are expanded again.
        BackHandler(enabled = expansionEnabled.value || isExpanded.value) {
            if (isExpanded.value) {
                listener.publishIntent(OfferIntent.CardsContracted(true))
                isExpanded.value = false
            } else {
                listener.publishIntent(OfferIntent.BackButtonClicked)
                expansionEnabled.value = false
            }
        }

        // Keyed only on the selected id, so the markers change when the selection changes, not
        // when the same offer's route data changes. A null tracked offer leaves the previous
        // markers in place.
        LaunchedEffect(selectedOfferId.value) {
            trackedOffer?.let { offer ->
                mapLocations.value = offer.route.tasks.map { it.mapData }
            }
        }

        // When deliver() yields data, its message, type and icon are copied into state so the
        // custom snackbar content can read them. The short snackbar is then shown in a coroutine,
        // because showSnackbar suspends until it is dismissed.
        s.showSnackbar.deliver()?.let { data ->
            snackbarMessage.value = data.message
            snackbarType.value = data.type
            snackbarIcon.value = data.iconRes

            scope.launch {
                snackbarHostState.showSnackbar(
                    data.message,
                    duration = SnackbarDuration.Short
                )
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Scaffold(
                bottomBar = {
                    if (s.offerDetails.any()) {
                        Column(
                            modifier = Modifier
                                .shadow(4.dp, CookbookTheme.shapes.square)
                                .background(CookbookTheme.colors.semantics.backgroundBase),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Divider()
                            // Page dots appear only while collapsed and only when there is more
                            // than one offer to page through.
                            if (!isExpanded.value && s.offerDetails.size > 1) {
                                Spacer(Modifier.height(CookbookSpacingRawValues.cookbookSpacing4))
                                PageIndicator(pagerState.pageCount, pagerState.currentPage)
                            }
                            // Milliseconds until the viewed offer expires. It can go negative once
                            // the offer has passed its expiration, and then the countdown is
                            // switched off.
                            val remainingTime = remember { mutableLongStateOf(0L) }
                            CookbookCountdownButton(
                                Modifier
                                    .padding(CookbookSpacingRawValues.cookbookSpacing4)
                                    .testTag("AcceptButton"),
                                R.string.accept_offer,
                                maxTimeMillis = durationTimestamp.longValue,
                                millisLeft = remainingTime.longValue,
                                isCountdownEnabled = !s.disableAutoExpiration && remainingTime.longValue >= 0L,
                                onClick = { listener.publishIntent(OfferIntent.AcceptButtonClicked) }
                            )
                            // Restarts whenever the viewed offer's expiration changes and
                            // recomputes the remaining time once per second. For example, an
                            // expiration of 120_000 and a provider returning 90_000 gives 30_000
                            // ms left, shown against the offer's duration as the maximum.
                            LaunchedEffect(expirationTimestamp.longValue) {
                                while (isActive) {
                                    remainingTime.longValue = expirationTimestamp.longValue - timestampProvider()
                                    delay(1_000)
                                }
                            }
                        }
                    }
                },
            ) { paddingValues ->
                OfferMap(
                    s.currentLocation,
                    mapLocations.value,
                    Modifier.fillMaxSize(),
                    s.showStaticMap
                )
                // Cards are stacked from the bottom and kept above the bottom bar by the
                // Scaffold's bottom padding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = paddingValues.calculateBottomPadding()),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // While collapsed, a weighted spacer takes the free height above the cards. It
                    // animates away on expansion so the expanded list can use the full height.
                    androidx.compose.animation.AnimatedVisibility(visible = !isExpanded.value) {
                        Spacer(Modifier.weight(1f))
                    }
                    if (s.offerDetails.any()) {
                        // Selected id, the viewed offer the model acts on, and timers follow the
                        // visible page. getOrNull covers a list that has shrunk below the current page.
                        LaunchedEffect(s.offerDetails, pagerState.currentPage) {
                            s.offerDetails.getOrNull(pagerState.currentPage)?.let { offer ->
                                selectedOfferId.value = offer.offerId
                                listener.publishIntent(OfferIntent.TrackViewedOfferId(offer.offerId))
                                expirationTimestamp.longValue = offer.expiration
                                durationTimestamp.longValue = offer.duration
                            }
                        }
                        // Each callback publishes its intent first and then flips the local
                        // expansion flag that ExpandableCards reads.
                        val expand = {
                            listener.publishIntent(OfferIntent.CardsExpanded)
                            isExpanded.value = true
                        }
                        val contract = {
                            listener.publishIntent(OfferIntent.CardsContracted())
                            isExpanded.value = false
                        }
                        val onRouteCardExpanded = {
                            listener.publishIntent(OfferIntent.RouteCardExpanded)
                        }
                        val onOrderCardExpanded = {
                            listener.publishIntent(OfferIntent.OrderCardExpanded)
                        }
                        // Collapsed cards with expansion allowed are lowered by 26 dp. Expanded or
                        // non-expandable cards get no offset.
                        val cardsModifier = if (!isExpanded.value && s.expansionEnabled) {
                            if (s.offerDetails.size > 1) {
                                Modifier.offset(y = 26.dp)
                            } else {
                                Modifier.offset(y = 26.dp)
                            }
                        } else {
                            Modifier
                        }
                        // Expanded, the pager is replaced by a single card stack for the tracked
                        // offer, so paging is not possible. If the tracked offer is missing, the
                        // pager is still shown.
                        if (isExpanded.value && trackedOffer != null) {
                            ExpandableCards(
                                cardsModifier,
                                s.expansionEnabled,
                                true,
                                trackedOffer,
                                expand,
                                contract,
                                onRouteCardExpanded,
                                onOrderCardExpanded
                            )
                        } else {
                            // Pages are keyed by offer id so each page keeps its state when the
                            // list changes. An index outside the list gets the key "n/a".
                            HorizontalPager(
                                state = pagerState,
                                modifier = cardsModifier,
                                verticalAlignment = Alignment.Bottom,
                                key = { index -> s.offerDetails.getOrNull(index)?.offerId ?: "n/a" }
                            ) { offer: Int ->
                                ExpandableCards(
                                    expansionEnabled = s.expansionEnabled,
                                    isExpanded = isExpanded.value,
                                    offerDetails = s.offerDetails[offer],
                                    expand = expand,
                                    contract = contract,
                                    onRouteCardExpanded = onRouteCardExpanded,
                                    onOrderCardExpanded = onOrderCardExpanded
                                )
                            }
                        }
                    }
                }
                // Top overlay drawn over the map and cards, holding the back and reject buttons
                // and, below them, the snackbar.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxWidth()
                        .animateContentSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        when (s.hideBackButton) {
                            true -> SpacerSmall()
                            false -> {
                                // Unlike system back, this button never clears the local expansion
                                // flag. It collapses expanded cards, or otherwise just publishes
                                // BackButtonClicked.
                                CircularButton(
                                    Modifier.testTag("BackButton"),
                                    CookbookSpacingRawValues.cookbookSpacing12,
                                    CookbookSpacingRawValues.cookbookSpacing6,
                                    R.drawable.cookbook_icon_arrow_back,
                                    "BackIcon",
                                    {
                                        if (isExpanded.value) {
                                            listener.publishIntent(OfferIntent.CardsContracted(true))
                                            isExpanded.value = false
                                        } else {
                                            listener.publishIntent(OfferIntent.BackButtonClicked)
                                        }
                                    }
                                )
                            }
                        }
                        // Reject is offered only when there is at least one offer.
                        when (s.offerDetails.isNotEmpty()) {
                            true -> RejectButton(
                                modifier = Modifier.testTag("RejectButton"),
                                clickListener = { listener.publishIntent(OfferIntent.RejectButtonClicked) }
                            )

                            false -> {}
                        }
                    }
                    SnackbarHost(hostState = snackbarHostState) { _ ->
                        val textColor = colorResource(R.color.cookbook_text_primary_inverted)
                        // Background by type: success and error use their semantic colors, and
                        // every other type uses the secondary text color.
                        val backgroundColor = when (snackbarType.value) {
                            SnackbarType.Success -> colorResource(R.color.cookbook_success_normal)
                            SnackbarType.Error -> colorResource(R.color.cookbook_danger_normal)
                            else -> colorResource(R.color.cookbook_text_secondary)
                        }
                        Snackbar(backgroundColor = backgroundColor) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Only success snackbars get the checkmark icon, and it has no
                                // content description.
                                if (snackbarType.value == SnackbarType.Success) {
                                    Icon(
                                        painterResource(R.drawable.icn_snackbar_checkmark),
                                        "",
                                        tint = textColor
                                    )
                                }
                                Text(
                                    text = snackbarMessage.value,
                                    color = textColor,
                                    fontStyle = FontStyle.Normal,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        }
                    }
                }
            }
            // Drawn last in the Box, so it covers everything. The empty click handler absorbs
            // touches so nothing underneath can be tapped while loading.
            when (s.isLoading) {
                true ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("dimAndSpin")
                            .background(Color.Black.copy(alpha = 0.3f))
                            .clickable {},
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                    }

                false -> {}
            }
        }
    }
}

/**
 * Preview with one test offer, the back button hidden, a clock fixed at 0 and a listener that
 * ignores every intent.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewOfferScreen() {
    val state = remember {
        mutableStateOf(
            OfferState.OfferUIState(
                expansionEnabled = true,
                hideBackButton = true,
                offerDetails = listOf(testDetail)
            )
        )
    }
    OfferScreen(
        uiState = state,
        timestampProvider = { 0L },
        listener = object : ComposeIntentListener<OfferIntent> {
            override fun publishIntent(intent: OfferIntent) {}
        }
    )
}

/**
 * Large danger-styled button with a loading state, sized to its minimum intrinsic width and
 * shadowed in a circular shape. Clicks forward to clickListener.
 */
@Composable
fun RejectButton(
    modifier: Modifier,
    loading: Boolean = false,
    clickListener: () -> Unit
) {
    CookbookButtonWithLoading(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .shadow(
                4.dp,
                CookbookTheme.shapes.circular
            ),
        size = ButtonSize.LARGE,
        onClick = { clickListener.invoke() },
        appearance = ButtonFlavor.Danger.primaryAppearance,
        loading = loading,
        content = ComposableSingletonsOfferScreenKt.rejectButtonContent
    )
}

/**
 * Empty full-width card with rounded top corners. Under the collapsed summary it hints that more
 * cards are below.
 */
@Composable
fun RouteCardIndicator() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing3, CookbookSpacingRawValues.cookbookSpacing3)
    ) {}
}

/**
 * Builds a NestedScrollConnection that sends vertical scroll to the anchored draggable state when
 * the list cannot use it. remember has no keys, so the connection keeps the state, list state and
 * target from its first call. Deltas are negated because a larger draggable offset moves the
 * content up, while an upward finger drag gives a negative y.
 */
@Composable
fun <T> connectAnchoredDraggableToLazyList(
    state: AnchoredDraggableState<T>,
    listState: LazyListState,
    target: T,
): NestedScrollConnection = remember {
    object : NestedScrollConnection {

        private fun Float.toYOffset(): Offset {
            return Offset(0f, this)
        }

        /**
         * The leftover fling velocity, negated, settles the draggable on an anchor. It then
         * reports the default result, with nothing consumed.
         */
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            state.settle(-available.y)
            return super.onPostFling(consumed, available)
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            return super.onPreFling(available)
        }

        /**
         * Runs before the list scrolls, so the draggable gets first claim on the delta whenever
         * the list is already at its end or the draggable sits on the target anchor.
         */
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            val scrolledToEnd = listState.isScrolledToEnd()
            return when {
                // An upward drag with the list at its end moves the draggable and claims the whole
                // delta, even if the draggable is at its bound and took less.
                available.y < 0f && scrolledToEnd -> {
                    // If the list is at the end and the scroll delta is negative,
                    // drag the anchoredDraggable state
                    state.dispatchRawDelta(-available.y)

                    // consume the whole scroll event
                    available
                }

                // Otherwise, at the list end or on the target anchor, only what the draggable took
                // is reported. For example, a downward delta of 20 px with 300 px left before End
                // is fully consumed. At the End bound the draggable takes 0, so the list receives
                // the whole delta.
                scrolledToEnd || state.currentValue == target ->
                    (-state.dispatchRawDelta(-available.y)).toYOffset()

                else -> Offset.Zero
            }
        }

        /**
         * Upward scroll that the list could not use goes to the draggable state. The reported
         * amount is what the state consumed.
         */
        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            return when {
                available.y < 0f -> {
                    val delta = -available.y
                    state.dispatchRawDelta(delta).toYOffset()
                }

                else -> Offset.Zero
            }
        }
    }
}

/**
 * True when the last visible item is the final item. An empty list gives null against -1, so it
 * returns false.
 */
fun LazyListState.isScrolledToEnd(): Boolean {
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
}
