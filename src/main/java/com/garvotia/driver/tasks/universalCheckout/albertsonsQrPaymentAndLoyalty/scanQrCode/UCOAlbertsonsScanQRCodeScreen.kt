/*
 * Shows a QR code image loaded from a URL held in the UI state, together with a header and two
 * footer buttons, and lets the user enlarge the code by tapping it. The screen only reads
 * uiState.value and never writes to it. Each tap publishes an intent through the listener, so
 * whatever handles those intents must update the MutableState before the image grows, the extra
 * content hides or the loader appears. Scaffold places ButtonFooter in the bottom bar and BodyView
 * in the content slot. A preview function drives the screen with a default state and a listener
 * that ignores every intent.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeUIState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewUCOAlbertsonsScanQRCodeScreen() {
    // remember keeps one state holder across recompositions, so the preview shows the default
    // field values of UCOAlbertsonsScanQRCodeUIState.
    val state = remember {
        mutableStateOf(UCOAlbertsonsScanQRCodeUIState())
    }
    UCOAlbertsonsScanQRCodeScreen(
        uiState = state,
        listener = object : ComposeIntentListener<UCOAlbertsonsScanQRCodeIntents> {
            // Intents are dropped here, so tapping the QR code or either button in the preview
            // never changes what is shown.
            override fun publishIntent(intent: UCOAlbertsonsScanQRCodeIntents) {
                // no-op
            }
        },
    )
}

@Composable
fun UCOAlbertsonsScanQRCodeScreen(
    uiState: MutableState<UCOAlbertsonsScanQRCodeUIState>,
    listener: ComposeIntentListener<UCOAlbertsonsScanQRCodeIntents>,
) {
    // innerPadding from the Scaffold reserves the bottom bar's space, so BodyView must apply it to
    // keep the footer from covering the body.
    Scaffold(
        bottomBar = { ButtonFooter(listener) },
        content = { innerPadding -> BodyView(innerPadding, uiState, listener) },
    )
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
@ExcludeFromJacocoGeneratedReport
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<UCOAlbertsonsScanQRCodeUIState>,
    listener: ComposeIntentListener<UCOAlbertsonsScanQRCodeIntents>,
) {
    // Vertical scrolling keeps everything reachable on short screens when the header, the expanded
    // 262 dp image and the extra content below it are taller than the available height.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.uco_albertsons_scan_qr_code_header),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = 40.dp,
                )
                .testTag("header"),
            color = CookbookTheme.colors.text.normal.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left,
            style = CookbookTheme.typography.headingXXLarge,
        )
        // qrCodeExpanded picks the image size: a 140 by 140 dp square when collapsed and 262 by
        // 262 dp when expanded, and animateContentSize animates between the two. Because clickable
        // comes after the size modifiers, the tap area matches the drawn size. The placeholder
        // drawable shows while the URL loads, and nothing is drawn if loading fails.
        GlideImage(
            model = uiState.value.qrCodePhotoUrl,
            contentDescription = null,
            modifier = Modifier
                .height(if (uiState.value.qrCodeExpanded) 262.dp else 140.dp)
                .width(if (uiState.value.qrCodeExpanded) 262.dp else 140.dp)
                .testTag("qr code")
                .animateContentSize()
                .clickable {
                    // The tap does not toggle the size itself; the state only changes if the
                    // intent handler flips qrCodeExpanded.
                    listener.publishIntent(UCOAlbertsonsScanQRCodeIntents.OnQRCodeTappedIntent)
                },
            loading = placeholder(R.drawable.icn_snp_qr_code_placeholder),
            failure = null,
        )
        // This extra content shows only while the code is collapsed, and it animates out when the
        // image expands.
        AnimatedVisibility(visible = !uiState.value.qrCodeExpanded, content = ComposableSingletonsUCOAlbertsonsScanQRCodeScreen.scanQrCodeImageContent)
    }

    // The loader is called after the column and outside it, so it does not scroll with the
    // content, and it depends only on isLoading.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun ButtonFooter(
    listener: ComposeIntentListener<UCOAlbertsonsScanQRCodeIntents>,
) {
    // Both footer buttons share horizontal padding and a fixed gap between them, and they are
    // left-aligned inside the bottom bar.
    Column(
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4,
            ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        // The primary action stretches to the full footer width and only publishes
        // OnActionButtonTappedIntent, leaving any navigation or state change to the listener.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(UCOAlbertsonsScanQRCodeIntents.OnActionButtonTappedIntent)
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag("actionButton"),
            size = ButtonSize.LARGE,
            content = ComposableSingletonsUCOAlbertsonsScanQRCodeScreen.actionButtonContent,
        )

        // The tertiary-styled problem button keeps its natural width, and the extra top and bottom
        // padding separates it from the primary button and the screen edge.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(UCOAlbertsonsScanQRCodeIntents.OnTheresAProblemIntent)
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .testTag("theresAProblem")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                ),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            content = ComposableSingletonsUCOAlbertsonsScanQRCodeScreen.theresAProblemButtonContent,
        )
    }
}
