package com.garvotia.driver.courier_rating.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.courier_rating.CourierRatingBreakdownState
import kotlinx.coroutines.delay

private const val BAR_FILL_ANIMATION_DURATION = 600

/**
 * One row per star count: the stars, a bar filled to that count's share of the ratings, and the
 * number of ratings. The bars fill animationDelay ms after the breakdown shows; inactive bars stay
 * empty and grey, like the header's disabled stars.
 */
@Composable
fun CourierRatingBreakdown(
    modifier: Modifier = Modifier,
    breakdown: CourierRatingBreakdownState,
    isInactive: Boolean = false,
    animationDelay: Long = 2000
) {
    var isFilled by remember { mutableStateOf(false) }

    LaunchedEffect(isInactive) {
        if (!isInactive) {
            delay(animationDelay)
            isFilled = true
        }
    }

    Column(
        modifier = modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .testTag("ratingBreakdown"),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
    ) {
        breakdown.ratingBars.forEach { bar ->
            val fill by animateFloatAsState(
                targetValue = if (isFilled && !isInactive) bar.barFillPercentage else 0f,
                animationSpec = tween(BAR_FILL_ANIMATION_DURATION),
                label = "ratingBarFill"
            )
            val color = if (isInactive) {
                CookbookTheme.colors.semantics.colorDisabled
            } else {
                CookbookTheme.colors.semantics.accentTomato
            }
            Row(
                modifier = Modifier.fillMaxWidth().testTag("ratingBar${bar.numberOfStars}"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
            ) {
                Text(
                    text = bar.numberOfStars.toString(),
                    style = CookbookTheme.typography.copyCaption
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_rating_star_filled),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color)
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(8.dp)
                        .background(CookbookTheme.colors.backgrounds.misc.iconInactive, RoundedCornerShape(4.dp))
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(fill)
                            .fillMaxHeight()
                            .background(color, RoundedCornerShape(4.dp))
                    )
                }
                Text(
                    text = bar.numberOfRatings.toString(),
                    style = CookbookTheme.typography.copyCaption
                )
            }
        }
    }
}
