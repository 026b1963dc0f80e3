/*
 * Draws a bordered card with a status icon, a bold title, a secondary subtitle and, when the data
 * has call-to-action text, a button, all placed by a ConstraintLayout. Banner reads every piece
 * from one BannerData value. The banner type picks the icon drawable through getIconResource and
 * the title color through getTintColor. The button's click runs the data's ctaHandler, and two
 * previews render an ERROR banner with and without the button.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.border
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.Image
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookButton

@Composable
fun Banner(modifier: Modifier = Modifier, bannerData: BannerData) {
    CookbookCard(
        modifier = modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing2)
            .testTag("bannerCont")
            .border(
                1.dp,
                CookbookTheme.colors.lines.normal.light,
                CookbookTheme.shapes.roundedMedium,
            ),
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .padding(CookbookSpacingRawValues.cookbookSpacing3)
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                // All four references are created even when no button is drawn; ctaRef then stays
                // unused and the layout's height wraps to the subtitle.
                val (icon, titleText, subtitleText, ctaRef) = createRefs()

                Image(
                    painter = painterResource(id = getIconResource(bannerData.type)),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(icon) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        .testTag(getIconResource(bannerData.type).toString()),
                    colorFilter = when (bannerData.type) {
                        BannerType.INFO ->
                            ColorFilter.tint(CookbookTheme.colors.text.normal.primary)
                        else -> null
                    },
                )

                Text(
                    modifier = Modifier
                        .constrainAs(titleText) {
                            start.linkTo(icon.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            // Linking start to the icon's end and end to the parent, then filling
                            // to those constraints, makes a long title wrap inside the column
                            // right of the icon instead of running past the card edge.
                            width = Dimension.fillToConstraints
                        }
                        .testTag("title"),
                    text = bannerData.title,
                    color = getTintColor(bannerData.type),
                    style = CookbookTheme.typography.copyBody,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    modifier = Modifier
                        .constrainAs(subtitleText) {
                            start.linkTo(icon.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
                            // The subtitle hangs below the title rather than the icon, so a
                            // multi-line title pushes it down.
                            top.linkTo(titleText.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .testTag("subtitle"),
                    text = bannerData.subtitle,
                    style = CookbookTheme.typography.copyBody,
                    color = CookbookTheme.colors.text.normal.secondary,
                )

                // A null ctaText is the only thing that hides the button, and the null check lets
                // ctaText be passed below as non-null text.
                if (bannerData.ctaText != null) {
                    LocalCookbookButton(
                        onClick = { bannerData.ctaHandler() },
                        buttonIdentifier = "TODO",
                        modifier = Modifier
                            .testTag("cta")
                            .constrainAs(ctaRef) {
                                top.linkTo(subtitleText.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                                // The button starts from the parent's start, not the icon's end,
                                // so it sits under the subtitle but lines up with the card's left
                                // side.
                                start.linkTo(parent.start, CookbookSpacingRawValues.cookbookSpacing2)
                            },
                        appearance = ButtonFlavor.Interactive.tertiaryAppearance,
                        content = {
                            Text(
                                text = bannerData.ctaText,
                            )
                        }
                    )
                }
            }
        },
    )
}

private fun getIconResource(type: BannerType): Int {
    // The when has no else branch, so a new BannerType value fails to compile until this mapping
    // and getTintColor both cover it.
    return when (type) {
        BannerType.ERROR -> R.drawable.delivery_step_error
        BannerType.SUCCESS -> R.drawable.delivery_step_success
        BannerType.INFO -> R.drawable.cookbook_icon_info
    }
}

/**
 * Being composable, this can be called only from composable code such as Banner; ERROR and SUCCESS
 * map to the danger and success call-to-action colors.
 */
@Composable
private fun getTintColor(type: BannerType): Color {
    return when (type) {
        BannerType.ERROR -> CookbookTheme.colors.cta.danger
        BannerType.SUCCESS -> CookbookTheme.colors.cta.success
        BannerType.INFO -> CookbookTheme.colors.text.normal.primary
    }
}

@Composable
@Preview
fun previewBanner() {
    Banner(bannerData = BannerData(type = BannerType.ERROR, title = "Test", subtitle = "This is not a test. Panic."))
}

@Composable
@Preview
fun previewBannerWithCta() {
    Banner(
        bannerData = BannerData(type = BannerType.ERROR, title = "Test", subtitle = "This is not a test. Panic.", ctaText = "Try Again"),
    )
}
