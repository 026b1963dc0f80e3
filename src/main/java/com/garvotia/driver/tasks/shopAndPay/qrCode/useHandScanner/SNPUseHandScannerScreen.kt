/*
 * Builds a full-screen instruction screen that shows a header, a message and two example photos (a
 * green check photo marked correct and a red cross photo marked wrong), with a single button in a
 * bottom bar. Data flows one way: the screen receives a ComposeIntentListener and reports only one
 * event, OnGetQRCodeIntent, when the button is tapped. The layout holds no state of its own except
 * the scroll position kept by rememberScrollState. The two photo composables have the same
 * structure and differ only in drawable, border colour and badge icon.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Scaffold measures the bottom bar first and passes the space it takes to the content lambda as
 * innerPadding, so the button stays pinned while the body fills the rest.
 */
@Composable
fun SNPUseHandScannerScreen(listener: ComposeIntentListener<SNPUseHandScannerIntents>) {
    Scaffold(
        bottomBar = { ButtonFooter(listener) },
        content = { innerPadding ->
            BodyView(innerPadding)
        },
    )
}

/**
 * Has no state and no branching; every tap publishes the same intent object, so repeated taps send
 * duplicate intents for the receiver to handle.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(listener: ComposeIntentListener<SNPUseHandScannerIntents>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top padding uses spacing2 while the sides and bottom use spacing4, so the button
        // sits closer to the body than to the screen edges.
        CookbookButton(
            onClick = {
                listener.publishIntent(SNPUseHandScannerIntents.OnGetQRCodeIntent)
            },
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("actionButton"),
        ) {
            // The button label comes from a string resource, so it follows the device locale.
            Text(text = stringResource(R.string.snp_use_hand_scanner_cta))
        }
    }
}

/**
 * Draws the instructions in a fixed order: header, message, the photo to copy, a gap, then the
 * photo to avoid.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(padding: PaddingValues) {
    // Padding is applied before fillMaxSize and verticalScroll, so the scaffold insets keep the
    // scrollable area out from under the bottom bar; without it the last photo could be hidden
    // behind the button.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header and message use the same side padding and centred text, so they line up with
        // each other.
        Text(
            text = stringResource(R.string.snp_use_hand_scanner_header),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("messageHeader"),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH1,
            textAlign = TextAlign.Center,
        )
        // The bottom padding of spacing8 is the only gap between the text block and the first
        // photo.
        Text(
            text = stringResource(R.string.snp_use_hand_scanner_message),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing8,
                )
                .testTag("messageBody"),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center,
        )
        // The approved photo comes first so it is read before the one to avoid.
        UseHandScannerImage()
        // This fixed gap separates the two photo blocks; the column's arrangement adds no spacing
        // between children.
        Spacer(modifier = Modifier.height(CookbookSpacingRawValues.cookbookSpacing8))
        DontUseBedScannerImage()
    }
}

/**
 * Shows the photo to avoid inside a red rounded border, with a red circular badge holding a white
 * cross over its top-end corner.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun DontUseBedScannerImage() {
    ConstraintLayout {
        // The two references let the photo and the badge be placed separately within the same
        // constraint box.
        val (image, badge) = createRefs()
        // The image is a fixed 207 dp square, and ContentScale.Crop fills that square without
        // letterboxing, trimming any part of the drawable that does not fit the square's aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.snp_dont_use_bed_scanner),
            contentDescription = null,
            modifier = Modifier
                .size(207.dp)
                .border(
                    border = BorderStroke(
                        width = CookbookSpacingRawValues.cookbookSpacing2,
                        color = colorResource(id = R.color.cookbook_danger_normal),
                    ),
                    shape = RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing6),
                )
                .clip(RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing8))
                .constrainAs(image) {
                    // The photo is pinned to the top-start of the layout, so the layout takes its
                    // size and the badge positions itself against the photo's corner.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .testTag(R.drawable.snp_dont_use_bed_scanner.toString()),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // offset is placed before constrainAs, so it shifts the badge after layout without moving
        // the constraint anchor: positive x moves it toward the end and negative y moves it up, so
        // it hangs past the photo's top-end corner by spacing4 on both axes.
        Box(
            modifier = Modifier
                .offset(
                    x = CookbookSpacingRawValues.cookbookSpacing4,
                    y = -CookbookSpacingRawValues.cookbookSpacing4,
                )
                .constrainAs(badge) {
                    // Linking end and top to the parent places the badge flush with the photo's
                    // top-end corner before the offset is applied.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .size(65.dp)
                .clip(shape = CircleShape)
                .background(
                    color = colorResource(id = R.color.cookbook_danger_normal),
                    shape = RectangleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The SrcIn tint keeps only the icon's shape and paints it white, whatever colour the
            // drawable has.
            Image(
                painter = painterResource(id = R.drawable.cookbook_icon_x),
                contentDescription = null,
                modifier = Modifier.size(size = CookbookSpacingRawValues.cookbookSpacing8),
                colorFilter = ColorFilter.tint(
                    color = colorResource(id = R.color.cookbook_white),
                    blendMode = BlendMode.SrcIn,
                ),
            )
        }
    }
}

/**
 * Mirrors DontUseBedScannerImage with the success colour and a check icon; a layout change in one
 * should usually be made in the other too.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun UseHandScannerImage() {
    // The constraint box wraps the 207 dp photo, which is what lets the badge find the photo's
    // corner through the parent edges.
    ConstraintLayout {
        val (image, badge) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.snp_use_hand_scanner),
            contentDescription = null,
            modifier = Modifier
                .size(207.dp)
                .border(
                    border = BorderStroke(
                        width = CookbookSpacingRawValues.cookbookSpacing2,
                        color = colorResource(id = R.color.cookbook_success_normal),
                    ),
                    shape = RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing6),
                )
                .clip(RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing8))
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .testTag(R.drawable.snp_use_hand_scanner.toString()),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // clip(CircleShape) comes before background, so the RectangleShape fill is cut to a
        // circle; swapping the order would draw a square badge.
        Box(
            modifier = Modifier
                .offset(
                    x = CookbookSpacingRawValues.cookbookSpacing4,
                    y = -CookbookSpacingRawValues.cookbookSpacing4,
                )
                .constrainAs(badge) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .size(65.dp)
                .clip(shape = CircleShape)
                .background(
                    color = colorResource(id = R.color.cookbook_success_normal),
                    shape = RectangleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The check icon is sized to spacing8 inside the 65 dp badge and centred by the Box's
            // content alignment.
            Image(
                painter = painterResource(id = R.drawable.cookbook_icon_check),
                contentDescription = null,
                modifier = Modifier.size(size = CookbookSpacingRawValues.cookbookSpacing8),
                colorFilter = ColorFilter.tint(
                    color = colorResource(id = R.color.cookbook_white),
                    blendMode = BlendMode.SrcIn,
                ),
            )
        }
    }
}

/**
 * Renders the screen with a listener that ignores every intent, so the layout can be drawn with no
 * receiver attached.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPUseHandScannerScreen() {
    SNPUseHandScannerScreen(object : ComposeIntentListener<SNPUseHandScannerIntents> {
        // Discarding the intent means tapping the button here has no effect.
        override fun publishIntent(intent: SNPUseHandScannerIntents) {
            // Nothing to do here.
        }
    })
}
