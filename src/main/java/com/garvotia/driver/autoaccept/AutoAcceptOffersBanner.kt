/*
 * Renders a banner of offers that, when collapsed, shows the first offer as a card stack and, when
 * expanded, shows a scrollable list of every offer with a clear-all button. The banner only reads
 * the shared MutableState and reports user actions as AutoAcceptBannerIntent values through
 * onIntent, so every change in what is shown depends on the caller updating that state.
 * SwipeToDismissContainer wraps each card and turns a leftward swipe, or a disabled flag, into an
 * exit animation. OfferStack and OfferCard draw the cards. Close and swipe actions that animate
 * wait 500 ms, the length of the exit tweens, before the intent is sent.
 */
@file:SuppressLint("UnrememberedMutableInteractionSource")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garvotia.driver.autoaccept

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.autoaccept.AutoAcceptBannerState.AutoAcceptBannerUiState
import com.garvotia.driver.autoaccept.AutoAcceptBannerState.OfferDetails
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.conditional
import com.garvotia.localbookbook.compose.LocalCookbookButton
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Measured in pixels, because dragAmount sums raw pointer deltas; an upward drag totalling at
 * least 100 px on the collapsed banner counts as a tap on it.
 */
private const val VERTICAL_DRAG_EXPAND_THRESHOLD = 100
/**
 * Fraction of the distance between the two swipe anchors; on a 1080 px wide screen a release past
 * 432 px to the left settles offscreen.
 */
private const val HORIZONTAL_SWIPE_POSITIONAL_THRESHOLD_FRACTION = 0.4f
/**
 * Fling speed, converted to pixels per second with the current density, above which a release
 * settles toward the fling direction whatever the position.
 */
private const val HORIZONTAL_SWIPE_VELOCITY_THRESHOLD_DP = 100

/**
 * Chooses between the expanded list and the collapsed stack on every recomposition of uiState.
 * Per-card dismissal flags live in remembered state inside each list item, while the banner-wide
 * isDismissing flag comes from the caller and disables every card at once.
 */
