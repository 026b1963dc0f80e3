/*
 * Builds the Compose screen that shows a heading, a message and two example pictures, one badged
 * with a check in the success color and one badged with an X in the danger color, above a fixed
 * footer button. The Scaffold puts ButtonFooter in the bottom bar and BodyView in the content
 * slot, handing BodyView the insets the bar needs. The two picture composables share one layout: a
 * 207 dp bordered image and a 65 dp round badge, positioned by separate constraint sets. The only
 * user action, the footer tap, is passed to the caller's listener as OnGetQRCodeIntent; nothing
 * else here holds state or emits intents.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing12
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing2
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing4
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing6
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing8
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Entry point for the screen; the listener is used only by the footer button, so the body can be
 * rendered without it.
 */
@Composable
internal fun UCOAlbertsonsEducationUseHandScannerScreen(listener: ComposeIntentListener<UCOAlbertsonsEducationUseHandScannerIntents>) {

    // Keeping the button in bottomBar rather than inside the scrolling column leaves it on screen
    // however far the body is scrolled.
    Scaffold(
        bottomBar = { ButtonFooter(listener) },
        content = { paddingValues -> BodyView(paddingValues) }
    )
}

/**
 * Lays out the body inside the insets from the Scaffold; padding is applied before fillMaxSize so
 * the column fills only the space left above the bottom bar.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(padding: PaddingValues) {
    // verticalScroll lets the text and both 207 dp pictures scroll when they are taller than the
    // screen, as on small devices or with large font scaling.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The test tags here and on the message are plain strings that UI tests locate by, so
        // renaming them breaks those lookups.
        Text(
            textAlign = TextAlign.Left,
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingXXLarge,
            text = stringResource(R.string.uco_use_hand_scanner_header),
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = cookbookSpacing6,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .fillMaxWidth(1f)
                .testTag("messageHeader")
        )

        // The message has no top padding because the header's bottom padding already separates
        // them, and its fixed 62 dp bottom gap sets the distance to the first picture.
        Text(
            textAlign = TextAlign.Left,
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH5,
            text = stringResource(R.string.uco_use_hand_scanner_message),
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    end = cookbookSpacing4,
                    bottom = 62.dp
                )
                .fillMaxWidth(1f)
                .testTag("messageBody")
        )

        // Order sets reading order: the picture to follow comes first, then the one to avoid, with
        // cookbookSpacing8 between them and cookbookSpacing4 below the last.
        UseHandScannerImage()
        Spacer(Modifier.height(cookbookSpacing8))
        DontUseBedScannerImage()
        Spacer(Modifier.height(cookbookSpacing4))
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun UseHandScannerImage() {
    ConstraintLayout {
        val (image, icon) = createRefs()
        // One color feeds both the image border and the badge fill, so the frame and badge always
        // match.
        val innerColor = colorResource(R.color.cookbook_success_normal)
        // The clip comes after the border in the modifier chain, so it rounds the image pixels but
        // not the border stroke, which keeps its own cookbookSpacing6 corners. The test tag is the
        // drawable's numeric resource id as text, so tests must build the tag from the same R
        // value.
        Image(

            painter = painterResource(id = R.drawable.snp_use_hand_scanner),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            modifier = Modifier
                .size(207.dp)
                .border(
                    BorderStroke(cookbookSpacing2, innerColor),
                    RoundedCornerShape(cookbookSpacing6)
                )
                .clip(RoundedCornerShape(cookbookSpacing8))
                .constrainAs(image, UseHandScannerImageStartConstraints)
                .testTag("${R.drawable.snp_use_hand_scanner}")
        )

        // The badge is declared after the image, so it draws on top of it. Its offset moves it
        // cookbookSpacing4 right and cookbookSpacing4 up from where the layout places it.
        Box(
            modifier = Modifier
                .offset(x = cookbookSpacing4, y = -cookbookSpacing4)
                .constrainAs(icon, UseHandScannerImageEndConstraints)
                .size(65.dp)
                .clip(CircleShape)
                .background(innerColor),
            contentAlignment = Alignment.Center,
        ) {
            // SrcIn keeps the icon's alpha shape but replaces its colors with white, so the check
            // shows as white on the green badge whatever color the drawable has.
            Image(
                painter = painterResource(id = R.drawable.cookbook_icon_check),
                contentDescription = null,
                modifier = Modifier.size(cookbookSpacing12),
                colorFilter = BlendModeColorFilter(colorResource(R.color.cookbook_white), BlendMode.SrcIn)
            )
        }
    }
}

/**
 * Same layout as UseHandScannerImage, with the danger color, the bed-scanner picture and an X
 * badge, and its own constraint sets for the image and badge.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun DontUseBedScannerImage() {
    ConstraintLayout {
        val (image, icon) = createRefs()

        val innerColor = colorResource(R.color.cookbook_danger_normal)
        Image(

            painter = painterResource(id = R.drawable.snp_dont_use_bed_scanner),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            modifier = Modifier
                .size(207.dp)
                .border(
                    BorderStroke(cookbookSpacing2, innerColor),
                    RoundedCornerShape(cookbookSpacing6)
                )
                .clip(RoundedCornerShape(cookbookSpacing8))
                .constrainAs(image, DontUseBedScannerImageConstrainStart)
                .testTag("${R.drawable.snp_dont_use_bed_scanner}")
        )

        // clip comes before background, so the fill is drawn inside the circle; with the order
        // swapped the 65 dp badge would show as a filled square.
        Box(
            modifier = Modifier
                .offset(x = cookbookSpacing4, y = -cookbookSpacing4)
                .constrainAs(icon, DontUseBedScannerImageConstrainEnd)
                .size(65.dp)
                .clip(CircleShape)
                .background(innerColor),
            contentAlignment = Alignment.Center,
        ) {
            // The X icon is tinted white with SrcIn, the same way the check is on the other
            // picture.
            Image(
                painter = painterResource(id = R.drawable.cookbook_icon_x),
                contentDescription = null,
                modifier = Modifier.size(cookbookSpacing12),
                colorFilter = BlendModeColorFilter(colorResource(R.color.cookbook_white), BlendMode.SrcIn)
            )
        }
    }
}

/**
 * Wraps the single action button in a Column so the bottom bar sizes to the button plus its
 * padding.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(listener: ComposeIntentListener<UCOAlbertsonsEducationUseHandScannerIntents>) {
    Column {
        // Each tap publishes one OnGetQRCodeIntent; what happens next is up to whoever owns the
        // listener.
        LocalCookbookButton(
            onClick = { listener.publishIntent(UCOAlbertsonsEducationUseHandScannerIntents.OnGetQRCodeIntent) },
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            buttonIdentifier = "TODO",
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = cookbookSpacing2,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("actionButton")
        ) {
            Text(
                text = stringResource(R.string.snp_use_hand_scanner_action_button),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Design-time preview at 345 dp wide on a white background, rendering the full screen including
 * the footer.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 345)
@Composable
fun PreviewSNPUseHandScannerScreen() {
    // The listener ignores every intent, so tapping the button in the preview does nothing.
    val fakeListener = object : ComposeIntentListener<UCOAlbertsonsEducationUseHandScannerIntents> {
        override fun publishIntent(intent: UCOAlbertsonsEducationUseHandScannerIntents) {

        }
    }
    UCOAlbertsonsEducationUseHandScannerScreen(fakeListener)
}
