/*
 * Builds the content of a bottom sheet inside a flat card: a scrollable, horizontally centered
 * column that always shows a spacer and a grip header. After those come an optional header image,
 * title, message and action button, each drawn only when its BottomSheetData field is non-null.
 * The button's click goes straight to the caller's ctaOnClick lambda. The only state kept here is
 * the column's remembered scroll position. Two previews render sample data, one with the image and
 * one without.
 */
package com.garvotia.localbookbook

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.localcookbook.R

/**
 * ctaOnClick is attached only when ctaText is non-null, so with no button text it can never be
 * called.
 */
@Composable
fun LocalCookbookBottomSheetScreen(
    data: BottomSheetData,
    ctaOnClick: () -> Unit,
) {
    // Zero elevation keeps the card flat, and the square_md inset pads it evenly on all four
    // sides.
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookTheme.spacing.insets.square_md),
        elevation = CookbookDimensions.dimension_0,
    ) {
        val bottomSheetBackgroundColor = CookbookTheme.colors.semantics.backgroundBase
        // verticalScroll lets a long message scroll instead of being clipped; rememberScrollState
        // keeps the position across recompositions but not after the sheet leaves composition.
        Column(
            modifier = Modifier
                .background(bottomSheetBackgroundColor, RectangleShape)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpacerMedium()
            GrippyHeader()

            // A null image is skipped with no placeholder, so the title then follows the grip
            // header directly, separated only by its own spacing6 top padding.
            data.headerImageId?.let { imageId ->
                Image(
                    painter = painterResource(id = imageId),
                    contentDescription = null, // decorative image
                    modifier = Modifier
                        .testTag("headerImage")
                        .padding(top = CookbookSpacingRawValues.cookbookSpacing6)
                )
            }

            data.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag("title")
                        .padding(
                            top = CookbookSpacingRawValues.cookbookSpacing6
                        ),
                    style = CookbookTheme.typography.headingH1,
                    textAlign = TextAlign.Center,
                )
            }

            // The message uses a fixed 40.dp top gap instead of a spacing token and has no
            // textAlign, so wrapped lines start-align inside its own width while the column
            // centers the block.
            data.message?.let { message ->
                Text(
                    text = message,
                    modifier = Modifier
                        .testTag("message")
                        .padding(top = 40.dp),
                    style = CookbookTheme.typography.copyBody
                )
            }

            data.ctaText?.let { cta ->
                CookbookButton(
                    onClick = ctaOnClick,
                    modifier = Modifier
                        .testTag("cta")
                        .padding(top = CookbookSpacingRawValues.cookbookSpacing6)
                ) {
                    // fillMaxWidth is needed here, because without it the label would shrink to
                    // its text and TextAlign.Center would have no width to center across.
                    Text(
                        text = cta,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            }

            SpacerMedium()
        }
    }
}

@Preview
@Composable
fun previewBottomSheetDialogScreenWithEverything() {
    val data = BottomSheetData(
        headerImageId = R.drawable.cookbook_icon_briefcase,
        title = "Handle with care",
        message = "Ensure crickets are securely packaged. Get help from store associate if needed. Always transport separately from food orders.",
        ctaText = "Got it"
    )
    // The empty trailing lambda is ctaOnClick, so tapping the preview button does nothing.
    LocalCookbookBottomSheetScreen(data) {

    }
}

@Preview
@Composable
fun previewBottomSheetDialogScreenWithoutImage() {
    val data = BottomSheetData(
        headerImageId = null,
        title = "Handle with care",
        message = "Ensure crickets are securely packaged. Get help from store associate if needed. Always transport separately from food orders.",
        ctaText = "Got it"
    )
    // Passing a null image shows the layout beginning at the title.
    LocalCookbookBottomSheetScreen(data) {

    }
}