@Composable
@Suppress("LongMethod")
fun AutoAcceptOffersBanner(
    modifier: Modifier = Modifier,
    uiState: MutableState<AutoAcceptBannerUiState>,
    onIntent: (AutoAcceptBannerIntent) -> Unit,
) {
    val bannerState = uiState.value

    // Nothing is drawn for an empty list; this also keeps offers.first() in the collapsed branch
    // from throwing.
    if (bannerState.offers.isEmpty()) return

    // When true, every SwipeToDismissContainer below is disabled, which hides its card with the
    // scale-out animation.
    val isDismissing = bannerState.isDismissing
    val listState = rememberLazyListState()

    // Total vertical movement of the current gesture, negative when upward; reset at each drag
    // start so earlier gestures never add up.
    var dragAmount by remember { mutableFloatStateOf(0f) }
    // Fades the background tint to 75% alpha while expanded and back to transparent when
    // collapsed.
    val overlayColor by animateColorAsState(
        targetValue = when {
            bannerState.isExpanded -> CookbookTheme.colors.semantics.backgroundTint.copy(alpha = 0.75f)
            else -> Color.Transparent
        },
        label = "banner overlay fade"
    )

    // Scrolling is allowed only when expanded; the collapsed banner instead uses its own vertical
    // drag detector.
    LazyColumn(
        state = listState,
        modifier = modifier
            .background(overlayColor, shape = RectangleShape)
            .animateContentSize()
            .then(
                when {
                    // Intercepts clicks on the overlay without reacting to them
                    bannerState.isExpanded -> Modifier
                        .fillMaxSize()
                        .clickable(interactionSource = MutableInteractionSource(), indication = null) {}

                    else -> Modifier
                        .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                        .pointerInput(Unit) {
                            // Example: deltas of -60 and -50 give -110, which is at most -100, so
                            // the intent below is sent when the finger lifts; a downward or
                            // shorter drag sends nothing.
                            detectDragGestures(
                                onDragStart = {
                                    dragAmount = 0f
                                },
                                onDrag = { _, dragValue ->
                                    dragAmount += dragValue.y
                                },
                                onDragEnd = {
                                    if (dragAmount <= -VERTICAL_DRAG_EXPAND_THRESHOLD) {
                                        // The same intent a tap on a multi-offer stack sends.
                                        onIntent(AutoAcceptBannerIntent.BannerClicked)
                                    }
                                },
                            )
                        }
                }
            )
            .testTag("Banner content list"),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.End,
        userScrollEnabled = bannerState.isExpanded,
    ) {
        if (bannerState.isExpanded) {
            // The clear-all button is the first list item, so it scrolls with the cards.
            item {
                LocalCookbookButton(
                    onClick = { onIntent(AutoAcceptBannerIntent.ClearAllButtonClicked) },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .testTag("Clear all button")
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            top = CookbookSpacingRawValues.cookbookSpacing2,
                            end = CookbookSpacingRawValues.cookbookSpacing4
                        ),
                    content = {
                    }
                )
            }

            // Keying by offerId keeps each item's remembered dismissal flag and swipe offset with
            // its own offer when other offers are removed; LazyColumn requires these keys to be
            // unique.
            items(
                items = bannerState.offers,
                key = { offer -> offer.offerId }
            ) { offer ->
                val currentOffer by rememberUpdatedState(offer)
                // Set by the close button; it disables the container so the card scales out, and
                // the effect below reports the close once the animation has had its 500 ms.
                var isOfferDismissing by remember { mutableStateOf(false) }
                LaunchedEffect(isOfferDismissing) {
                    if (isOfferDismissing) {
                        delay(500)
                        // currentOffer comes from rememberUpdatedState, so the offer reported is
                        // the latest one bound to this item, not the one captured when the effect
                        // started.
                        onIntent(AutoAcceptBannerIntent.CardCloseButtonClicked(currentOffer))
                    }
                }
                // A swipe reports the same close intent as the button, with the container itself
                // supplying the 500 ms delay.
                SwipeToDismissContainer(
                    modifier = Modifier.padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
                    onDismiss = { onIntent(AutoAcceptBannerIntent.CardCloseButtonClicked(currentOffer)) },
                    enabled = !isOfferDismissing && !isDismissing
                ) { contentModifier ->
                    OfferCard(
                        modifier = contentModifier,
                        offer = currentOffer,
                        onCloseButtonClicked = { isOfferDismissing = true },
                    )
                }
            }
        } else {
            item {
                // The collapsed stack always shows the first offer in the list.
                val dismissing by rememberUpdatedState(bannerState.offers.first())
                // Only set when a single offer is closed; it hides the card and, after 500 ms,
                // sends the close intent for that offer.
                var interactionDisabled by remember { mutableStateOf(false) }
                val enabled = !interactionDisabled && !isDismissing
                LaunchedEffect(interactionDisabled) {
                    if (interactionDisabled) {
                        delay(500)
                        onIntent(AutoAcceptBannerIntent.CardCloseButtonClicked(dismissing))
                    }
                }
                // Swiping the collapsed stack dismisses the whole banner, not just the top offer.
                SwipeToDismissContainer(
                    onDismiss = { onIntent(AutoAcceptBannerIntent.BannerDismissed) },
                    modifier = Modifier.padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                        vertical = CookbookSpacingRawValues.cookbookSpacing2,
                    ),
                    enabled = enabled
                ) { contentModifier ->
                    val hasMultipleOffers = bannerState.offers.size > 1
                    // The stack is only tappable when there is more than one offer.
                    val onStackClicked = { onIntent(AutoAcceptBannerIntent.BannerClicked) }
                    OfferStack(
                        topOffer = dismissing,
                        multiOffers = hasMultipleOffers,
                        onClick = if (hasMultipleOffers) onStackClicked else null,
                        onCloseButtonClicked = {
                            // With a single offer the whole banner animates out instead
                            if (hasMultipleOffers) {
                                // With several offers the close is reported at once, without
                                // waiting for an exit animation.
                                onIntent(AutoAcceptBannerIntent.CardCloseButtonClicked(dismissing))
                            } else {
                                // Disabling the container starts the scale-out; the LaunchedEffect
                                // above sends the close intent afterwards.
                                interactionDisabled = true
                            }
                        },
                        modifier = contentModifier,
                    )
                }
            }
        }
    }
}

