/*
 * Renders a full-width button whose fill grows as a countdown runs out, with the remaining time
 * shown beside a centered label. The caller passes millisLeft and maxTimeMillis on each
 * recomposition. Two Long extension functions turn them into the time text and an elapsed
 * fraction, and the fraction is animated before it reaches CookbookProgressButtonWithLoading.
 * Inside the button, a ConstraintLayout centers a label fixed to its measured width, anchors the
 * optional icon to its left and pins the countdown text to the right edge. Three sample
 * composables show the countdown, loading and recolored states.
 */
package com.garvotia.driver.views.compose

import androidx.annotation.DrawableRes
import com.garvotia.cookbook.compose.components.primaryAppearance
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.conditional
import com.garvotia.localbookbook.compose.colors.local
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A Cookbook button that displays a countdown timer and percent fill
 *
 * @param textRes Button text resource
 * @param maxTimeMillis Total countdown time in milliseconds
 * @param millisLeft Current time left in milliseconds
 * @param isCountdownEnabled Flag that determines if the countdown and fill indicator are visible
 * @param isLoading Flag that determines if button is in a loading state
 * @param isEnabled Flag that determines if button is shown at full opacity or dimmed
 * @param onClick Button on press callback, receives the whole seconds left
 */

@Composable
fun CookbookCountdownButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int? = R.drawable.cookbook_icon_circle_check,
    allColors: ButtonAppearance = ButtonFlavor.Interactive.primaryAppearance,
    progressColor: Color = CookbookTheme.colors.local.progressFill,
    maxTimeMillis: Long,
    millisLeft: Long,
    isCountdownEnabled: Boolean,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    onClick: (Int) -> Unit
) {
    val millisLeftState = rememberUpdatedState(millisLeft)
    // The remember key is the current millisLeft, so the cached derived state is rebuilt whenever
    // the caller passes a new value, and the formatted text always matches the latest millisLeft.
    val timeLeftText: State<String> = remember(millisLeftState.value) { derivedStateOf { millisLeftState.value.generateTimeLeftStringFromMillis() } }
    // Keyed on both inputs, so changing either the remaining time or the total recomputes the
    // fraction; with 90_000 total and 30_000 left the target is about 0.667.
    val fillPercent: State<Float> = remember(millisLeftState.value, maxTimeMillis) { derivedStateOf { millisLeftState.value.generateFillPercentFromMillis(maxTimeMillis) } }

    // Each new target starts a fresh one-second linear animation from the value currently shown,
    // so the fill glides between updates instead of jumping.
    val animatedFill: State<Float> = animateFloatAsState(
        targetValue = fillPercent.value,
        animationSpec = tween(
            durationMillis = 1000,
            easing = LinearEasing
        ),
        label = "countdown_fill"
    )

    // Progress is forced to 0 when the countdown is disabled. The click lambda passes whole
    // seconds by integer division, so 30_999 ms left reports 30. isEnabled is not passed to the
    // button; it only changes opacity, and onClick is still wired.
    CookbookProgressButtonWithLoading(
        modifier = modifier
            .fillMaxWidth()
            .conditional(!isEnabled) {
                // A disabled button is drawn at 30% opacity.
                alpha(0.3f)
            },
        size = ButtonSize.MASSIVE,
        appearance = allColors,
        progressFill = progressColor,
        progress = if (isCountdownEnabled) animatedFill.value else 0f,
        loading = isLoading,
        onClick = { onClick((millisLeft / 1000).toInt()) },
        content = {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // One reference for each of the three children, used to anchor the icon and
                // countdown relative to the label.
                val (icon, text, timeLeftCountdownText) = createRefs()

                // Fix the label to its measured width so the icon and countdown can sit beside it
                val textWidth = with(LocalDensity.current) {
                    // measureText returns a size in pixels, so it is converted to dp inside the
                    // LocalDensity scope before being used as the label width.
                    measureText(stringResource(id = textRes), CookbookTheme.typography.headingLarge).width.toDp()
                }

                // The label is linked to all four parent edges, so it is centered in the button
                // both vertically and horizontally.
                Text(
                    text = stringResource(id = textRes),
                    modifier = Modifier
                        .padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                        .width(width = textWidth)
                        .constrainAs(ref = text) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            // With both horizontal edges linked to the parent and a fixed width,
                            // the label stays centered regardless of the icon or countdown beside
                            // it.
                            end.linkTo(parent.end)
                        },
                    style = CookbookTheme.typography.headingLarge,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )

                // No icon is drawn when iconRes is null; when the argument is omitted, the
                // circle-check drawable is used.
                iconRes?.let {
                    // SrcIn paints the filter color only where the drawable has pixels, so the
                    // icon's shape keeps its form but takes the inverted primary text color.
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "CookbookCountdownButtonIcon",
                        colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.inverted.primary, BlendMode.SrcIn),
                        modifier = Modifier
                            .testTag(tag = "CookbookCountdownButtonIcon")
                            .size(size = 32.dp)
                            .constrainAs(ref = icon) {
                                top.linkTo(text.top)
                                bottom.linkTo(text.bottom)
                                // Anchoring the icon's end to the label's start places it just
                                // before the label, separated by the spacing margin.
                                end.linkTo(text.start, margin = CookbookSpacingRawValues.cookbookSpacing2)
                            }
                    )
                }

                // The countdown text is hidden while loading, matching the progress fill, which is
                // also dropped when the countdown is disabled.
                if (isCountdownEnabled && !isLoading) {
                    val seconds = timeLeftText.value
                    Text(
                        text = seconds,
                        style = CookbookTheme.typography.headingH4,
                        modifier = Modifier
                            .testTag(tag = "CookbookCountdownButtonTimeText")
                            .constrainAs(ref = timeLeftCountdownText) {
                                top.linkTo(text.top)
                                bottom.linkTo(text.bottom)
                                // The countdown is vertically aligned with the label but pinned to
                                // the right edge of the layout, not to the label.
                                end.linkTo(parent.end)
                            }
                    )
                }
            }
        }
    )
}

