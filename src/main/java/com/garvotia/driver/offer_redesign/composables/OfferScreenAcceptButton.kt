/*
 * Draws the offer's accept button. Its progress bar fills as the offer's time runs out, and a
 * countdown label sits beside the accept text. Two LaunchedEffect loops drive it: one refreshes
 * the remaining-time text about once a second by relaunching on its own timeLeft write, and the
 * other recomputes the fill fraction every 200 ms by bumping a counter, with animateFloatAsState
 * smoothing each step. With auto-expiration disabled neither loop starts, progress is forced to 0
 * and the time label is hidden.
 */
package com.garvotia.driver.offer_redesign.composables

import android.annotation.SuppressLint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.CookbookProgressButtonWithLoading
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

@Composable
fun OfferScreenAcceptButton(
    targetEndTimeMillis: Long,
    fullDurationMillis: Long,
    disableAutoExpiration: Boolean,
    isLoading: Boolean = false,
    timestampProvider: () -> Long,
    clickListener: () -> Unit,
) {
    // Used only as an effect key, so each increment relaunches the fill effect and turns it into a
    // 200 ms loop.
    var fillLooper by remember {
        mutableIntStateOf(0)
    }
    // The remember calls have no keys, so these start values come from the first composition only,
    // and a later targetEndTimeMillis reaches the UI only through the effects below.
    var timeLeft by remember {
        mutableLongStateOf(targetEndTimeMillis - timestampProvider())
    }

    var fillText by remember {
        mutableStateOf(generateTimeLeftStringFromMillis(timeLeft))
    }
    var fill by remember {
        mutableFloatStateOf(generateFillPercentFromMillis(timeLeft, fullDurationMillis))
    }
    val animatedPercentFill by animateFloatAsState(
        targetValue = fill,
        animationSpec = tween(
            durationMillis = 200,
            easing = LinearEasing
        ),
        label = "percentFill"
    )

    if (!disableAutoExpiration) {
        // Sets the text before the delay so a restart shows the new value at once, then writes
        // timeLeft, which relaunches this effect. Once the clamped value equals the stored one,
        // for example 0 and 0, the write changes nothing and the loop stops.
        LaunchedEffect(timeLeft, targetEndTimeMillis, block = {
            var adjustedTimeLeft = targetEndTimeMillis - timestampProvider()
            // Default to 0 instead of negative values
            if (adjustedTimeLeft < 0) {
                adjustedTimeLeft = 0L
            }
            fillText = generateTimeLeftStringFromMillis(adjustedTimeLeft)
            delay(1000)
            timeLeft = adjustedTimeLeft
        })

        // The 200 ms offset aims at where the time will be when the tween ends: 45200 left of
        // 90000 becomes 45000, giving a fill of 0.5. fillLooper always changes, so this loop runs
        // for as long as it is composed, and past expiry the fill goes above 1.
        LaunchedEffect(targetEndTimeMillis, fillLooper, block = {
            // Adjust by 200 ms to match the fill animation duration
            val adjustedTimeLeft = (targetEndTimeMillis - timestampProvider()) - 200
            fill = generateFillPercentFromMillis(adjustedTimeLeft, fullDurationMillis)
            delay(200)
            fillLooper++
        })
    }

    CookbookProgressButtonWithLoading(
        modifier = Modifier
            .testTag("AcceptButton")
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        size = ButtonSize.MASSIVE,
        loading = isLoading,
        progress = if (disableAutoExpiration) 0f else animatedPercentFill,
        onClick = { clickListener() },
        content = {
            ConstraintLayout(Modifier.fillMaxWidth()) {
                // The accept text is centred in the button, the icon hangs off its start edge, and
                // the time label is pinned to the right edge.
                val (icon, primaryText, timeText) = createRefs()

                val customColor = CookbookTheme.colors.cta.success
                Text(text = stringResource(
                    id = R.string.accept_offer), style = CookbookTheme.typography.headingLarge,
                    modifier = Modifier
                        .padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                        .constrainAs(primaryText) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )

                Image(
                    painter = painterResource(id = R.drawable.cookbook_icon_circle_check),
                    contentDescription = "AcceptIcon",
                    modifier = Modifier
                        .testTag("AcceptIcon")
                        .size(32.dp)
                        .constrainAs(icon) {
                            top.linkTo(primaryText.top)
                            bottom.linkTo(primaryText.bottom)
                            end.linkTo(primaryText.start, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        },
                    colorFilter = ColorFilter.tint(customColor)
                )

                // The countdown is also hidden while loading, though its loops keep running.
                if (!isLoading && !disableAutoExpiration) {
                    Text(text = fillText, style = CookbookTheme.typography.headingH4,
                        modifier = Modifier
                            .testTag("time_text")
                            .constrainAs(timeText) {
                                top.linkTo(primaryText.top)
                                bottom.linkTo(primaryText.bottom)
                                end.linkTo(parent.end)
                            },
                    )
                }
            }
        }
    )
}

/**
 * Fraction of maxTimeMillis already elapsed: 45000 left of 90000 gives 0.5. More time left than
 * the maximum yields an empty 0f. A negative time left yields more than 1.
 */
fun generateFillPercentFromMillis(timeLeftMillis: Long, maxTimeMillis: Long = 90000): Float {
    // A maxTimeMillis of 0 gives NaN or Infinity from the float division below, never an
    // exception.
    val countUpTime = maxTimeMillis - timeLeftMillis
    if (countUpTime < 0) {
        return 0f
    }

    return (countUpTime.toFloat()) / (maxTimeMillis)
}

/**
 * Formats milliseconds as m:ss, or as h:mm:ss from one hour up: 65000 gives 1:05 and 3725000 gives
 * 1:02:05. Locale.US keeps the digits ASCII whatever the device locale is.
 */
fun generateTimeLeftStringFromMillis(timeLeftMillis: Long): String {
    val duration = timeLeftMillis.toDuration(DurationUnit.MILLISECONDS)
    val hours = duration.inWholeHours
    val minutes = (duration.inWholeMinutes % 60)
    val seconds = (duration.inWholeSeconds % 60)
    return if (hours > 0) {
        "%01d:%02d:%02d".format(Locale.US, hours, minutes, seconds)
    } else {
        "%01d:%02d".format(Locale.US, minutes, seconds)
    }
}

@ExcludeFromJacocoGeneratedReport
@SuppressLint("ComposableNaming")
@Composable
fun previewOfferScreenBottomBar() {
    // With the clock fixed at 0, the text stays at 0:45 because timeLeft never changes, while the
    // fill settles near 0.502, that is (90000 - 44800) / 90000.
    OfferScreenAcceptButton(
        timestampProvider = {0},
        targetEndTimeMillis = 45000,
        fullDurationMillis = 90000,
        isLoading = false,
        disableAutoExpiration = false,
        clickListener = {}
    )
}