/**
 * Draws the top offer card and, when multiOffers is true, a rounded handle strip peeking out below
 * it to show more offers are stacked. onClick, when given, makes the whole box tappable without a
 * ripple.
 */
@Composable
fun OfferStack(
    modifier: Modifier = Modifier,
    topOffer: OfferDetails,
    multiOffers: Boolean,
    onClick: (() -> Unit)? = null,
    onCloseButtonClicked: () -> Unit
) {
    Box(
        modifier = modifier
            .testTag("Offer stack container")
            .conditional(multiOffers) {
                // Extra bottom padding makes room for the part of the indicator that is shifted
                // below the card.
                padding(
                    bottom = CookbookSpacingRawValues.cookbookSpacing2
                )
            }
            .conditional(onClick != null) {
                // Only reached when onClick is non-null, which is what requireNotNull checks.
                clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = requireNotNull(onClick)
                )
            }
    ) {
        // Keeps the card above the multi offer indicator
        OfferCard(
            modifier = Modifier.zIndex(1f),
            offer = topOffer,
            onCloseButtonClicked = { onCloseButtonClicked() }
        )
        if (multiOffers) {
            // Full width, 40 dp tall and aligned to the bottom, then shifted down by one spacing
            // step so only its lower edge shows beneath the card.
            Box(
                modifier = Modifier
                    .testTag("Multi offer indicator")
                    .fillMaxWidth()
                    .height(40.dp)
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing2)
                    .offset(
                        y = CookbookSpacingRawValues.cookbookSpacing2
                    )
                    .background(
                        color = CookbookTheme.colors.backgrounds.misc.handle,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }
    }
}

/**
 * Bordered full-width card whose content is measured by a constraint layout built from its parts.
 * The measurer, scope, constraint set, remeasure flag and a never-equal content tracker are each
 * remembered once and shared between the measure policy and the content lambda.
 */
@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    offer: OfferDetails,
    onCloseButtonClicked: () -> Unit
) {
    CookbookCard(
        modifier = modifier
            .testTag("Offer card")
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = CookbookTheme.colors.semantics.lineMedium,
                shape = CookbookTheme.shapes.roundedMedium
            ),
        shape = CookbookTheme.shapes.roundedMedium,
        content = {
            val density = LocalDensity.current
            val measurer = remember { Measurer2(density) }
            val scope = remember { ConstraintLayoutScope() }
            val remeasureRequesterState = remember { mutableStateOf(false) }
            val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
            val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            MultiMeasureLayout(
                modifier = Modifier.wrapContentHeight().semantics(properties = OfferCardConstraintSemantics(measurer)),
                measurePolicy = OfferCardConstraintMeasurePolicy(
                    contentTracker, measurer, constraintSet, Optimizer.OPTIMIZATION_STANDARD, remeasureRequesterState
                ),
                content = {
                    val onHelpersChanged = OfferCardConstraintRemeasure(remeasureRequesterState, constraintSet)
                    OfferCardConstraintLayoutContent(contentTracker, scope, onHelpersChanged, offer, onCloseButtonClicked)()
                }
            )
        }
    )
}

/**
 * Makes its content swipeable to the left between a resting anchor at 0 and an offscreen anchor
 * one screen width away, and hides it when disabled. content receives the modifier carrying the
 * drag and offset, so it must apply it for swiping to work.
 */