// Measures the size of the text laid out in the given style
@Composable
private fun measureText(text: String, style: TextStyle): IntSize {
    // A text measurer is remembered at this call site and lays out the string in the given style
    // to return its pixel size.
    return rememberTextMeasurer().measure(
        text = AnnotatedString(text),
        style = style
    ).size
}

/**
 * Formats remaining time with the shortest fitting pattern: 3_725_000 gives "1:02:05", 65_000
 * gives "1:05" and 5_000 gives ":05". Zero gives ":00".
 */
fun Long.generateTimeLeftStringFromMillis(): String {
    val duration = toDuration(DurationUnit.MILLISECONDS)

    // Hours are not wrapped at 24, so 90_000_000 ms gives "25:00:00".
    val hours: Long = duration.inWholeHours
    // Minutes and seconds are taken modulo 60 so that only the part beyond the larger unit is
    // shown.
    val minutes: Long = duration.inWholeMinutes % 60
    val seconds = duration.inWholeSeconds % 60

    if (hours > 0L) {
        return String.format(Locale.US, "%01d:%02d:%02d", hours, minutes, seconds)
    }
    if (minutes > 0L) {
        return String.format(Locale.US, "%01d:%02d", minutes, seconds)
    }
    return String.format(Locale.US, ":%02d", seconds)
}

/**
 * Returns the fraction of the total that has elapsed, so the fill grows as time runs out; 30_000
 * left of the default 90_000 gives 60_000 / 90_000 ≈ 0.667.
 */
fun Long.generateFillPercentFromMillis(maxTimeMillis: Long = 90_000): Float {
    // A zero total returns 0 instead of dividing by zero.
    if (maxTimeMillis == 0L) return 0f
    val elapsedMillis = maxTimeMillis - this
    // If more time is left than the total, nothing has elapsed and the fill is shown as empty.
    if (elapsedMillis < 0L) return 0f
    return elapsedMillis.toFloat() / maxTimeMillis
}

/**
 * Shows an active countdown: ":30" on the right and the fill about two-thirds full.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewAcceptOfferButton() {
    CookbookCountdownButton(
        textRes = R.string.accept_offer,
        maxTimeMillis = 90_000,
        millisLeft = 30_000,
        isCountdownEnabled = true,
        isLoading = false,
        onClick = {}
    )
}

/**
 * Loading with the countdown disabled, so the fill is 0 and no time text appears despite
 * millisLeft being set.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewDeliverOrderButtonLoading() {
    CookbookCountdownButton(
        textRes = R.string.dropoff_details_mark_as_delivered,
        allColors = CookbookButtonDefaults.primaryColors(
            backgroundColor = CookbookTheme.colors.local.ctaBackgroundSuccess,
            rippleColor = CookbookTheme.colors.local.ctaBackgroundSuccess
        ),
        progressColor = CookbookTheme.colors.semantics.onTintCelebration,
        maxTimeMillis = 90_000,
        millisLeft = 30_000,
        isCountdownEnabled = false,
        isLoading = true,
        onClick = {}
    )
}

/**
 * The same recolored button as the loading sample, but with the countdown and fill visible.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewDeliverOrderButton() {
    CookbookCountdownButton(
        textRes = R.string.dropoff_details_mark_as_delivered,
        allColors = CookbookButtonDefaults.primaryColors(
            backgroundColor = CookbookTheme.colors.local.ctaBackgroundSuccess,
            rippleColor = CookbookTheme.colors.local.ctaBackgroundSuccess
        ),
        progressColor = CookbookTheme.colors.semantics.onTintCelebration,
        maxTimeMillis = 90_000,
        millisLeft = 30_000,
        isCountdownEnabled = true,
        isLoading = false,
        onClick = {}
    )
}