@Composable
fun SwipeToDismissContainer(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    enabled: Boolean = true,
    content: @Composable (Modifier) -> Unit
) {
    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Set only when the drag settles on the offscreen anchor; the effect below then waits for the
    // fade before calling onDismiss.
    var isDismissingContent by remember { mutableStateOf(false) }
    // Lets the exit animation finish before reporting the dismissal
    LaunchedEffect(isDismissingContent) {
        if (isDismissingContent) {
            delay(500)
            onDismiss()
        }
    }
    // Remembered without keys, so the anchors use the density and screen width of the first
    // composition.
    val draggableState = remember {
        AnchoredDraggableState(
            initialValue = HorizontalSwipeAnchors.DEFAULT,
            anchors = DraggableAnchors {
                // Negative so only a leftward swipe can reach it; no anchor exists to the right of
                // 0.
                HorizontalSwipeAnchors.OFFSCREEN at -(with(density) { screenWidthDp.dp.toPx() })
                HorizontalSwipeAnchors.DEFAULT at 0f
            },
            positionalThreshold = { totalDistance ->
                totalDistance * HORIZONTAL_SWIPE_POSITIONAL_THRESHOLD_FRACTION
            },
            velocityThreshold = { with(density) { HORIZONTAL_SWIPE_VELOCITY_THRESHOLD_DP.dp.toPx() } },
            snapAnimationSpec = tween(500),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = { newValue ->
                if (newValue == HorizontalSwipeAnchors.OFFSCREEN) {
                    // Every target change is accepted; reaching offscreen also starts the
                    // dismissal.
                    isDismissingContent = true
                }
                true
            }
        )
    }
    // A swiped card fades out since it already sits offscreen, while a card disabled from outside
    // shrinks to its centre.
    AnimatedVisibility(
        visible = enabled && !isDismissingContent,
        exit = if (isDismissingContent) {
            fadeOut(tween(500))
        } else {
            scaleOut(
                animationSpec = tween(500),
                targetScale = 0f,
                transformOrigin = TransformOrigin.Center
            )
        },
    ) {
        val contentModifier = modifier
            .anchoredDraggable(draggableState, Orientation.Horizontal)
            .offset {
                // Reading the offset inside the lambda moves the content during placement, without
                // recomposing on each drag frame.
                IntOffset(
                    x = draggableState
                        .requireOffset()
                        .roundToInt(),
                    y = 0
                )
            }
        content(contentModifier)
    }
}

/**
 * Collapsed banner with two offers, showing the stack indicator.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
@SuppressLint("UnrememberedMutableState")
fun AutoAcceptOffersBannerCollapsedPreview() {
    // Unremembered state is enough here because the no-op onIntent never changes it.
    val uiState = mutableStateOf(
        AutoAcceptBannerUiState(
            offers = listOf(
                AutoAcceptBannerState.buildTestOffer("1"),
                AutoAcceptBannerState.buildTestOffer("2")
            )
        )
    )

    AutoAcceptOffersBanner(
        uiState = uiState,
        onIntent = {},
    )
}

/**
 * Collapsed banner with one offer, which has no indicator and no tap action.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
@SuppressLint("UnrememberedMutableState")
fun AutoAcceptOffersBannerSinglePreview() {
    val uiState = mutableStateOf(
        AutoAcceptBannerUiState(
            offers = listOf(
                AutoAcceptBannerState.buildTestOffer("1")
            )
        )
    )

    AutoAcceptOffersBanner(
        uiState = uiState,
        onIntent = {},
    )
}

/**
 * Expanded banner with two offers, the clear-all button and the tinted overlay.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
@SuppressLint("UnrememberedMutableState")
fun AutoAcceptOffersBannerExpandedPreview() {
    val uiState = mutableStateOf(
        AutoAcceptBannerUiState(
            offers = listOf(
                AutoAcceptBannerState.buildTestOffer("1"),
                AutoAcceptBannerState.buildTestOffer("2")
            ),
            isExpanded = true
        )
    )

    AutoAcceptOffersBanner(
        uiState = uiState,
        onIntent = {},
    )
}
